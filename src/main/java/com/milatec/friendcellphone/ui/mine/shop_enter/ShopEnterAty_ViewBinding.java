/*
 * Binds ShopEnterAty's layout container, HTML group, four EditTexts and three clickable TextViews
 * to their fields. Clicks on all three clickable views go to the single onViewClicked(View), which
 * tells them apart by view id. Each clickable view is also stored here so unbind can remove its
 * listener. unbind nulls every field, leaving the activity without view references.
 */
package com.milatec.friendcellphone.ui.mine.shop_enter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class ShopEnterAty_ViewBinding implements Unbinder {
  private ShopEnterAty target;

  private View view7f08042b;

  private View view7f08042a;

  private View view7f080428;

  /**
   * With only the activity given, views are looked up from its window's decor view, so this must
   * run after the content view is set.
   */
  public ShopEnterAty_ViewBinding(ShopEnterAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopEnterAty_ViewBinding(final ShopEnterAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent from the layout or the view has another
    // type. A layout change that breaks these ids therefore shows up at bind time.
    target.shopEnterConlayContentParent = Utils.findRequiredViewAsType(source, R.id.shop_enter_conlay_content_parent, "field 'shopEnterConlayContentParent'", ConstraintLayout.class);
    target.shopEnterGroupHtmlContent = Utils.findRequiredViewAsType(source, R.id.shop_enter_group_html_content, "field 'shopEnterGroupHtmlContent'", Group.class);
    target.shopEnterEdtShopName = Utils.findRequiredViewAsType(source, R.id.shop_enter_edt_shop_name, "field 'shopEnterEdtShopName'", EditText.class);
    target.shopEnterEdtName = Utils.findRequiredViewAsType(source, R.id.shop_enter_edt_name, "field 'shopEnterEdtName'", EditText.class);
    target.shopEnterEdtContactNumber = Utils.findRequiredViewAsType(source, R.id.shop_enter_edt_contact_number, "field 'shopEnterEdtContactNumber'", EditText.class);
    target.shopEnterEdtIdNumber = Utils.findRequiredViewAsType(source, R.id.shop_enter_edt_id_number, "field 'shopEnterEdtIdNumber'", EditText.class);
    // For views that are both a field and a click target, the view is found once, cast for the
    // field, and kept for the listener. Passing p0 on lets the activity's switch match on getId.
    view = Utils.findRequiredView(source, R.id.shop_enter_tv_id_number_photograph, "field 'shopEnterTvIdNumberPhotograph' and method 'onViewClicked'");
    target.shopEnterTvIdNumberPhotograph = Utils.castView(view, R.id.shop_enter_tv_id_number_photograph, "field 'shopEnterTvIdNumberPhotograph'", TextView.class);
    view7f08042b = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not open a
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_enter_tv_business_license, "field 'shopEnterTvBusinessLicense' and method 'onViewClicked'");
    target.shopEnterTvBusinessLicense = Utils.castView(view, R.id.shop_enter_tv_business_license, "field 'shopEnterTvBusinessLicense'", TextView.class);
    view7f08042a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_enter_fbtn_confirm_commit, "field 'shopEnterFbtnConfirmCommit' and method 'onViewClicked'");
    target.shopEnterFbtnConfirmCommit = Utils.castView(view, R.id.shop_enter_fbtn_confirm_commit, "field 'shopEnterFbtnConfirmCommit'", TextView.class);
    view7f080428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopEnterAty target = this.target;
    // A repeated unbind throws. This call nulls target first, then the fields, then detaches the
    // three listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopEnterConlayContentParent = null;
    target.shopEnterGroupHtmlContent = null;
    target.shopEnterEdtShopName = null;
    target.shopEnterEdtName = null;
    target.shopEnterEdtContactNumber = null;
    target.shopEnterEdtIdNumber = null;
    target.shopEnterTvIdNumberPhotograph = null;
    target.shopEnterTvBusinessLicense = null;
    target.shopEnterFbtnConfirmCommit = null;

    view7f08042b.setOnClickListener(null);
    view7f08042b = null;
    view7f08042a.setOnClickListener(null);
    view7f08042a = null;
    view7f080428.setOnClickListener(null);
    view7f080428 = null;
  }
}
