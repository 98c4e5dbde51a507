/*
 * Shows coupons as RecyclerView rows, each inflated from listitem_coupon. The list is held by
 * reference and swapped through setCoupons, which redraws the rows. Binding a row fills four text
 * fields from the coupon, then styles the price block and the status badge from the coupon's
 * status code.
 */
package com.milatec.friendcellphone.ui.coupon.use_coupon.adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.MyCouponsBean;

import java.util.List;

import org.xutils.x;

public class CannotCouponAdt extends RecyclerView.Adapter<CannotCouponAdt.ViewHolder> {

	private List<MyCouponsBean.ListBean> coupons;

	public CannotCouponAdt() {
	}

	public CannotCouponAdt(List<MyCouponsBean.ListBean> coupons) {
		this.coupons = coupons;
	}

	/**
	 * Stores the given list itself, not a copy, then rebinds every row. Later edits to that list
	 * appear only after another notify.
	 */
	public void setCoupons(List<MyCouponsBean.ListBean> coupons) {
		this.coupons = coupons;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
		// row takes its layout params from it.
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_coupon, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		MyCouponsBean.ListBean bean = coupons.get(position);
		holder.couponTvClassifyRestrict.setText(bean.getCan_use());
		holder.couponTvPrice.setText(bean.getFace_value());
		holder.couponTvTimeRestrict.setText(bean.getInvalid_date());
		// Built as the fill string, then use_condition, then the yuan_used string. For example, a
		// condition of 50 yields the fill text, 50 and the yuan_used text run together.
		holder.couponTvPriceRestrict.setText(x.app().getString(R.string.fill) + bean.getUse_condition() + x.app().getString(R.string.yuan_used));

		// A null status throws NullPointerException, since switching on a String calls its
		// hashCode. Status 0 selects the price block and hides the badge; statuses 1 and 2
		// deselect it and load the used or lost image into the badge.
		switch (bean.getStatus()) {
			case STATUS_NOT_USE:
				holder.couponLinlayPrice.setSelected(true);
				holder.couponIvInvalid.setVisibility(View.GONE);
				break;
			case STATUS_ALREADY_USE:
				holder.couponLinlayPrice.setSelected(false);
				ImageLoader.loadResId2Image(R.drawable.used, holder.couponIvInvalid, 0);
				break;
			case STATUS_HAVE_EXPIRED:
				holder.couponLinlayPrice.setSelected(false);
				ImageLoader.loadResId2Image(R.drawable.lost, holder.couponIvInvalid, 0);
				break;
			// Any other status leaves the selection and badge as the recycled holder last had
			// them.
			default:
				break;
		}
	}

	@Override
	public int getItemCount() {
		return ListUtils.getSize(coupons);
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.coupon_tv_classify_restrict)
		TextView couponTvClassifyRestrict;
		@BindView(R.id.coupon_tv_time_restrict)
		TextView couponTvTimeRestrict;
		@BindView(R.id.coupon_tv_price)
		TextView couponTvPrice;
		@BindView(R.id.coupon_tv_price_restrict)
		TextView couponTvPriceRestrict;
		@BindView(R.id.coupon_iv_invalid)
		ImageView couponIvInvalid;
		@BindView(R.id.coupon_linlay_price)
		LinearLayout couponLinlayPrice;

		public ViewHolder(View itemView) {
			super(itemView);
			// Fills the annotated fields from itemView, so the layout must contain all six ids.
			ButterKnife.bind(this, itemView);
		}
	}

	/** 未使用 */
	private static final String STATUS_NOT_USE = "0";
	/** 已使用 */
	private static final String STATUS_ALREADY_USE = "1";
	/** 已失效 */
	private static final String STATUS_HAVE_EXPIRED = "2";
}
