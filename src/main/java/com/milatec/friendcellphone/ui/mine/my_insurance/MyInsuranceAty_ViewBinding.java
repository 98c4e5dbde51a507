/*
 * Binds MyInsuranceAty's list, empty-state and payment-button views from a source view, by default
 * the activity's decor view. It routes payment-button clicks through a DebouncingOnClickListener
 * to onViewClicked. unbind() nulls every bound field and removes that click listener. It also
 * drops the target, so a second call throws IllegalStateException.
 */
package com.milatec.friendcellphone.ui.mine.my_insurance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class MyInsuranceAty_ViewBinding implements Unbinder {
  private MyInsuranceAty target;

  /**
   * Kept so unbind() can detach the click listener from the same button.
   */
  private View viewGoPayment;

  public MyInsuranceAty_ViewBinding(MyInsuranceAty target) {
    // Uses the window's decor view so every view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MyInsuranceAty_ViewBinding(final MyInsuranceAty target, View source) {
    this.target = target;

    target.myInsuranceStlrvContent = Utils.findRequiredViewAsType(source, R.id.my_insurance_stlrv_content, "field 'myInsuranceStlrvContent'", SwipeToLoadRecyclerView.class);
    target.emptyIvIcon = Utils.findRequiredViewAsType(source, R.id.empty_iv_icon, "field 'emptyIvIcon'", ImageView.class);
    target.emptyTvHint = Utils.findRequiredViewAsType(source, R.id.empty_tv_hint, "field 'emptyTvHint'", TextView.class);
    target.myInsuranceIncludeEmpty = Utils.findRequiredViewAsType(source, R.id.my_insurance_include_empty, "field 'myInsuranceIncludeEmpty'", ConstraintLayout.class);
    View view;
    // Looked up as a plain View first so the same reference serves both as the typed field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.my_insurance_fbtn_go_payment, "field 'myInsuranceFbtnGoPayment' and method 'onViewClicked'");
    target.myInsuranceFbtnGoPayment = Utils.castView(view, R.id.my_insurance_fbtn_go_payment, "field 'myInsuranceFbtnGoPayment'", FButton.class);
    viewGoPayment = view;
    // The debouncing listener filters rapid repeated clicks, so one tap triggers a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyInsuranceAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myInsuranceStlrvContent = null;
    target.emptyIvIcon = null;
    target.emptyTvHint = null;
    target.myInsuranceIncludeEmpty = null;
    target.myInsuranceFbtnGoPayment = null;

    // Removing the listener stops the button from calling back into the activity after unbinding.
    viewGoPayment.setOnClickListener(null);
    viewGoPayment = null;
  }
}
