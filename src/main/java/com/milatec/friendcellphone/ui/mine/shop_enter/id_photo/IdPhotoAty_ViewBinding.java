/*
 * Wires IdPhotoAty's two view fields to views found by id and routes clicks on the image view to
 * onViewClicked through a debouncing listener. unbind clears the fields and the listener. It works
 * once; a second call throws IllegalStateException.
 */
package com.milatec.friendcellphone.ui.mine.shop_enter.id_photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class IdPhotoAty_ViewBinding implements Unbinder {
  private IdPhotoAty target;

  /**
   * Holds the clicked view so unbind can detach its listener.
   */
  private View view7f0801c1;

  public IdPhotoAty_ViewBinding(IdPhotoAty target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public IdPhotoAty_ViewBinding(final IdPhotoAty target, View source) {
    this.target = target;

    View view;
    target.idPhotoTvUploadHint = Utils.findRequiredViewAsType(source, R.id.id_photo_tv_upload_hint, "field 'idPhotoTvUploadHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_cart_iv_business_license, "field 'idCartIvBusinessLicense' and method 'onViewClicked'");
    target.idCartIvBusinessLicense = Utils.castView(view, R.id.id_cart_iv_business_license, "field 'idCartIvBusinessLicense'", ImageView.class);
    view7f0801c1 = view;
    // Debouncing drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IdPhotoAty target = this.target;
    // target doubles as the already-unbound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idPhotoTvUploadHint = null;
    target.idCartIvBusinessLicense = null;

    view7f0801c1.setOnClickListener(null);
    view7f0801c1 = null;
  }
}
