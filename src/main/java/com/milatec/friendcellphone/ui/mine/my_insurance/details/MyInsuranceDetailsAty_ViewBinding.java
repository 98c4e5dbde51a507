/*
 * Connects MyInsuranceDetailsAty's annotated fields to views found under a root view, and routes
 * clicks on the deposit-refund view and the claim button to its onViewClicked. The constructor
 * does all the lookups and registers the listeners. unbind reverses this: it clears the fields and
 * detaches the two listeners whose views it kept, and it can run only once per binding.
 */
package com.milatec.friendcellphone.ui.mine.my_insurance.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.view.MeasureRecyclerView;

public class MyInsuranceDetailsAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null so that a second call is caught.
   */
  private MyInsuranceDetailsAty target;

  /**
   * Deposit-refund view, kept so unbind can remove the click listener set on it.
   */
  private View view7f080208;

  /**
   * Claim button, kept for the same reason.
   */
  private View view7f080205;

  public MyInsuranceDetailsAty_ViewBinding(MyInsuranceDetailsAty target) {
    // The activity's decor view is used as the root, so lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public MyInsuranceDetailsAty_ViewBinding(final MyInsuranceDetailsAty target, View source) {
    this.target = target;

    View view;
    target.insuranceDetailsTvName = Utils.findRequiredViewAsType(source, R.id.insurance_details_tv_name, "field 'insuranceDetailsTvName'", TextView.class);
    target.insuranceDetailsTvContactNumber = Utils.findRequiredViewAsType(source, R.id.insurance_details_tv_contact_number, "field 'insuranceDetailsTvContactNumber'", TextView.class);
    target.insuranceDetailsTvIdCard = Utils.findRequiredViewAsType(source, R.id.insurance_details_tv_id_card, "field 'insuranceDetailsTvIdCard'", TextView.class);
    target.insuranceDetailsTvPhoneModel = Utils.findRequiredViewAsType(source, R.id.insurance_details_tv_phone_model, "field 'insuranceDetailsTvPhoneModel'", TextView.class);
    target.insuranceDetailsTvInsuranceKind = Utils.findRequiredViewAsType(source, R.id.insurance_details_tv_insurance_kind, "field 'insuranceDetailsTvInsuranceKind'", TextView.class);
    target.insuranceDetailsTvUsefulLife = Utils.findRequiredViewAsType(source, R.id.insurance_details_tv_useful_life, "field 'insuranceDetailsTvUsefulLife'", TextView.class);
    target.insuranceDetailsTvCashDeposit = Utils.findRequiredViewAsType(source, R.id.insurance_details_tv_cash_deposit, "field 'insuranceDetailsTvCashDeposit'", TextView.class);
    // This view is both a field and a click target, so it is looked up untyped first and then
    // cast. The description names both the field and the method, for the error message raised if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.insurance_details_tv_deposit_refund, "field 'insuranceDetailsTvDepositRefund' and method 'onViewClicked'");
    target.insuranceDetailsTvDepositRefund = Utils.castView(view, R.id.insurance_details_tv_deposit_refund, "field 'insuranceDetailsTvDepositRefund'", TextView.class);
    view7f080208 = view;
    // The debouncing listener ignores clicks that follow too quickly after one it has handled. It
    // passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.insuranceDetailsTvPhoneFront = Utils.findRequiredViewAsType(source, R.id.insurance_details_tv_phone_front, "field 'insuranceDetailsTvPhoneFront'", MeasureRecyclerView.class);
    target.insuranceDetailsTvPhoneVerso = Utils.findRequiredViewAsType(source, R.id.insurance_details_tv_phone_verso, "field 'insuranceDetailsTvPhoneVerso'", MeasureRecyclerView.class);
    // Same untyped lookup and cast as the refund view, here cast to FButton.
    view = Utils.findRequiredView(source, R.id.insurance_details_fbtn_claim_settlement, "field 'insuranceDetailsFbtnClaimSettlement' and method 'onViewClicked'");
    target.insuranceDetailsFbtnClaimSettlement = Utils.castView(view, R.id.insurance_details_fbtn_claim_settlement, "field 'insuranceDetailsFbtnClaimSettlement'", FButton.class);
    view7f080205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyInsuranceDetailsAty target = this.target;
    // Target is cleared before any field, so a second unbind throws rather than working on the
    // already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insuranceDetailsTvName = null;
    target.insuranceDetailsTvContactNumber = null;
    target.insuranceDetailsTvIdCard = null;
    target.insuranceDetailsTvPhoneModel = null;
    target.insuranceDetailsTvInsuranceKind = null;
    target.insuranceDetailsTvUsefulLife = null;
    target.insuranceDetailsTvCashDeposit = null;
    target.insuranceDetailsTvDepositRefund = null;
    target.insuranceDetailsTvPhoneFront = null;
    target.insuranceDetailsTvPhoneVerso = null;
    target.insuranceDetailsFbtnClaimSettlement = null;

    // Listeners are removed so that the views no longer reference this binding or the activity
    // after unbind.
    view7f080208.setOnClickListener(null);
    view7f080208 = null;
    view7f080205.setOnClickListener(null);
    view7f080205 = null;
  }
}
