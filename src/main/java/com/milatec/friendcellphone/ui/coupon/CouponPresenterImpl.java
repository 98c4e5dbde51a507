/*
 * Holds the coupon list and page counter for the coupon screen. Each action sets the page and asks
 * the interactor. The interactor calls back onRefreshSucceed for page 1 and onLoadSucceed for
 * other pages. These rebuild or extend the kept list and push it to the view.
 */
package com.milatec.friendcellphone.ui.coupon;

import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.bean.center.MyCouponsBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.coupon.use_coupon.CannotUsedCouponAty;

import java.util.ArrayList;
import java.util.List;

public class CouponPresenterImpl extends CouponPresenter<CouponView> implements CouponInteractor.OnRequestFinishedListener {
    /**
     * The same status value is sent with every request.
     */
    private static final String VALUE_STATUS = "1";
    private CouponInteractor interactor;
    private String mId;
    /**
     * Page counter starting at 1. Page 1 replaces the list and higher pages append to it.
     */
    private int p = 1;
    private List<MyCouponsBean.ListBean> coupons;

    public CouponPresenterImpl() {
        interactor = new CouponInteractorImpl();
        // The member id is read once here, so it stays the same for the presenter's whole
        // lifetime.
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    public void onRefreshSucceed(List<MyCouponsBean.ListBean> coupons) {
        view.refreshOrLoadSucceed();
        if (null == this.coupons) {
            this.coupons = new ArrayList<>();
        }
        // A refresh replaces rather than merges: the old coupons are cleared first, and an empty
        // first page switches the view to the empty state.
        this.coupons.clear();
        if (ListUtils.isEmpty(coupons)) {
            view.nullView();
            return;
        }
        this.coupons.addAll(coupons);
        view.changeCoupon(this.coupons);
    }

    @Override
    public void onLoadSucceed(List<MyCouponsBean.ListBean> coupons) {
        // 刷新或加载完成
        view.refreshOrLoadSucceed();

        if (null == this.coupons) {
            this.coupons = new ArrayList<>();
        }
        // An empty later page leaves the list and the view as they are, and the page counter keeps
        // its incremented value.
        if (ListUtils.isEmpty(coupons)) {
            return;
        }
        this.coupons.addAll(coupons);
        view.changeCoupon(this.coupons);
    }

    @Override
    public void onError(String message) {
        // Any failure stops the indicators. With nothing loaded the empty view shows; otherwise
        // the coupons stay, and a failed load-more steps the page back so the next load asks for
        // it again.
        view.refreshOrLoadSucceed();
        if (ListUtils.isEmpty(coupons))
            view.nullView();
        else if (p > 1)
            p--;
    }

    @Override
    void initCoupon() {
        // Only the first load shows a progress indicator. Refresh and load-more rely on the list's
        // own indicators.
        view.showProgress();
        p = 1;
        interactor.requestCoupon(mId, VALUE_STATUS, "" + p, this);
    }

    @Override
    void refreshCoupon() {
        p = 1;
        interactor.requestCoupon(mId, VALUE_STATUS, "" + p, this);
    }

    @Override
    void loadCoupon() {
        // For example, after page 2 has loaded, the next load-more asks for page 3.
        p += 1;
        interactor.requestCoupon(mId, VALUE_STATUS, "" + p, this);
    }

    @Override
    void clickFooter(View view) {
        this.view.startAty(CannotUsedCouponAty.class, null);
    }
}
