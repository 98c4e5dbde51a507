/*
 * Screen that lists the user's coupons, with pull-to-refresh, load-more, and a footer that opens
 * another coupon screen. It sets up the list, footer and spacing, then leaves all data work to its
 * presenter. Refresh, load-more and footer taps call presenter methods. The presenter calls back
 * through the view methods to show coupons, show the empty layout, or stop the indicators. The
 * list and the empty layout act as alternatives: one is visible while the other is gone.
 */
package com.milatec.friendcellphone.ui.coupon;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.MyCouponsBean;
import com.milatec.friendcellphone.ui.coupon.adt.CouponAdt;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * description：优惠券
 */
public class CouponAty extends BaseAty<CouponView, CouponPresenterImpl> implements CouponView, OnLoadMoreListener, OnRefreshListener, View.OnClickListener {
    @BindView(R.id.coupon_stlrview_content)
    SwipeToLoadRecyclerView couponStlrviewContent;
    @BindView(R.id.coupon_relay_null)
    RelativeLayout couponRelayNull;
    private View footerView;
    private CouponAdt couponAdt;

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_coupon;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.discount_coupon);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }

        initFooter();
        couponStlrviewContent.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every coupon card gets 10dp above it and 15dp on each side.
                outRect.top = AutoSizeUtils.dp2px(CouponAty.this, 10);
                outRect.left = AutoSizeUtils.dp2px(CouponAty.this, 15);
                outRect.right = AutoSizeUtils.dp2px(CouponAty.this, 15);
                int pos = parent.getChildAdapterPosition(view);
                // Only the item at position itemCount - 1 gets a 10dp bottom gap. For example,
                // with 5 items, position 4 gives 5 - 4 = 1. The count comes from whatever adapter
                // the inner RecyclerView holds.
                if (1 == parent.getAdapter().getItemCount() - pos) {
                    outRect.bottom = AutoSizeUtils.dp2px(CouponAty.this, 10);
                }
            }
        });
        couponStlrviewContent.setOnLoadMoreListener(this);
        couponStlrviewContent.setOnRefreshListener(this);
        // Keeps the adapter so that changeCoupon can hand it each new list.
        couponStlrviewContent.setAdapter(couponAdt = new CouponAdt());
    }

    /**
     * 添加FooterView
     */
    private void initFooter() {
        footerView = LayoutInflater.from(this).inflate(R.layout.footer_use_coupon, couponStlrviewContent, false);
        footerView.setOnClickListener(this);
        couponStlrviewContent.addFooterView(footerView);
    }

    @Override
    protected CouponPresenterImpl getPresenter() {
        return new CouponPresenterImpl();
    }

    @Override
    protected void requestData() {
        presenter.initCoupon();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated list and empty layout to their fields.
        ButterKnife.bind(this);
    }

    /**
     * 刷新优惠券数据
     */
    @Override
    public void changeCoupon(List<MyCouponsBean.ListBean> coupons) {
        // Brings the list back if an earlier nullView hid it, and hides the empty layout, so a
        // refresh after an empty result shows data again.
        if (couponStlrviewContent.getVisibility() != View.VISIBLE) {
            couponStlrviewContent.setVisibility(View.VISIBLE);
        }
        couponRelayNull.setVisibility(View.GONE);
        couponAdt.setCoupons(coupons);
    }

    @Override
    public void nullView() {
        // Empty state: hides the list and shows the placeholder layout.
        couponStlrviewContent.setVisibility(View.GONE);
        couponRelayNull.setVisibility(View.VISIBLE);
    }

    /**
     * 刷新或加载完成
     */
    @Override
    public void refreshOrLoadSucceed() {
        // Stops both indicators, because the presenter uses this one callback to end either a
        // refresh or a load-more, and also after errors.
        couponStlrviewContent.stopRefreshing();
        couponStlrviewContent.stopLoadMore();
    }

    @Override
    public void startAty(Class aty, Bundle bundle) {
        startActivity(aty, bundle);
    }

    @Override
    public void onLoadMore() {
        // Asks the presenter for the next page, which it appends to the current list.
        presenter.loadCoupon();
    }

    @Override
    public void onRefresh() {
        // Restarts from page one, replacing the current list.
        presenter.refreshCoupon();
    }

    /**
     * 点击FooterView
     */
    @Override
    public void onClick(View view) {
        // The only view that registers this listener is the footer set up in initFooter.
        presenter.clickFooter(view);
    }
}
