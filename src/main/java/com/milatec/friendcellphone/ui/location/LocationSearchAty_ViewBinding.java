/*
 * Connects LocationSearchAty to its layout. It finds the back button, input box and result list by
 * id and stores them in the activity's fields, and it routes back-button clicks through a
 * debouncing listener to onViewClicked(). unbind() reverses all of this.
 */
package com.milatec.friendcellphone.ui.location;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class LocationSearchAty_ViewBinding implements Unbinder {
  private LocationSearchAty target;

  private View ivBackView;

  public LocationSearchAty_ViewBinding(LocationSearchAty target) {
    // Uses the activity's decor view as the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public LocationSearchAty_ViewBinding(final LocationSearchAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain all three views.
    view = Utils.findRequiredView(source, R.id.location_search_iv_back, "field 'locationSearchIvBack' and method 'onViewClicked'");
    target.locationSearchIvBack = Utils.castView(view, R.id.location_search_iv_back, "field 'locationSearchIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.locationSearchEdtInput = Utils.findRequiredViewAsType(source, R.id.location_search_edt_input, "field 'locationSearchEdtInput'", EditText.class);
    target.locationSearchRvContent = Utils.findRequiredViewAsType(source, R.id.location_search_rv_content, "field 'locationSearchRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LocationSearchAty target = this.target;
    // A second unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationSearchIvBack = null;
    target.locationSearchEdtInput = null;
    target.locationSearchRvContent = null;

    // Detaching the listener removes the view's reference to the activity through the click
    // handler.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
