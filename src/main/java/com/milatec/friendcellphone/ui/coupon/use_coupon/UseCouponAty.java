/*
 * Lets the user pick a coupon and returns the choice to the caller as an activity result. The
 * presenter is built from the launching Intent and starts with loadCoupon, and the adapter shows
 * the list, with a text view set as its empty view. A row tap sends its position to clickCoupon,
 * and the no-use row calls notUseCoupon. The presenter answers through showCoupon, isUseCoupon or
 * returnCoupon; returnCoupon puts the coupon id under m_cpn_id, sets RESULT_OK and closes the
 * screen.
 */
package com.milatec.friendcellphone.ui.coupon.use_coupon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;
import cn.zero.android.common.view.swipetoloadlayout.view.listener.OnItemClickListener;

import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.MyCouponsBean;
import com.milatec.friendcellphone.ui.coupon.use_coupon.adt.UseCouponAdt;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 可用优惠券界面
 */
public class UseCouponAty extends BaseAty<UseCouponView, UseCouponPresenterImpl> implements UseCouponView, OnItemClickListener {

    public static final String NOT_HAVE_COUPON = "";
    /**
     * Extra key under which returnCoupon puts the chosen coupon id.
     */
    public static final String KEY_M_CPN_ID = "m_cpn_id";
    public static final String KEY_GOODS_ID_STRING = "goods_id_string";
    public static final String KEY_GOODS_AMOUNTS = "goods_amounts";


    @BindView(R.id.use_coupon_stlrview_content)
    SwipeToLoadRecyclerView useCouponStlrviewContent;
    @BindView(R.id.use_coupon_linlay_no_use)
    LinearLayout useCouponLinlayNoUse;
    @BindView(R.id.use_coupon_tv_no_use)
    TextView useCouponTvNoUse;
    @BindView(R.id.use_coupon_tv_null)
    TextView useCouponTvNull;

    private UseCouponAdt useCouponAdt;
    private View foolerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_use_coupon;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }


    @Override
    protected UseCouponPresenterImpl getPresenter() {
        // Passes the launching Intent to the presenter at creation.
        return new UseCouponPresenterImpl(getIntent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void requestData() {
        // The first request goes to loadCoupon; this screen sets no refresh or load-more listener.
        presenter.loadCoupon();
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.discount_coupon);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
        // Same spacing as the other coupon list: 10dp above, 15dp at each side, and 10dp below
        // only the row where size - position is 1.
        useCouponStlrviewContent.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = AutoSizeUtils.dp2px(UseCouponAty.this, 10);
                outRect.left = AutoSizeUtils.dp2px(UseCouponAty.this, 15);
                outRect.right = AutoSizeUtils.dp2px(UseCouponAty.this, 15);

                int itemPosition = parent.getChildAdapterPosition(view);
                int size = parent.getAdapter().getItemCount();

                // 最后一项加底部间距
                if (1 == size - itemPosition) {
                    outRect.bottom = AutoSizeUtils.dp2px(UseCouponAty.this, 10);
                }
            }
        });

        // Registers the null text view as the list's empty view.
        useCouponStlrviewContent.setEmptyView(useCouponTvNull);
        // Row taps reach onItemClick, which passes the row position to the presenter.
        useCouponStlrviewContent.setOnItemClickListener(this);

        useCouponAdt = new UseCouponAdt();
        useCouponStlrviewContent.setAdapter(useCouponAdt);
    }

    /**
     * 初始化尾部
     */
    private void initFooter() {
        foolerView = LayoutInflater.from(this).inflate(R.layout.footer_use_coupon, useCouponStlrviewContent, false);
        useCouponStlrviewContent.addFooterView(foolerView);
    }

    @Override
    public void showCoupon(List<MyCouponsBean.ListBean> coupons) {
        useCouponAdt.setCoupons(coupons);

    }

    @Override
    public void returnCoupon(String couponId) {
        // The result Intent carries only the coupon id. RESULT_OK lets the caller tell a choice
        // apart from a back press, which leaves the default cancelled result.
        Intent intent = new Intent();
        intent.putExtra(KEY_M_CPN_ID, couponId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void isUseCoupon(boolean notUse) {
        // The no-use option shows as selected exactly when no coupon is chosen.
        useCouponTvNoUse.setSelected(notUse);
    }

    @Override
    public void nullView(boolean isNull) {

    }

    @Override
    public void onItemClick(View view, int position) {
        presenter.clickCoupon(position);
    }

    @OnClick(R.id.use_coupon_linlay_no_use)
    public void onViewClicked() {
        // Lets the presenter decide how to report that no coupon is used, through isUseCoupon or
        // returnCoupon.
        presenter.notUseCoupon();
    }
}
