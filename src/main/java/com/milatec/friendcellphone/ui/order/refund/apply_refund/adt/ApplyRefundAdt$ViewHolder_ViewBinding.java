/*
 * Binds and releases the single text view a reason row in ApplyRefundAdt needs. The constructor
 * looks the view up in the row layout and stores it on the holder, and unbind clears it again.
 */
package com.milatec.friendcellphone.ui.order.refund.apply_refund.adt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class ApplyRefundAdt$ViewHolder_ViewBinding implements Unbinder {
  private ApplyRefundAdt.ViewHolder target;

  public ApplyRefundAdt$ViewHolder_ViewBinding(ApplyRefundAdt.ViewHolder target, View source) {
    this.target = target;

    target.applyRefundTvCause = Utils.findRequiredViewAsType(source, R.id.apply_refund_tv_cause, "field 'applyRefundTvCause'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyRefundAdt.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyRefundTvCause = null;
  }
}
