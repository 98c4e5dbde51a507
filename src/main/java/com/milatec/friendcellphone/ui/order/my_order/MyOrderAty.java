/*
 * Shows an order list filtered by a row of status tabs, with pull-to-refresh and load-more. The
 * activity is the passive view of an MVP pair: tab clicks, refresh, load-more, row clicks and the
 * receipt confirmation are all forwarded to MyOrderPresenterImpl. Results reach the screen through
 * the MyOrderView methods below. requestData asks the presenter for the starting tab, and
 * initStatus then clicks that tab, so selection, restyling and the first load all go through one
 * path.
 */
package com.milatec.friendcellphone.ui.order.my_order;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.tool.Toolkit;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.order_info.OrderListBean;
import com.milatec.friendcellphone.ui.order.my_order.adt.MyOrderAdt;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;
import com.milatec.friendcellphone.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 订单容器界面
 */
public class MyOrderAty extends BaseAty<MyOrderView, MyOrderPresenterImpl> implements MyOrderView, OnRefreshListener,
        OnLoadMoreListener, MyOrderAdt.OnOrderListener {

    /**
     * Public key for a status value; the presenter gets the whole launch intent in getPresenter.
     */
    public static final String KEY_STATUS = "status";

    /**
     * Tab indices. The index of a tapped tab is what reaches presenter.initOrder, so these values
     * follow the order of the my_order_tv_classify views.
     */
    static final int CLASSIFY_POSITION_ALL               = 0;
    static final int CLASSIFY_POSITION_AWAIT_PAYMENT     = 1;
    static final int CLASSIFY_POSITION_AWAIT_SHIPMENTS   = 2;
    static final int CLASSIFY_POSITION_AWAIT_RECEIVING   = 3;
    static final int CLASSIFY_POSITION_ALREADY_ACCOMPLISH = 4;

    @BindView(R.id.my_order_linlay_classify)
    LinearLayout            myOrderLinlayClassify;
    @BindView(R.id.my_order_stlrview_content)
    SwipeToLoadRecyclerView myOrderStlrviewContent;
    @BindView(R.id.my_order_linlay_null)
    LinearLayout            myOrderLinlayNull;

    /**
     * Tab views in index order; the list position doubles as the status index.
     */
    private List<TextView> classifys = new ArrayList<>();
    private MyOrderAdt     myOrderAdt;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_my_order;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.my_order);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        initClassify();

        myOrderStlrviewContent.setOnRefreshListener(this);
        myOrderStlrviewContent.setOnLoadMoreListener(this);
        myOrderStlrviewContent.getRecyclerView().addItemDecoration(new DpVerticalDecoration(this, 10, 0));
        myOrderAdt = new MyOrderAdt();
        myOrderAdt.setOnOrderListener(this);
        myOrderStlrviewContent.setAdapter(myOrderAdt);
    }

    private void initClassify() {
        int childCount = myOrderLinlayClassify.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Looks up each tab by a resource name built from the index, for example
            // my_order_tv_classify2 for i = 2, so the layout needs one such TextView for each
            // child of the classify row.
            TextView view = findViewById(Toolkit.getViewRes(this, "my_order_tv_classify" + i));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This i is a new local: the position of the clicked view in classifys, which
                    // equals its loop index because the views are added in loop order.
                    int i = classifys.indexOf(v);
                    changeClassifyStatus(i);
                    presenter.initOrder(i);
                }
            });
            classifys.add(view);
        }
    }

    /**
     * Exactly one tab is selected and tinted with clr_main; all the others are deselected and
     * given the fixed gray.
     */
    private void changeClassifyStatus(int position) {
        int size = classifys.size();
        for (int i = 0; i < size; i++) {
            TextView textView = classifys.get(i);
            if (position == i) {
                textView.setSelected(true);
                textView.setTextColor(ResourceUtils.getColor(this, R.color.clr_main));
            } else {
                textView.setSelected(false);
                textView.setTextColor(0xff4c4c4c);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen resumes, so the list reflects changes made while the
        // activity was in the background.
        presenter.refreshOrder();
    }

    @Override
    protected MyOrderPresenterImpl getPresenter() {
        // Each call builds a new presenter from the launching intent.
        return new MyOrderPresenterImpl(getIntent());
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {
        // Only asks the presenter for the starting status; the tab is selected and loaded when
        // initStatus is called back.
        presenter.initStatus();
    }

    /**
     * 重写此方法避免重复绑定
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three @BindView fields through MyOrderAty_ViewBinding, looking them up in the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void changeOrder(List<OrderListBean.ListBean> list) {
        // An empty result swaps in the empty-state view. The list still goes to the adapter, so
        // stale rows from the previous tab are replaced.
        if (ListUtils.isEmpty(list)) {
            // 异常提示
            nullView();
        } else {
            myOrderStlrviewContent.setVisibility(View.VISIBLE);
            myOrderLinlayNull.setVisibility(View.GONE);
        }
        myOrderAdt.setOrders(list);
    }

    @Override
    public void refreshOrLoadFinish() {
        // Both indicators are stopped whichever one was running, so one callback serves both
        // refresh and load-more.
        myOrderStlrviewContent.stopLoadMore();
        myOrderStlrviewContent.stopRefreshing();
    }

    @Override
    public void nullView() {
        myOrderStlrviewContent.setVisibility(View.GONE);
        myOrderLinlayNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void startAty(Class atyClass, Bundle bundle) {
        startActivity(atyClass, bundle);
    }

    @Override
    public void initStatus(int statusPos) {
        // performClick runs the same listener as a user tap, restyling the tabs and loading that
        // status; statusPos must be a valid index into classifys.
        classifys.get(statusPos).performClick();
    }

    @Override
    public void showReceivingHint(String orderId) {
        showDialog(getStr(R.string.hint), getStr(R.string.receiving_hint), getStr(R.string.confirm),
                getStr(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the confirm button triggers the request; no listener is passed for
                        // cancel.
                        presenter.confirmReceiving(orderId);
                    }
                }, null);
    }

    @Override
    public void onRefresh() {
        presenter.refreshOrder();
    }

    @Override
    public void onLoadMore() {
        presenter.loadOrder();
    }

    @Override
    public void onOrder(View view, int position, int viewType) {
        // Forwards the adapter position and the clicked view type; the presenter decides what
        // happens.
        presenter.clickOrder(position, viewType);
    }
}
