/*
 * Wires the nine views of one refund list row into a RefundAdt.ViewHolder and clears them again.
 * The constructor looks up each id under the given row view and casts it to the field's type. The
 * quoted field name is used in the error if that view is missing or of the wrong type. unbind
 * drops its own holder reference before nulling the fields, so a second call fails instead of
 * running twice.
 */
package com.milatec.friendcellphone.ui.order.refund.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.friendcellphone.R;

public class RefundAdt$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; set to null by unbind, which is how a repeated unbind is detected.
     */
    private RefundAdt.ViewHolder target;

    public RefundAdt$ViewHolder_ViewBinding(RefundAdt.ViewHolder target, View source) {
        this.target = target;

        // All lookups search only inside source, the row view passed in, so the ids must belong to
        // the row layout the adapter inflates.
        target.refundTvSerialNumber = Utils.findRequiredViewAsType(source, R.id.refund_tv_serial_number, "field 'refundTvSerialNumber'", TextView.class);
        target.refundTvStatus = Utils.findRequiredViewAsType(source, R.id.refund_tv_status, "field 'refundTvStatus'", TextView.class);
        target.refundIvGoodSample = Utils.findRequiredViewAsType(source, R.id.refund_iv_good_sample, "field 'refundIvGoodSample'", ImageView.class);
        target.refundTvGoodName = Utils.findRequiredViewAsType(source, R.id.refund_tv_good_name, "field 'refundTvGoodName'", TextView.class);
        target.refundTvGoodPrice = Utils.findRequiredViewAsType(source, R.id.refund_tv_good_price, "field 'refundTvGoodPrice'", TextView.class);
        target.refundTvGoodSpecification = Utils.findRequiredViewAsType(source, R.id.refund_tv_good_specification, "field 'refundTvGoodSpecification'", TextView.class);
        target.refundTvGoodNumber = Utils.findRequiredViewAsType(source, R.id.refund_tv_good_number, "field 'refundTvGoodNumber'", TextView.class);
        target.refundTvPrice = Utils.findRequiredViewAsType(source, R.id.refund_tv_price, "field 'refundTvPrice'", TextView.class);
        target.refundFbtnCancelApply = Utils.findRequiredViewAsType(source, R.id.refund_fbtn_cancel_apply, "field 'refundFbtnCancelApply'", FButton.class);
    }

    @Override
    public void unbind() {
        RefundAdt.ViewHolder target = this.target;
        // The check and the reset come before the field clearing, so any later call sees null and
        // throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the holder's fields lets the row's views be released, and any later use of them
        // fails with a NullPointerException.
        target.refundTvSerialNumber = null;
        target.refundTvStatus = null;
        target.refundIvGoodSample = null;
        target.refundTvGoodName = null;
        target.refundTvGoodPrice = null;
        target.refundTvGoodSpecification = null;
        target.refundTvGoodNumber = null;
        target.refundTvPrice = null;
        target.refundFbtnCancelApply = null;
    }
}
