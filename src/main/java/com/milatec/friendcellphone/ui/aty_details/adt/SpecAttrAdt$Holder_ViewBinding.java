/*
 * Looks up the icon, name and value views of a specification row and stores them in the holder's
 * fields, ready for the adapter's bind to fill. Unbind nulls all three references and works once;
 * a second call throws IllegalStateException.
 */
package com.milatec.friendcellphone.ui.aty_details.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class SpecAttrAdt$Holder_ViewBinding implements Unbinder {
  private SpecAttrAdt.Holder target;

  @UiThread
  public SpecAttrAdt$Holder_ViewBinding(SpecAttrAdt.Holder target, View source) {
    this.target = target;

    // A missing id or wrong view type stops the holder from being created, with the quoted field
    // name in ButterKnife's message.
    target.goodsSpecificationsIvIcon = Utils.findRequiredViewAsType(source, R.id.goods_specifications_iv_icon, "field 'goodsSpecificationsIvIcon'", ImageView.class);
    target.goodsSpecificationsTvName = Utils.findRequiredViewAsType(source, R.id.goods_specifications_tv_name, "field 'goodsSpecificationsTvName'", TextView.class);
    target.goodsSpecificationsTvValue = Utils.findRequiredViewAsType(source, R.id.goods_specifications_tv_value, "field 'goodsSpecificationsTvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecAttrAdt.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsSpecificationsIvIcon = null;
    target.goodsSpecificationsTvName = null;
    target.goodsSpecificationsTvValue = null;
  }
}
