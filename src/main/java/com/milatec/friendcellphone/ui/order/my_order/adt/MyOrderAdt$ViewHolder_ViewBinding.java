/*
 * Binds the order row holder's six view fields to views in an inflated row layout, and clears them
 * again on unbind.
 */
package com.milatec.friendcellphone.ui.order.my_order.adt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.milatec.friendcellphone.R;

/**
 * Holds the bound holder so that unbind can null its fields; after unbind this reference is null.
 */
public class MyOrderAdt$ViewHolder_ViewBinding implements Unbinder {
  private MyOrderAdt.ViewHolder target;

  public MyOrderAdt$ViewHolder_ViewBinding(MyOrderAdt.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id in the row and casts it to the field's type. The quoted
    // field name is used in the error if the view is missing.
    target.myOrderTvSerialNumber = Utils.findRequiredViewAsType(source, R.id.my_order_tv_serial_number, "field 'myOrderTvSerialNumber'", TextView.class);
    target.myOrderTvStatus = Utils.findRequiredViewAsType(source, R.id.my_order_tv_status, "field 'myOrderTvStatus'", TextView.class);
    target.myOrderLlviewCommodity = Utils.findRequiredViewAsType(source, R.id.my_order_llview_commodity, "field 'myOrderLlviewCommodity'", LinearListView.class);
    target.myOrderTvPrice = Utils.findRequiredViewAsType(source, R.id.my_order_tv_price, "field 'myOrderTvPrice'", TextView.class);
    // The cancel button is bound as a TextView, which matches the declared type of the holder
    // field.
    target.myOrderBtnCancel = Utils.findRequiredViewAsType(source, R.id.my_order_btn_cancel, "field 'myOrderBtnCancel'", TextView.class);
    target.myOrderFbtnFunction = Utils.findRequiredViewAsType(source, R.id.my_order_fbtn_function, "field 'myOrderFbtnFunction'", FButton.class);
  }

  @Override
  public void unbind() {
    MyOrderAdt.ViewHolder target = this.target;
    // A second unbind fails instead of silently doing nothing, because target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.myOrderTvSerialNumber = null;
    target.myOrderTvStatus = null;
    target.myOrderLlviewCommodity = null;
    target.myOrderTvPrice = null;
    target.myOrderBtnCancel = null;
    target.myOrderFbtnFunction = null;
  }
}
