/*
 * Binds each address row's seven views to the ViewHolder fields with ButterKnife.
 * findRequiredViewAsType fails at bind time if an id is missing from the row layout or has the
 * wrong view type. unbind nulls the same fields and can only run once.
 */
package com.milatec.friendcellphone.ui.mine.my_address.adt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class MyAddressAdt$ViewHolder_ViewBinding implements Unbinder {
  private MyAddressAdt.ViewHolder target;

  /**
   * Runs when the holder is constructed via ButterKnife.bind; source is the inflated row, so each
   * id is looked up inside that row only.
   */
  public MyAddressAdt$ViewHolder_ViewBinding(MyAddressAdt.ViewHolder target, View source) {
    this.target = target;

    target.myAddressLinlayContent = Utils.findRequiredViewAsType(source, R.id.my_address_linlay_content, "field 'myAddressLinlayContent'", LinearLayout.class);
    target.myAddressTvName = Utils.findRequiredViewAsType(source, R.id.my_address_tv_name, "field 'myAddressTvName'", TextView.class);
    target.myAddressTvPhone = Utils.findRequiredViewAsType(source, R.id.my_address_tv_phone, "field 'myAddressTvPhone'", TextView.class);
    target.myAddressTvAddress = Utils.findRequiredViewAsType(source, R.id.my_address_tv_address, "field 'myAddressTvAddress'", TextView.class);
    target.myAddressTvDefault = Utils.findRequiredViewAsType(source, R.id.my_address_tv_default, "field 'myAddressTvDefault'", TextView.class);
    target.myAddressTvEdit = Utils.findRequiredViewAsType(source, R.id.my_address_tv_edit, "field 'myAddressTvEdit'", TextView.class);
    target.myAddressTvDelete = Utils.findRequiredViewAsType(source, R.id.my_address_tv_delete, "field 'myAddressTvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAddressAdt.ViewHolder target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAddressLinlayContent = null;
    target.myAddressTvName = null;
    target.myAddressTvPhone = null;
    target.myAddressTvAddress = null;
    target.myAddressTvDefault = null;
    target.myAddressTvEdit = null;
    target.myAddressTvDelete = null;
  }
}
