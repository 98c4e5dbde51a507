/*
 * Wires EditAddressAty to its layout. It looks up each field by id and casts it to the declared
 * type. It attaches one DebouncingOnClickListener to each of the area, default, back and save
 * views, and every listener forwards to onViewClicked. The clicked view is stored in a field so
 * unbind can remove its listener. The single-argument constructor uses the window's decor view as
 * the search root. unbind nulls the activity's fields and detaches all four listeners, and it
 * throws if called twice.
 */
package com.milatec.friendcellphone.ui.mine.my_address.edit_address;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class EditAddressAty_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private EditAddressAty target;

  /**
   * Kept only so unbind can remove this view's click listener; the same applies to the other three
   * view fields.
   */
  private View viewBack;

  private View viewSave;

  private View viewArea;

  private View viewDefault;

  public EditAddressAty_ViewBinding(EditAddressAty target) {
    // Searches the whole window, so every id must be present in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressAty_ViewBinding(final EditAddressAty target, View source) {
    this.target = target;

    View view;
    target.editAddressEdtName = Utils.findRequiredViewAsType(source, R.id.edit_address_edt_name, "field 'editAddressEdtName'", EditText.class);
    target.editAddressEdtPhone = Utils.findRequiredViewAsType(source, R.id.edit_address_edt_phone, "field 'editAddressEdtPhone'", EditText.class);
    target.editAddressEdtArea = Utils.findRequiredViewAsType(source, R.id.edit_address_edt_area, "field 'editAddressEdtArea'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks it is a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.edit_address_linlay_area, "field 'editAddressLinlayArea' and method 'onViewClicked'");
    target.editAddressLinlayArea = Utils.castView(view, R.id.edit_address_linlay_area, "field 'editAddressLinlayArea'", LinearLayout.class);
    viewArea = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editAddressEdtDetailsLocation = Utils.findRequiredViewAsType(source, R.id.edit_address_edt_details_location, "field 'editAddressEdtDetailsLocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_address_tv_default, "field 'editAddressTvDefault' and method 'onViewClicked'");
    target.editAddressTvDefault = Utils.castView(view, R.id.edit_address_tv_default, "field 'editAddressTvDefault'", TextView.class);
    viewDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Back and save have no activity fields; only the click handler and the stored view are kept.
    view = Utils.findRequiredView(source, R.id.edit_address_iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_address_tv_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressAty target = this.target;
    // Bindings can be cleared only once; a second call fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAddressEdtName = null;
    target.editAddressEdtPhone = null;
    target.editAddressEdtArea = null;
    target.editAddressLinlayArea = null;
    target.editAddressEdtDetailsLocation = null;
    target.editAddressTvDefault = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    viewArea.setOnClickListener(null);
    viewArea = null;
    viewDefault.setOnClickListener(null);
    viewDefault = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
