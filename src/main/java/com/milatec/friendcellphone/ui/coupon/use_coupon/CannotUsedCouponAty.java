/*
 * Lists coupons in a RecyclerView with swipe refresh and load more, and passes each gesture to its
 * presenter. Overridden hooks supply the layout, the presenter and the first load, which goes
 * through initCoupon. onCreateActivity sets the title, back arrow, item spacing, listeners and
 * adapter. The presenter answers through the view methods: changeCoupon shows the list and hides
 * the empty layout, nullView does the reverse, and refreshOrLoadSucceed stops both spinners.
 */
package com.milatec.friendcellphone.ui.coupon.use_coupon;

import android.graphics.Rect;
import android.os.Bundle;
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
import com.milatec.friendcellphone.ui.coupon.use_coupon.adt.CannotCouponAdt;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 不可用优惠券界面
 */
public class CannotUsedCouponAty extends BaseAty<CannotCouponView, CannotCouponPresenterImpl> implements CannotCouponView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.cannot_coupon_stlrview_content)
    SwipeToLoadRecyclerView cannotCouponStlrviewContent;
    @BindView(R.id.cannot_coupon_relay_null)
    RelativeLayout cannotCouponRelayNull;

    private CannotCouponAdt cannotCouponAdt;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_cannot_used_coupon;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }


    /**
     * @return 表示器
     */
    @Override
    protected CannotCouponPresenterImpl getPresenter() {
        return new CannotCouponPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the two @BindView fields from this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    protected void requestData() {
        // The first page goes through initCoupon, which also shows the progress view, unlike a
        // refresh.
        presenter.initCoupon();
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.cannot_used_discount_coupon);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }

        // Gives every row 10dp above and 15dp on each side; only the last row also gets 10dp
        // below.
        cannotCouponStlrviewContent.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = AutoSizeUtils.dp2px(CannotUsedCouponAty.this, 10);
                outRect.left = AutoSizeUtils.dp2px(CannotUsedCouponAty.this, 15);
                outRect.right = AutoSizeUtils.dp2px(CannotUsedCouponAty.this, 15);

                // For the last of 5 items, position 4 gives 5 - 4 = 1, so only that row gets the
                // bottom gap. A view with no adapter position gives -1, and 5 - (-1) = 6 gives no
                // gap.
                int itemPosition = parent.getChildAdapterPosition(view);
                int size = parent.getAdapter().getItemCount();

                // 最后一项加底部间距
                if (1 == size - itemPosition) {
                    outRect.bottom = AutoSizeUtils.dp2px(CannotUsedCouponAty.this, 10);
                }
            }
        });

        // This activity handles both gestures, which call loadCoupon and refreshCoupon on the
        // presenter.
        cannotCouponStlrviewContent.setOnLoadMoreListener(this);
        cannotCouponStlrviewContent.setOnRefreshListener(this);

        cannotCouponAdt = new CannotCouponAdt();
        cannotCouponStlrviewContent.setAdapter(cannotCouponAdt);

    }


    @Override
    public void onLoadMore() {
        presenter.loadCoupon();
    }

    @Override
    public void onRefresh() {
        presenter.refreshCoupon();
    }

    @Override
    public void changeCoupon(List<MyCouponsBean.ListBean> coupons) {
        // Shows the list again if nullView hid it, then hides the empty layout and hands over the
        // new list.
        if (cannotCouponStlrviewContent.getVisibility() != View.VISIBLE) {
            cannotCouponStlrviewContent.setVisibility(View.VISIBLE);
        }
        cannotCouponRelayNull.setVisibility(View.GONE);
        cannotCouponAdt.setCoupons(coupons);
    }

    @Override
    public void refreshOrLoadSucceed() {
        // Stops both spinners because one callback serves refresh, load and error alike.
        cannotCouponStlrviewContent.stopLoadMore();
        cannotCouponStlrviewContent.stopRefreshing();
    }

    @Override
    public void nullView() {
        cannotCouponStlrviewContent.setVisibility(View.GONE);
        cannotCouponRelayNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void startAty(Class clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }
}
