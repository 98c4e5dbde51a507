/*
 * Shows the user's refund orders in a pull-to-refresh, load-more list and passes every gesture,
 * row tap and cancel confirmation to RefundPresenterImpl. The presenter answers through the
 * RefundView methods here: refreshOrLoadFinish stops both spinners, changeRefunds swaps in the
 * list and toggles the empty layout, and showHint opens the cancel dialog. When a screen started
 * for a result returns RESULT_OK, the list reloads from page 1 on the next onResume.
 */
package com.milatec.friendcellphone.ui.order.refund;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.order_info.CsListBean;
import com.milatec.friendcellphone.ui.order.refund.adt.RefundAdt;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;

import java.util.List;

/**
 * Description：退款单页面
 */
public class RefundAty extends BaseAty<RefundView, RefundPresenterImpl> implements RefundView, RefundAdt.OnRefundsListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * 审核中
     */
    public static final String STATUS_REFUND_MiDDLE = "7";
    /**
     * 已退款
     */
    public static final String STATUS_ALREADY_REFUND = "8";
    /**
     * 被拒绝
     */
    public static final String STATUS_REFUND_REJECT = "9";
    /**
     * 已取消
     */
    public static final String STATUS_REFUND_CANCEL = "10";

    @BindView(R.id.refund_stlrview_content)
    SwipeToLoadRecyclerView refundStlrviewContent;
    @BindView(R.id.my_order_linlay_null)
    LinearLayout myOrderLinlayNull;

    /**
     * Receives the presenter's list on each changeRefunds and reports row and cancel taps back
     * through onOrders.
     */
    private RefundAdt refundAdt;
    /**
     * Set by onActivityResult on RESULT_OK and cleared by changeRefunds, so onResume reloads once
     * for each such result.
     */
    private boolean isRefresh;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_refund;
    }

    @Override
    protected RefundPresenterImpl getPresenter() {
        return new RefundPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the two @BindView fields from the activity's window; they stay null until this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.refund);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
        refundStlrviewContent.getRecyclerView().addItemDecoration(new DpVerticalDecoration(this, 10, 0));
        // The activity itself handles pull-to-refresh and load-more, and each goes straight to the
        // presenter.
        refundStlrviewContent.setOnRefreshListener(this);
        refundStlrviewContent.setOnLoadMoreListener(this);

        refundAdt = new RefundAdt();
        // Row clicks come back to onOrders with a flag that RefundPresenterImpl.clickOrder reads
        // as 0 for the row body and 1 for its cancel action.
        refundAdt.setOnRefundsListener(this);
        refundStlrviewContent.setAdapter(refundAdt);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // When a started screen closes, onActivityResult runs before onResume, so its RESULT_OK
        // triggers the reload here.
        if (isRefresh) {
            requestData();
        }
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {
        // The presenter shows the progress indicator and fetches page 1.
        presenter.initRefunds();
    }

    @Override
    public void startAty(Class clz, Bundle bundle) {
        startActivity(clz, bundle);
    }

    @Override
    public void startAtyForReq(Class clz, Bundle bundle, int requestCode) {
        startActivityForResult(clz, bundle, requestCode);
    }

    @Override
    public void refreshOrLoadFinish() {
        // Runs after every refresh, load or failed request, so stopping both indicators spares the
        // caller from tracking which gesture started it.
        refundStlrviewContent.stopRefreshing();
        refundStlrviewContent.stopLoadMore();
    }

    @Override
    public void changeRefunds(List<CsListBean.ListBean> refundOrders) {
        isRefresh = false;
        // A null or empty list hides the recycler and shows the empty layout; otherwise the
        // reverse.
        nullView(ListUtils.isEmpty(refundOrders));
        refundAdt.setRefunds(refundOrders);
    }

    @Override
    public void showHint() {
        showDialog(getResources().getString(R.string.hint),
                getResources().getString(R.string.hint_is_cancel_refund),
                getResources().getString(R.string.confirm), getResources().getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the confirm button is wired, and the presenter cancels the row it
                        // stored when the cancel action was tapped.
                        presenter.confirmCancel();
                    }
                }, null);
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    private void nullView(boolean isShow) {
        if (isShow) {
            refundStlrviewContent.setVisibility(View.GONE);
            myOrderLinlayNull.setVisibility(View.VISIBLE);
        } else {
            refundStlrviewContent.setVisibility(View.VISIBLE);
            myOrderLinlayNull.setVisibility(View.GONE);
        }
    }


    @Override
    public void onOrders(View view, int position, int flag) {
        presenter.clickOrder(position, flag);
    }

    @Override
    public void onRefresh() {
        presenter.refreshRefunds();
    }

    @Override
    public void onLoadMore() {
        presenter.loadRefunds();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts, though the presenter opens the details screen with code 0.
        if (RESULT_OK == resultCode) {
            isRefresh = true;
        }
    }
}
