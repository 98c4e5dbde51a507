/*
 * Wires a recharge row's price text and selection icon to the matching ViewHolder fields as soon
 * as it is constructed, and clears those fields in unbind. Both views are required, so the lookup
 * fails if either id is missing from the row or has another type. Calling unbind a second time
 * throws, because the target is already null.
 */
package com.milatec.friendcellphone.ui.recharge.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class RechargeAdt$ViewHolder_ViewBinding implements Unbinder {
  private RechargeAdt.ViewHolder target;

  public RechargeAdt$ViewHolder_ViewBinding(RechargeAdt.ViewHolder target, View source) {
    this.target = target;

    target.rechargeTvPrice = Utils.findRequiredViewAsType(source, R.id.recharge_tv_price, "field 'rechargeTvPrice'", TextView.class);
    target.rechargeIvIsSelect = Utils.findRequiredViewAsType(source, R.id.recharge_iv_is_select, "field 'rechargeIvIsSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    RechargeAdt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeTvPrice = null;
    target.rechargeIvIsSelect = null;
  }
}
