/*
 * Shows a list of coupon beans as RecyclerView rows, one listitem_coupon layout per coupon. The
 * list is held by reference and can be set through the constructor or through setCoupons, which
 * also redraws every row. getItemCount reports the list's size through ListUtils. onBindViewHolder
 * fills each row's texts and chooses its look from the coupon's status code. Each ViewHolder fills
 * its view fields through ButterKnife when it is built.
 */
package com.milatec.friendcellphone.ui.coupon.adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.MyCouponsBean;

import java.util.List;

import org.xutils.x;

public class CouponAdt extends RecyclerView.Adapter<CouponAdt.ViewHolder> {

    /**
     * Status codes compared as strings with getStatus in onBindViewHolder: unused, used and
     * expired.
     */
    private static final String STATUS_NOT_USE = "0";
    private static final String STATUS_ALREADY_USE = "1";
    private static final String STATUS_HAVE_EXPIRED = "2";

    private List<MyCouponsBean.ListBean> coupons;

    public CouponAdt() {
    }

    public CouponAdt(List<MyCouponsBean.ListBean> coupons) {
        this.coupons = coupons;
    }

    /**
     * Stores the caller's list itself, not a copy, then redraws every row. Later changes to that
     * list appear only after another notify.
     */
    public void setCoupons(List<MyCouponsBean.ListBean> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_coupon, parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyCouponsBean.ListBean couponBean = coupons.get(position);
        holder.couponTvClassifyRestrict.setText(couponBean.getCan_use());
        holder.couponTvPrice.setText(couponBean.getFace_value());
        holder.couponTvTimeRestrict.setText(couponBean.getInvalid_date());
        // Builds the condition line as the fill string, the amount, then the yuan_used string. For
        // a use condition of 100, that is "100" between those two resources.
        holder.couponTvPriceRestrict.setText(x.app().getString(R.string.fill) + couponBean.getUse_condition() + x.app().getString(R.string.yuan_used));

        // A null status throws a NullPointerException in this string switch. A status outside the
        // three codes changes nothing, so the row keeps the selection and badge it had when it was
        // recycled.
        switch (couponBean.getStatus()) {
            case STATUS_NOT_USE:
                // 未用
                holder.couponLinlayPrice.setSelected(true);
                // Hides the badge so that a row recycled from a used or expired coupon does not
                // keep showing it.
                holder.couponIvInvalid.setVisibility(View.GONE);
                break;
            case STATUS_HAVE_EXPIRED:
                // 过期
                holder.couponLinlayPrice.setSelected(false);
                holder.couponIvInvalid.setVisibility(View.VISIBLE);
                // Each invalid branch loads its own badge image, lost for expired and used for
                // used, so a recycled row never keeps the other image.
                ImageLoader.loadResId2Image(R.drawable.lost, holder.couponIvInvalid, 0);
                break;
            case STATUS_ALREADY_USE:
                // 已用
                holder.couponLinlayPrice.setSelected(false);
                holder.couponIvInvalid.setVisibility(View.VISIBLE);
                ImageLoader.loadResId2Image(R.drawable.used, holder.couponIvInvalid, 0);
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
            // Fills the annotated fields from itemView by id.
            ButterKnife.bind(this, itemView);
        }
    }
}
