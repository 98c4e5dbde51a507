/*
 * Connects IndexRootFgt to its inflated layout. It finds each required view in source, stores five
 * of them in the fragment's fields, and sends clicks from the search, message and model-number
 * views to onViewClicked through debouncing listeners. The three clickable views are also held
 * here so unbind() can detach their listeners; unbind() then clears both the fragment fields and
 * these references.
 */
package com.milatec.friendcellphone.ui.index_root;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class IndexRootFgt_ViewBinding implements Unbinder {
  private IndexRootFgt target;

  private View indexRootTvSearchView;

  private View indexRootIvMessageView;

  private View indexRootTvModelNumberView;

  public IndexRootFgt_ViewBinding(final IndexRootFgt target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing, so the layout must
    // contain every id looked up here.
    view = Utils.findRequiredView(source, R.id.index_root_tv_search, "field 'indexRootTvSearch' and method 'onViewClicked'");
    target.indexRootTvSearch = Utils.castView(view, R.id.index_root_tv_search, "field 'indexRootTvSearch'", TextView.class);
    indexRootTvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_root_iv_message, "field 'indexRootIvMessage' and method 'onViewClicked'");
    target.indexRootIvMessage = Utils.castView(view, R.id.index_root_iv_message, "field 'indexRootIvMessage'", ImageView.class);
    indexRootIvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexRootLinlayTitle = Utils.findRequiredViewAsType(source, R.id.index_root_linlay_title, "field 'indexRootLinlayTitle'", LinearLayout.class);
    target.indexRootRecviewNavigation = Utils.findRequiredViewAsType(source, R.id.index_root_recview_navigation, "field 'indexRootRecviewNavigation'", RecyclerView.class);
    target.indexRootFralayContent = Utils.findRequiredViewAsType(source, R.id.index_root_fralay_content, "field 'indexRootFralayContent'", ViewPager.class);
    // The model-number view only gets a click handler; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.index_root_tv_model_number, "method 'onViewClicked'");
    indexRootTvModelNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndexRootFgt target = this.target;
    // A second unbind() call fails here, because target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexRootTvSearch = null;
    target.indexRootIvMessage = null;
    target.indexRootLinlayTitle = null;
    target.indexRootRecviewNavigation = null;
    target.indexRootFralayContent = null;

    // Removing the listeners stops these views from keeping the fragment reachable through their
    // click handlers.
    indexRootTvSearchView.setOnClickListener(null);
    indexRootTvSearchView = null;
    indexRootIvMessageView.setOnClickListener(null);
    indexRootIvMessageView = null;
    indexRootTvModelNumberView.setOnClickListener(null);
    indexRootTvModelNumberView = null;
  }
}
