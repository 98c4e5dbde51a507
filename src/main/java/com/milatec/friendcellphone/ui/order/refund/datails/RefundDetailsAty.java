/*
 * An Activity that shows one refund request and forwards the single action button to its
 * presenter. The presenter is built from the launching Intent. requestData asks it to load the
 * details, and it reports back through the RefundDetailsView methods here. showDetails fills the
 * product, amount, contact and order fields, hides each optional row whose value is empty, and
 * picks the button label from the refund status. refreshOrderList sets RESULT_OK for the calling
 * screen, and finishAty closes this one.
 */
package com.milatec.friendcellphone.ui.order.refund.datails;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.order_info.CsDetailBean;

public class RefundDetailsAty extends BaseAty<RefundDetailsView, RefundDetailsPresenterImpl> implements RefundDetailsView {
    //***************************************************************  UI  ****************************************************************
	public static final String KAY_ORDER_REFUND_ID = "order_refund_id";
	@BindView(R.id.refund_details_iv_sample)
	ImageView refundDetailsIvSample;
	@BindView(R.id.refund_details_tv_commodity_name)
	TextView refundDetailsTvCommodityName;
	@BindView(R.id.refund_details_tv_specification)
	TextView refundDetailsTvSpecification;
	@BindView(R.id.refund_details_tv_price)
	TextView refundDetailsTvPrice;
	@BindView(R.id.refund_details_tv_number)
	TextView refundDetailsTvNumber;
	@BindView(R.id.refund_details_tv_refund_reason)
	TextView refundDetailsTvRefundReason;
	@BindView(R.id.refund_details_linlay_refund_reason)
	LinearLayout refundDetailsLinlayRefundReason;
	@BindView(R.id.refund_details_tv_refund_status)
	TextView refundDetailsTvRefundStatus;
	@BindView(R.id.refund_details_linlay_refund_status)
	LinearLayout refundDetailsLinlayRefundStatus;
	@BindView(R.id.refund_details_tv_refuse_reason)
	TextView refundDetailsTvRefuseReason;
	@BindView(R.id.refund_details_linlay_refuse_reason)
	LinearLayout refundDetailsLinlayRefuseReason;
	@BindView(R.id.refund_details_tv_apply_refund_price)
	TextView refundDetailsTvApplyRefundPrice;
	@BindView(R.id.refund_details_linlay_apply_refund_price)
	LinearLayout refundDetailsLinlayApplyRefundPrice;
	@BindView(R.id.refund_details_tv_already_refund_price)
	TextView refundDetailsTvAlreadyRefundPrice;
	@BindView(R.id.refund_details_linlay_already_refund_price)
	LinearLayout refundDetailsLinlayAlreadyRefundPrice;
	@BindView(R.id.refund_details_tv_name)
	TextView refundDetailsTvName;
	@BindView(R.id.refund_details_tv_phome)
	TextView refundDetailsTvPhome;
	@BindView(R.id.refund_details_tv_address)
	TextView refundDetailsTvAddress;
	@BindView(R.id.refund_details_tv_order_code)
	TextView refundDetailsTvOrderCode;
	@BindView(R.id.refund_details_tv_order_status)
	TextView refundDetailsTvOrderStatus;
	@BindView(R.id.refund_details_tv_pay_manner)
	TextView refundDetailsTvPayManner;
	@BindView(R.id.refund_details_tv_delivery_time)
	TextView refundDetailsTvDeliveryTime;
	@BindView(R.id.refund_details_tv_order_date)
	TextView refundDetailsTvOrderDate;
	@BindView(R.id.refund_details_btn_function)
	Button refundDetailsBtnFunction;
    //***************************************************************  LifeCycle  *************************************************************
    @Override
    protected int getLayoutResId() {
        return R.layout.aty_refund_details;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
		// The title and an up arrow with a custom icon are set only when the support action bar
		// exists, which is why there is a null check.
		setTitle(R.string.order_details);
		ActionBar actionBar = getSupportActionBar();
		if (null != actionBar) {
			actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
    }

    @Override
    protected RefundDetailsPresenterImpl getPresenter() {
        // The launching Intent goes to the presenter, which takes its own input from it; this
        // Activity reads nothing from the Intent itself.
        return new RefundDetailsPresenterImpl(getIntent());
    }

    @Override
    protected void requestData() {
		// The loaded data comes back asynchronously through showDetails rather than as a return
		// value.
		presenter.acquireDetails();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This binds every @BindView field and the @OnClick method of this Activity to views in
        // its window.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialized() {

	}

    //**************************************************************  Listener  **************************************************************
	@OnClick(R.id.refund_details_btn_function)
	public void onViewClicked(View view) {
		// The button's meaning depends on the refund status that showDetails chose, so the
		// presenter decides what the click does.
		presenter.click(view);
	}

	@Override
	public void showDetails(CsDetailBean detailBean) {
		ImageLoader.loadUrl2Image(detailBean.getCover_path(), refundDetailsIvSample, 0);
		refundDetailsTvCommodityName.setText(detailBean.getGoods_name());
		refundDetailsTvSpecification.setText(detailBean.getGoods_attr_desc());
		// Amounts are joined as plain strings behind the currency resource; Java string
		// concatenation shows a null price as the text "null".
		refundDetailsTvPrice.setText(getResources().getString(R.string.currency) + detailBean.getPrice());
		refundDetailsTvNumber.setText("×" + detailBean.getApply_refund_quantity());
		String applyRefundReason = detailBean.getApply_refund_reason();
		// Each optional block follows the same rule: its container row is hidden when its value is
		// empty, so no blank label is shown.
		if (StringUtils.isEmpty(applyRefundReason)) {
			refundDetailsLinlayRefundReason.setVisibility(View.GONE);
		}else {
			refundDetailsLinlayRefundReason.setVisibility(View.VISIBLE);
		}
		refundDetailsTvRefundReason.setText(applyRefundReason);
		String refundStatusName = detailBean.getRefund_status_name();
		refundDetailsTvRefundStatus.setText(refundStatusName);
		if (StringUtils.isEmpty(refundStatusName)) {
			refundDetailsLinlayRefundStatus.setVisibility(View.GONE);
		}else {
			refundDetailsLinlayRefundStatus.setVisibility(View.VISIBLE);
		}
		String refuseReason = detailBean.getRefuse_refund_reason();
		refundDetailsTvRefuseReason.setText(refuseReason);
		if (StringUtils.isEmpty(refuseReason)) {
			refundDetailsLinlayRefuseReason.setVisibility(View.GONE);
		}else {
			refundDetailsLinlayRefuseReason.setVisibility(View.VISIBLE);
		}
		String applyRefundAmounts = detailBean.getApply_refund_amounts();
		// The text is set before the visibility check, so a hidden row still holds the currency
		// prefix plus whatever value came back.
		refundDetailsTvApplyRefundPrice.setText(getResources().getString(R.string.currency) + applyRefundAmounts);
		if (StringUtils.isEmpty(applyRefundAmounts)) {
			refundDetailsLinlayApplyRefundPrice.setVisibility(View.GONE);
		}else {
			refundDetailsLinlayApplyRefundPrice.setVisibility(View.VISIBLE);
		}
		String refundAmounts = detailBean.getRefund_amounts();
		// Unlike the rows above, this row is shown or hidden by status, not by whether the amount
		// is empty.
		refundDetailsTvAlreadyRefundPrice.setText(getResources().getString(R.string.currency) + refundAmounts);
		// The refunded amount is only shown once the refund has been made
		if (!STATUS_ALREADY_REFUND.equals(detailBean.getRefund_status())) {
			refundDetailsLinlayAlreadyRefundPrice.setVisibility(View.GONE);
		}else {
			refundDetailsLinlayAlreadyRefundPrice.setVisibility(View.VISIBLE);
		}
		refundDetailsTvName.setText(detailBean.getContacts());
		refundDetailsTvPhome.setText(detailBean.getMobile());
		// The address is joined with no separators, province first, down to the street address.
		refundDetailsTvAddress.setText(detailBean.getProvince_name() + detailBean.getCity_name() + detailBean.getDistrict_name() + detailBean.getAddress());
		refundDetailsTvOrderCode.setText(detailBean.getOrder_sn());
		// The order status field shows the refund status name, the same text as the refund status
		// row.
		refundDetailsTvOrderStatus.setText(detailBean.getRefund_status_name());
		refundDetailsTvPayManner.setText(detailBean.getPayment_name());
		refundDetailsTvOrderDate.setText(detailBean.getCreate_time());
		// Status "7" (STATUS_REFUND_MiDDLE) labels the button as cancel apply; every other status,
		// such as "8", labels it as delete order.
		refundDetailsBtnFunction.setText(STATUS_REFUND_MiDDLE.equals(detailBean.getRefund_status()) ? getResources().getString(R.string.cancel_apply) : getResources().getString(R.string.delete_order));
	}

	@Override
	public void refreshOrderList() {
		// This only sets the result; the calling screen acts on RESULT_OK once this Activity
		// finishes.
		setResult(Activity.RESULT_OK);
	}

	@Override
	public void finishAty() {
		finish();
	}

	/**
	 * Refund status codes are compared as strings with equals, so the values must match the
	 * server's text exactly.
	 */
	static final String STATUS_REFUND_MiDDLE = "7";
	static final String STATUS_ALREADY_REFUND = "8";
	static final String STATUS_REFUND_REJECT = "9";
	static final String STATUS_REFUND_CANCEL = "10";
}
