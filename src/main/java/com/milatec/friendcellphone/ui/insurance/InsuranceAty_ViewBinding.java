/*
 * Connects InsuranceAty's three view fields to the views with matching ids and sends taps on the
 * insure button to onViewClicked. unbind clears those fields and the listener, and can be called
 * only once.
 */
package com.milatec.friendcellphone.ui.insurance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class InsuranceAty_ViewBinding implements Unbinder {
  private InsuranceAty target;

  private View insuranceFbtnInsureView;

  public InsuranceAty_ViewBinding(InsuranceAty target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceAty_ViewBinding(final InsuranceAty target, View source) {
    this.target = target;

    target.insuranceTvEmpty = Utils.findRequiredViewAsType(source, R.id.insurance_tv_empty, "field 'insuranceTvEmpty'", TextView.class);
    target.insuranceStlrvContent = Utils.findRequiredViewAsType(source, R.id.insurance_stlrv_content, "field 'insuranceStlrvContent'", SwipeToLoadRecyclerView.class);
    // Throws if the id is not in the layout; the description string is used in that error's
    // message.
    View view = Utils.findRequiredView(source, R.id.insurance_fbtn_insure, "field 'insuranceFbtnInsure' and method 'onViewClicked'");
    target.insuranceFbtnInsure = Utils.castView(view, R.id.insurance_fbtn_insure, "field 'insuranceFbtnInsure'", FButton.class);
    // The button is kept so unbind can remove its listener.
    insuranceFbtnInsureView = view;
    // The debouncing listener drops a repeat click that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InsuranceAty target = this.target;
    // target is cleared first, so a second unbind always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insuranceTvEmpty = null;
    target.insuranceStlrvContent = null;
    target.insuranceFbtnInsure = null;

    // Removing the listener stops the button from keeping a reference to the activity through it.
    insuranceFbtnInsureView.setOnClickListener(null);
    insuranceFbtnInsureView = null;
  }
}
