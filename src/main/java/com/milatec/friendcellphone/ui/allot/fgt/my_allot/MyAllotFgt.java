/*
 * Shows the user's allotment screen: a swipe-to-load list with a header holding the brokerage
 * value and one row per distribution rule. onCreateFragment builds the header, adapter and
 * divider. requestData is forwarded to the presenter, which sends results back through the
 * MyAllotView methods. Row taps from the adapter reach the presenter as positions, and the
 * presenter maps each one to a stored rule and launches the user list screen.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_allot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.ui.BaseFragment;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.bean.distribution.DistributeRulesBean;
import com.milatec.friendcellphone.ui.allot.fgt.my_allot.adt.MyAllotAdt;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;

import java.util.List;

/**
 * 我的分配
 */
public class MyAllotFgt extends BaseFragment<MyAllotView, MyAllotPresenterImpl> implements MyAllotView, MyAllotAdt.OnMyAllotItemListener {

    @BindView(R.id.my_allot_stlrview_content)
    SwipeToLoadRecyclerView myAllotStlrviewContent;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
     * list field does not outlive the view.
     */
    Unbinder unbinder;

    /**
     * Lives inside headerView rather than the fragment layout, so initHeader looks it up by hand
     * instead of binding it.
     */
    private TextView myAllotTvIntegral;

    private View headerView;

    private MyAllotAdt myAllotAdt;

    @Override
    protected MyAllotPresenterImpl getPresenter() {
        return new MyAllotPresenterImpl();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_my_allot;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {

        // The header is inflated against the list, so myAllotStlrviewContent must already be bound
        // at this point.
        initHeader();

        myAllotAdt = new MyAllotAdt();
        myAllotAdt.setOnMyAllotItemListener(this);

        DpVerticalDecoration decoration = new DpVerticalDecoration(getContext());
        // Sets the divider height to 1; setBottomLine(true) on the next line also draws a line
        // after the last row.
        decoration.setDividerHeight(1);
        decoration.setBottomLine(true);
        myAllotStlrviewContent.getRecyclerView().addItemDecoration(decoration);

        myAllotStlrviewContent.setAdapter(myAllotAdt);

    }

    private void initHeader() {
        // Passing the list as parent with attachToRoot false gives the header the list's layout
        // params without attaching it; addHeaderView then inserts it.
        headerView = LayoutInflater.from(getContext()).inflate(
                R.layout.header_my_allot,
                myAllotStlrviewContent,
                false);
        myAllotTvIntegral = headerView.findViewById(R.id.my_allot_tv_integral);
        myAllotStlrviewContent.addHeaderView(headerView);
    }

    @Override
    protected void requestData() {
        presenter.loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showBrokerage(GetInfoBean getInfoBean) {
        // Writes the brokerage string straight into the header text view. The presenter only calls
        // this with a non-null bean.
        myAllotTvIntegral.setText(getInfoBean.getBrokerage());
    }

    @Override
    public void showRules(List<DistributeRulesBean.ListBean> rules) {
        myAllotAdt.setRules(rules);
    }

    @Override
    public void startAty(Class clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }

    @Override
    protected void initialized() {
    }

    @Override
    public void onItem(int position) {
        // The adapter position is passed on unchanged, and the presenter uses it to index its
        // stored rule list.
        presenter.clickAllotLevel(position);
    }

}
