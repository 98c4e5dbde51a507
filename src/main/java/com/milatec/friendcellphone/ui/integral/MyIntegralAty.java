/*
 * Shows the user's gold-coin balance in a list header, with a paged list of point records beneath
 * it. MyIntegralPresenterImpl drives the screen through the MyIntegralView callbacks.
 * onCreateActivity builds the header, hooks pull-to-refresh and load-more to the presenter, and
 * attaches the adapter. requestData asks the presenter for the first page and the balance, and the
 * presenter's replies switch between the records label and the empty placeholder.
 */
package com.milatec.friendcellphone.ui.integral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.finance.PointsRecordsBean;
import com.milatec.friendcellphone.ui.integral.adt.MyIntegralAdt;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;

import java.util.List;

public class MyIntegralAty extends BaseAty<MyIntegralView, MyIntegralPresenterImpl> implements MyIntegralView, OnRefreshListener, OnLoadMoreListener {

    private MyIntegralAdt integralAdt;

    @BindView(R.id.my_integral_stlrview_details)
    SwipeToLoadRecyclerView myIntegralStlrviewDetails;
    /**
     * These header views are found with findViewById in initHead because they belong to the
     * separately inflated header layout, not to the activity's bound layout.
     */
    private TextView myIntegralTvNumber;
    private TextView myIntegralTvDetails;
    private LinearLayout myIntegralLinlayNull;
    private View headView;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.my_friend_gold_coin);

        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // initHead uses myIntegralStlrviewDetails as the parent when inflating, so it needs the
        // bound list view.
        initHead();

        myIntegralStlrviewDetails.setOnRefreshListener(this);
        myIntegralStlrviewDetails.setOnLoadMoreListener(this);
        myIntegralStlrviewDetails.getRecyclerView().addItemDecoration(new DpVerticalDecoration(this, 1, 1));

        integralAdt = new MyIntegralAdt();
        myIntegralStlrviewDetails.setAdapter(integralAdt);
    }

    private void initHead() {
        // Inflated with the list as parent but not attached, so the layout params match the list;
        // addHeaderView then places the header above the records.
        headView = LayoutInflater.from(this).inflate(R.layout.header_my_integral, myIntegralStlrviewDetails, false);

        myIntegralTvNumber = headView.findViewById(R.id.my_integral_tv_number);
        myIntegralTvDetails = headView.findViewById(R.id.my_integral_tv_details);
        myIntegralLinlayNull = headView.findViewById(R.id.my_integral_linlay_null);

        myIntegralStlrviewDetails.addHeaderView(headView);
    }


    @Override
    protected MyIntegralPresenterImpl getPresenter() {
        return new MyIntegralPresenterImpl();
    }

    @Override
    protected void requestData() {
        presenter.initIntegral();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills only the annotated list field here; the header fields are looked up
        // separately.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_my_integral;
    }

    @Override
    public void changeIntegral(List<PointsRecordsBean.ListBean> pointsRecords) {
        // The first non-empty result swaps the empty placeholder for the details label; later
        // pages skip this step because the label is already visible.
        if (myIntegralTvDetails.getVisibility() != View.VISIBLE) {
            myIntegralLinlayNull.setVisibility(View.GONE);
            myIntegralTvDetails.setVisibility(View.VISIBLE);
        }

        // The adapter receives the same list object the presenter keeps adding to.
        integralAdt.setPointsRecord(pointsRecords);
    }

    @Override
    public void nullView() {
        // The presenter also calls this after a failed request, so an error shows the same
        // placeholder as an empty first page.
        myIntegralLinlayNull.setVisibility(View.VISIBLE);
        myIntegralTvDetails.setVisibility(View.GONE);
    }

    @Override
    public void refreshOrLoadFinish() {
        // Both indicators are stopped because the callback does not say whether a refresh or a
        // load-more finished.
        myIntegralStlrviewDetails.stopRefreshing();
        myIntegralStlrviewDetails.stopLoadMore();
    }

    @Override
    public void showIntegral(String integral) {
        // The coin unit from resources is appended directly to the number, so a balance of "120"
        // is shown as 120 followed by the unit text.
        myIntegralTvNumber.setText(integral + getResources().getString(R.string.friend_gold_coin));
    }

    @Override
    public void onRefresh() {
        // A pull-down makes the presenter reload page 1.
        presenter.refreshIntegral();
    }

    @Override
    public void onLoadMore() {
        // Reaching the end of the list makes the presenter request the next page.
        presenter.loadIntegral();
    }
}
