/*
 * Attaches and detaches the picture view of an InsuranceImageAdt.ViewHolder. The constructor finds
 * insurance_iv_img_content in the given root view and stores it on the holder, and unbind clears
 * it. unbind may run only once: a second call throws IllegalStateException because target is
 * already null.
 */
package com.milatec.friendcellphone.ui.mine.my_insurance.details.adt;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class InsuranceImageAdt$ViewHolder_ViewBinding implements Unbinder {
  private InsuranceImageAdt.ViewHolder target;

  public InsuranceImageAdt$ViewHolder_ViewBinding(InsuranceImageAdt.ViewHolder target, View source) {
    this.target = target;

    target.insuranceIvImgContent = Utils.findRequiredViewAsType(source, R.id.insurance_iv_img_content, "field 'insuranceIvImgContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceImageAdt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insuranceIvImgContent = null;
  }
}
