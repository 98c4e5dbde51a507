/*
 * Finds the four text views of one insurance row by resource id and stores them in the matching
 * ViewHolder fields, then clears those fields on unbind. The constructor must run first. Unbind
 * works once per instance, because it nulls the stored target and a second call throws.
 */
package com.milatec.friendcellphone.ui.index_root.index_insurance.adt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class IndexInsuranceAdt$ViewHolder_ViewBinding implements Unbinder {
  private IndexInsuranceAdt.ViewHolder target;

  public IndexInsuranceAdt$ViewHolder_ViewBinding(IndexInsuranceAdt.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the row has no view with this id or the view is not a
    // TextView; the quoted field name is used in that error message.
    target.indexInsuranceTvName = Utils.findRequiredViewAsType(source, R.id.index_insurance_tv_name, "field 'indexInsuranceTvName'", TextView.class);
    target.indexInsuranceTvPhone = Utils.findRequiredViewAsType(source, R.id.index_insurance_tv_phone, "field 'indexInsuranceTvPhone'", TextView.class);
    target.indexInsuranceTvModelNumber = Utils.findRequiredViewAsType(source, R.id.index_insurance_tv_model_number, "field 'indexInsuranceTvModelNumber'", TextView.class);
    target.indexInsuranceTvIdNumber = Utils.findRequiredViewAsType(source, R.id.index_insurance_tv_id_number, "field 'indexInsuranceTvIdNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexInsuranceAdt.ViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws, so each binding is released
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexInsuranceTvName = null;
    target.indexInsuranceTvPhone = null;
    target.indexInsuranceTvModelNumber = null;
    target.indexInsuranceTvIdNumber = null;
  }
}
