/*
 * Links the icon, name and value views of a specification row to SpecAttrAdt.Holder when
 * ButterKnife.bind runs in the holder's constructor, and clears them again on unbind.
 */
package com.milatec.friendcellphone.ui.commodity_details.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class SpecAttrAdt$Holder_ViewBinding implements Unbinder {
  private SpecAttrAdt.Holder target;

  public SpecAttrAdt$Holder_ViewBinding(SpecAttrAdt.Holder target, View source) {
    this.target = target;
    // A row layout without one of these ids fails here, with the quoted field name in the error.
    target.goodsSpecificationsIvIcon = Utils.findRequiredViewAsType(source, R.id.goods_specifications_iv_icon, "field 'goodsSpecificationsIvIcon'", ImageView.class);
    target.goodsSpecificationsTvName = Utils.findRequiredViewAsType(source, R.id.goods_specifications_tv_name, "field 'goodsSpecificationsTvName'", TextView.class);
    target.goodsSpecificationsTvValue = Utils.findRequiredViewAsType(source, R.id.goods_specifications_tv_value, "field 'goodsSpecificationsTvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecAttrAdt.Holder target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsSpecificationsIvIcon = null;
    target.goodsSpecificationsTvName = null;
    target.goodsSpecificationsTvValue = null;
  }
}
