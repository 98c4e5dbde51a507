/*
 * Pages through the member's coupons with status "0" and keeps every page fetched so far in one
 * list. initCoupon and refreshCoupon restart at page 1, loadCoupon advances p, and the interactor
 * reports back by page number. A refresh replaces the list, a load appends to it, and each hands
 * the whole list to the view. The member id is read from DataSet once, at construction.
 */
package com.milatec.friendcellphone.ui.coupon.use_coupon;

import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.bean.center.MyCouponsBean;
import com.milatec.friendcellphone.config.DataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 不可用优惠券表示器实现类
 */
public class CannotCouponPresenterImpl extends CannotCouponPresenter<CannotCouponView> implements CannotCouponInteractor.OnRequestFinishedListener {
    private static final String VALUE_STATUS = "0";


    private String mId;

    private CannotCouponInteractor interactor;

    private List<MyCouponsBean.ListBean> coupons;


    /**
     * 默认页码为第一页
     */
    private int p = 1;

    public CannotCouponPresenterImpl() {
        interactor = new CannotCouponInteractorImpl();
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    void initCoupon() {
        view.showProgress();

        p = 1;
        // The page is sent as text, so p=1 becomes "1", which the interactor treats as a refresh.
        interactor.requestCoupon(mId, VALUE_STATUS, "" + p, this);
    }

    @Override
    void refreshCoupon() {
        p = 1;
        interactor.requestCoupon(mId, VALUE_STATUS, "" + p, this);
    }

    @Override
    void loadCoupon() {
        // p goes up before the request is sent, so two loads made before a reply ask for pages 2
        // and 3.
        p++;
        interactor.requestCoupon(mId, VALUE_STATUS, "" + p, this);
    }

    @Override
    void clickFooter(View view) {
    }

    @Override
    public void onRefreshSucceed(List<MyCouponsBean.ListBean> list) {
        // Stops both spinners first, whatever the page holds.
        view.refreshOrLoadSucceed();

        if (null == coupons) {
            coupons = new ArrayList<>();
        }
        // The list is cleared before the empty check, so an empty first page also drops what was
        // shown before.
        coupons.clear();

        // 没有优惠券
        if (ListUtils.isEmpty(list)) {
            view.nullView();
            return;
        }

        coupons.addAll(list);
        view.changeCoupon(coupons);
    }

    @Override
    public void onLoadSucceed(List<MyCouponsBean.ListBean> list) {
        view.refreshOrLoadSucceed();

        if (null == coupons) {
            coupons = new ArrayList<>();
        }

        // 没有优惠券
        if (ListUtils.isEmpty(list)) {
            // An empty later page only stops the spinners; the list and the view stay as they
            // were, and p keeps its raised value.
            return;
        }
        coupons.addAll(list);
        view.changeCoupon(coupons);
    }

    @Override
    public void onError(String message) {
        view.refreshOrLoadSucceed();
        // An error on a later page keeps the pages already shown and steps the page back, so the
        // next load asks for the failed page again; otherwise the empty view is shown.
        if (p > 1 && !ListUtils.isEmpty(coupons)) {
            p--;
            return;
        }
        // Reached on a page-1 error, or on any error while nothing is listed.
        view.nullView();
    }
}
