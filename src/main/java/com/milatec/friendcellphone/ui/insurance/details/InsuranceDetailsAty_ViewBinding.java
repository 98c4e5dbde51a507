/*
 * Binds the insurance details screen's views to the activity's fields by resource id and wires the
 * claim-settlement button to the activity's onViewClicked, then undoes all of it in unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * root it is given. Each lookup throws if the id is missing or the view has the wrong type. unbind
 * runs only once, because the target reference is cleared first and a second call then throws.
 */
package com.milatec.friendcellphone.ui.insurance.details;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.view.MeasureRecyclerView;

public class InsuranceDetailsAty_ViewBinding implements Unbinder {
  private InsuranceDetailsAty target;

  /**
   * Holds the claim button so unbind can detach its click listener after the activity's field has
   * already been nulled.
   */
  private View view7f080205;

  public InsuranceDetailsAty_ViewBinding(InsuranceDetailsAty target) {
    // Searching from the decor view reaches every id in the whole window, so the activity's layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceDetailsAty_ViewBinding(final InsuranceDetailsAty target, View source) {
    this.target = target;

    View view;
    target.insuranceDetailsEdtName = Utils.findRequiredViewAsType(source, R.id.insurance_details_edt_name, "field 'insuranceDetailsEdtName'", EditText.class);
    target.insuranceDetailsEdtIdCard = Utils.findRequiredViewAsType(source, R.id.insurance_details_edt_id_card, "field 'insuranceDetailsEdtIdCard'", EditText.class);
    target.insuranceDetailsEdtContactNumber = Utils.findRequiredViewAsType(source, R.id.insurance_details_edt_contact_number, "field 'insuranceDetailsEdtContactNumber'", EditText.class);
    target.insuranceDetailsEdtPhoneSerialNumber = Utils.findRequiredViewAsType(source, R.id.insurance_details_edt_phone_serial_number, "field 'insuranceDetailsEdtPhoneSerialNumber'", EditText.class);
    target.insuranceDetailsEdtPhoneModel = Utils.findRequiredViewAsType(source, R.id.insurance_details_edt_phone_model, "field 'insuranceDetailsEdtPhoneModel'", EditText.class);
    target.insuranceDetailsTvPhoneFront = Utils.findRequiredViewAsType(source, R.id.insurance_details_tv_phone_front, "field 'insuranceDetailsTvPhoneFront'", MeasureRecyclerView.class);
    target.insuranceDetailsTvPhoneVerso = Utils.findRequiredViewAsType(source, R.id.insurance_details_tv_phone_verso, "field 'insuranceDetailsTvPhoneVerso'", MeasureRecyclerView.class);
    // Found as a plain view first so the same reference can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.insurance_details_fbtn_claim_settlement, "field 'insuranceDetailsFbtnClaimSettlement' and method 'onViewClicked'");
    target.insuranceDetailsFbtnClaimSettlement = Utils.castView(view, R.id.insurance_details_fbtn_claim_settlement, "field 'insuranceDetailsFbtnClaimSettlement'", FButton.class);
    view7f080205 = view;
    // The debouncing listener filters repeated taps that arrive in quick succession, so the claim
    // handler is not triggered many times by one burst of touches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.phoneModel = Utils.findRequiredViewAsType(source, R.id.phone_model, "field 'phoneModel'", TextView.class);
  }

  @Override
  public void unbind() {
    InsuranceDetailsAty target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insuranceDetailsEdtName = null;
    target.insuranceDetailsEdtIdCard = null;
    target.insuranceDetailsEdtContactNumber = null;
    target.insuranceDetailsEdtPhoneSerialNumber = null;
    target.insuranceDetailsEdtPhoneModel = null;
    target.insuranceDetailsTvPhoneFront = null;
    target.insuranceDetailsTvPhoneVerso = null;
    target.insuranceDetailsFbtnClaimSettlement = null;
    target.phoneModel = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the button
    // no longer keeps the activity reachable.
    view7f080205.setOnClickListener(null);
    view7f080205 = null;
  }
}
