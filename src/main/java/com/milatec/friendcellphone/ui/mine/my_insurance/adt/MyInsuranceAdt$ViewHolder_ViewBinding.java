/*
 * Binds the four TextView fields of the insurance list row holder to views found under a row's
 * root view, and clears them again on unbind. The constructor must run before the holder's fields
 * are read, and unbind may be called only once per binding.
 */
package com.milatec.friendcellphone.ui.mine.my_insurance.adt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class MyInsuranceAdt$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind so that a second call can be
   * detected.
   */
  private MyInsuranceAdt.ViewHolder target;

  public MyInsuranceAdt$ViewHolder_ViewBinding(MyInsuranceAdt.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks the id or the view is not a TextView, so a
    // layout change shows up here rather than later at setText.
    target.indexInsuranceTvName = Utils.findRequiredViewAsType(source, R.id.index_insurance_tv_name, "field 'indexInsuranceTvName'", TextView.class);
    target.indexInsuranceTvPhone = Utils.findRequiredViewAsType(source, R.id.index_insurance_tv_phone, "field 'indexInsuranceTvPhone'", TextView.class);
    target.indexInsuranceTvModelNumber = Utils.findRequiredViewAsType(source, R.id.index_insurance_tv_model_number, "field 'indexInsuranceTvModelNumber'", TextView.class);
    target.indexInsuranceTvIdNumber = Utils.findRequiredViewAsType(source, R.id.index_insurance_tv_id_number, "field 'indexInsuranceTvIdNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    MyInsuranceAdt.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes any repeat call throw instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexInsuranceTvName = null;
    target.indexInsuranceTvPhone = null;
    target.indexInsuranceTvModelNumber = null;
    target.indexInsuranceTvIdNumber = null;
  }
}
