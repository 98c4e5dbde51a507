/*
 * Wires the four views of an insurance list row into the view holder's fields, and clears them
 * again. The constructor looks up each view by id in the row, and the lookup fails if a view is
 * absent or of the wrong type. unbind nulls the same fields and may run only once.
 */
package com.milatec.friendcellphone.ui.insurance.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class InsuranceAdt$ViewHolder_ViewBinding implements Unbinder {
  private InsuranceAdt.ViewHolder target;

  @UiThread
  public InsuranceAdt$ViewHolder_ViewBinding(InsuranceAdt.ViewHolder target, View source) {
    this.target = target;

    target.insuranceTvInsureWay = Utils.findRequiredViewAsType(source, R.id.insurance_tv_insure_way, "field 'insuranceTvInsureWay'", TextView.class);
    target.insuranceTvPrice = Utils.findRequiredViewAsType(source, R.id.insurance_tv_price, "field 'insuranceTvPrice'", TextView.class);
    target.insuranceTvUsefulLife = Utils.findRequiredViewAsType(source, R.id.insurance_tv_useful_life, "field 'insuranceTvUsefulLife'", TextView.class);
    target.insuranceIvChecked = Utils.findRequiredViewAsType(source, R.id.insurance_iv_checked, "field 'insuranceIvChecked'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceAdt.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings are released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insuranceTvInsureWay = null;
    target.insuranceTvPrice = null;
    target.insuranceTvUsefulLife = null;
    target.insuranceIvChecked = null;
  }
}
