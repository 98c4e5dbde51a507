/*
 * Connects CartFgt's ten annotated view fields to views found in the inflated layout. It also
 * routes clicks on the edit, check-all and function views to onViewClicked. ButterKnife.bind
 * constructs it and the fragment keeps it as its Unbinder. unbind nulls every field and detaches
 * the click listeners, and it can run only once. Clicks pass through DebouncingOnClickListener,
 * which drops rapid repeat clicks across bound views.
 */
package com.milatec.friendcellphone.ui.cart;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class CartFgt_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the binding as cleared.
   */
  private CartFgt target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the fragment's
   * fields are nulled.
   */
  private View cartTvEditView;
  private View cartTvCheckAllView;
  private View cartBtnFunctionView;

  public CartFgt_ViewBinding(final CartFgt target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.cart_tv_edit, "field 'cartTvEdit' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView.
    target.cartTvEdit = Utils.castView(view, R.id.cart_tv_edit, "field 'cartTvEdit'", TextView.class);
    cartTvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cartTvHint = Utils.findRequiredViewAsType(source, R.id.cart_tv_hint, "field 'cartTvHint'", TextView.class);
    target.cartStlrviewContent = Utils.findRequiredViewAsType(source, R.id.cart_stlrview_content, "field 'cartStlrviewContent'", SwipeToLoadRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cart_tv_check_all, "field 'cartTvCheckAll' and method 'onViewClicked'");
    target.cartTvCheckAll = Utils.castView(view, R.id.cart_tv_check_all, "field 'cartTvCheckAll'", TextView.class);
    cartTvCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cartTvTotal = Utils.findRequiredViewAsType(source, R.id.cart_tv_total, "field 'cartTvTotal'", TextView.class);
    target.cartTvFreight = Utils.findRequiredViewAsType(source, R.id.cart_tv_freight, "field 'cartTvFreight'", TextView.class);
    target.cartLinlayBilling = Utils.findRequiredViewAsType(source, R.id.cart_linlay_billing, "field 'cartLinlayBilling'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cart_btn_function, "field 'cartBtnFunction' and method 'onViewClicked'");
    target.cartBtnFunction = Utils.castView(view, R.id.cart_btn_function, "field 'cartBtnFunction'", Button.class);
    cartBtnFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cartLinlayNull = Utils.findRequiredViewAsType(source, R.id.cart_linlay_null, "field 'cartLinlayNull'", LinearLayout.class);
    target.cartLinlayContent = Utils.findRequiredViewAsType(source, R.id.cart_linlay_content, "field 'cartLinlayContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CartFgt target = this.target;
    // A second unbind throws, so CartFgt.onDestroyView must call it only once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartTvEdit = null;
    target.cartTvHint = null;
    target.cartStlrviewContent = null;
    target.cartTvCheckAll = null;
    target.cartTvTotal = null;
    target.cartTvFreight = null;
    target.cartLinlayBilling = null;
    target.cartBtnFunction = null;
    target.cartLinlayNull = null;
    target.cartLinlayContent = null;

    // Removing the listeners stops clicks from reaching the fragment after its views are gone.
    cartTvEditView.setOnClickListener(null);
    cartTvEditView = null;
    cartTvCheckAllView.setOnClickListener(null);
    cartTvCheckAllView = null;
    cartBtnFunctionView.setOnClickListener(null);
    cartBtnFunctionView = null;
  }
}
