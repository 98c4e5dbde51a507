/*
 * Takes the order amounts and the currently chosen coupon id from the launching Intent and asks
 * the interactor for usable coupons. It then pushes the result to the view and reports a pick back
 * as a coupon id, where an empty string means no coupon.
 */
package com.milatec.friendcellphone.ui.coupon.use_coupon;

import android.content.Intent;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.bean.center.MyCouponsBean;
import com.milatec.friendcellphone.config.DataSet;

import java.util.List;

public class UseCouponPresenterImpl extends UseCouponPresenter<UseCouponView> implements UseCouponIteractor.OnRequestFinishedListener {

	private UseCouponIteractor	iteractor = new UseCouponIteractorImpl();

	/**
	 * Set only in onSucceed. clickCoupon indexes into it, so it stays null until the first
	 * successful load.
	 */
	private List<MyCouponsBean.ListBean> coupons;

	/**
	 * Read once, when the presenter is built, from the user that DataSet holds.
	 */
	private String mId = DataSet.getInstance().getUser().getM_id();
	private String goodsAmounts, goodsIdString;
	/** 已选择的优惠券ID */
	private String mCpnId;

	public UseCouponPresenterImpl(Intent intent) {
		goodsAmounts = intent.getStringExtra("goods_amounts");
		goodsIdString = intent.getStringExtra("goods_id_string");
		mCpnId = intent.getStringExtra("m_cpn_id");
	}

	@Override
	public void onSucceed(List<MyCouponsBean.ListBean> coupons) {
		view.nullView(ListUtils.isEmpty(coupons));
		this.coupons = coupons;
		view.showCoupon(coupons);
	}

	@Override
	public void onError(String message) {
		view.showToast(message);
	}

	@Override
	void loadCoupon() {
		view.showProgress();
		iteractor.canUseCoupon(mId, goodsAmounts, goodsIdString, this);
		// This runs as soon as the request starts, without waiting for it to return. It is true
		// only when m_cpn_id was exactly empty; a missing extra leaves mCpnId null, which gives
		// false.
		view.isUseCoupon("".equals(mCpnId));
	}

	@Override
	void clickCoupon(int position) {
		view.returnCoupon(coupons.get(position).getM_cpn_id());
	}

	@Override
	void notUseCoupon() {
		// The empty id is the same value that loadCoupon reads as no coupon chosen.
		view.returnCoupon("");
	}
}
