/*
 * Sign-in screen. A header with a seven-column day grid and a sign-in button sits above a
 * pull-to-refresh, load-more list of past sign-in records. Button taps, refresh and load-more are
 * forwarded to the presenter. The presenter calls back changeSignInData, changeSignInRecord and
 * refreshOrLoadFinish to update the header, the record list and the loading indicators. An adapter
 * observer shows an empty-state footer, sized to fill the space below the header, whenever the
 * record adapter has no items.
 */
package com.milatec.friendcellphone.ui.mine.sign_in;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;
import cn.zero.android.common.view.swipetoloadlayout.view.utils.RecyclerViewUtils;

import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.GetSignDataBean;
import com.milatec.friendcellphone.bean.center.SignRecordsBean;
import com.milatec.friendcellphone.ui.mine.sign_in.adt.SigInDayAdt;
import com.milatec.friendcellphone.ui.mine.sign_in.adt.SignInAdt;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;
import com.milatec.friendcellphone.view.MeasureRecyclerView;
import com.milatec.friendcellphone.view.layout_manager.NotScrollVerticallyGridLayoutManager;

import java.util.List;

/**
 * 签到
 */
public class SignInAty extends BaseAty<SignInView, SignInPresenterImpl> implements View.OnClickListener, SignInView, OnRefreshListener, OnLoadMoreListener {
    /**
     * Header inflated in initHead; its height is read when sizing the empty footer.
     */
    private View headView;
    private MeasureRecyclerView signInMrviewDay;
    private TextView signInTvRecord;
    private ImageView signInIvSignIn;
    /**
     * Empty-state footer that is added and removed by the adapter observer.
     */
    private View mEmptyView;


    private SigInDayAdt sigInDayAdt;
    private SignInAdt signInAdt;

    /**
     * Bound by ButterKnife in onCreate, which requires super.onCreate to have set the content view
     * first.
     */
    @BindView(R.id.sign_in_stlrview_content)
    SwipeToLoadRecyclerView signInStlrviewContent;


    @Override
    protected int getLayoutResId() {
        return R.layout.aty_singn_in;
    }


    @Override
    protected SignInPresenterImpl getPresenter() {
        return new SignInPresenterImpl();
    }

    @Override
    protected void requestData() {
        // The initial load of both sign data and records is left entirely to the presenter.
        presenter.initData();
    }


    @Override
    public void onClick(View v) {
        // Only the sign-in image registers this listener, so every click here is a sign-in tap,
        // and the view is handed on.
        presenter.sign(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.sign_in);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
        // initHead and initEmpty must run before the observer is registered, because its onChanged
        // reads headView and mEmptyView.
        initHead();
        initEmpty();
        signInStlrviewContent.setOnLoadMoreListener(this);
        signInStlrviewContent.setOnRefreshListener(this);
        signInStlrviewContent.getRecyclerView().addItemDecoration(new DpVerticalDecoration(this, 1, 1));
        signInAdt = new SignInAdt();
        signInAdt.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // If any footer exists, the empty footer is removed from both the RecyclerView
                // helper and the layout, so the add below never stacks a second copy.
                if (!ListUtils.isEmpty(signInStlrviewContent.getFooterViews())) {
                    RecyclerViewUtils.removeFooterView(signInStlrviewContent.getRecyclerView(), mEmptyView);
                    signInStlrviewContent.removeFooterView(mEmptyView);
                }
                if (signInAdt.getItemCount() == 0) {
                    ViewGroup.LayoutParams layoutParams = mEmptyView.getLayoutParams();
                    if (null == layoutParams) {
                        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    // Fills the list area below the header, minus one pixel. Example: a 1600 px
                    // list with a 600 px header gives 999.
                    layoutParams.height = signInStlrviewContent.getHeight() - headView.getHeight() - 1;
                    mEmptyView.setLayoutParams(layoutParams);
                    RecyclerViewUtils.setFooterView(signInStlrviewContent.getRecyclerView(), mEmptyView);
                    signInStlrviewContent.addFooterView(mEmptyView);
                    Log.e("EmptyView", "Height:" + layoutParams.height);
                }
                super.onChanged();
            }
        });
        signInStlrviewContent.setAdapter(signInAdt);
    }

    @Override
    protected void initialized() {

    }

    private void initEmpty() {
        // Inflated against the list without being attached, so the footer gets layout params that
        // onChanged can resize.
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_null, signInStlrviewContent, false);
        TextView tvHint = mEmptyView.findViewById(R.id.null_tv_content);
        tvHint.setText(R.string.no_have_sign_in_record);
    }

    private void initHead() {
        headView = LayoutInflater.from(this).inflate(R.layout.header_sign_in, signInStlrviewContent, false);
        signInMrviewDay = headView.findViewById(R.id.sign_in_mrview_day);
        signInTvRecord = headView.findViewById(R.id.sign_in_tv_record);

        signInIvSignIn = headView.findViewById(R.id.sign_in_iv_sign_in);

        // Seven columns per row in a grid layout manager.
        signInMrviewDay.setLayoutManager(new NotScrollVerticallyGridLayoutManager(this, 7));
        sigInDayAdt = new SigInDayAdt();
        signInMrviewDay.setAdapter(sigInDayAdt);
        signInIvSignIn.setOnClickListener(this);

        // The header is added to the list rather than placed in the layout, so it scrolls with the
        // records.
        signInStlrviewContent.addHeaderView(headView);
    }

    @Override
    public void changeSignInRecord(List<SignRecordsBean.ListBean> lists) {
        signInAdt.setSignRecord(lists);
    }

    @Override
    public void changeSignInData(GetSignDataBean getSignDataBean) {
        // Any value other than "0", including null, marks the button as selected.
        signInIvSignIn.setSelected(!"0".equals(getSignDataBean.getIs_sign_today()));
        sigInDayAdt.setSignData(getSignDataBean);
    }

    @Override
    public void refreshOrLoadFinish() {
        // Stops both indicators regardless of which one was started.
        signInStlrviewContent.stopLoadMore();
        signInStlrviewContent.stopRefreshing();
    }

    @Override
    public void onRefresh() {
        presenter.refreshSignRecord();
    }


    @Override
    public void onLoadMore() {
        presenter.loadSignRecord();
    }
}
