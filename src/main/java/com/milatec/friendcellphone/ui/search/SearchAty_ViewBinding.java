/*
 * Binds SearchAty's edit text, search button, list and title bar by id, and routes clicks on the
 * search button and back icon to onViewClicked. Debouncing listeners pass on a click only if no
 * other click came just before it. The one-argument constructor uses the window's decor view as
 * the root for every lookup. unbind nulls the fields, detaches both click listeners and throws if
 * it runs twice.
 */
package com.milatec.friendcellphone.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class SearchAty_ViewBinding implements Unbinder {
  private SearchAty target;

  private View searchFbtnSearchView;

  private View searchIvBackView;

  public SearchAty_ViewBinding(SearchAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchAty_ViewBinding(final SearchAty target, View source) {
    this.target = target;

    View view;
    target.searchEdtSearch = Utils.findRequiredViewAsType(source, R.id.search_edt_search, "field 'searchEdtSearch'", EditText.class);
    // The search button is both a field and a click target, so it is looked up once, then cast. It
    // is also kept in searchFbtnSearchView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.search_fbtn_search, "field 'searchFbtnSearch' and method 'onViewClicked'");
    target.searchFbtnSearch = Utils.castView(view, R.id.search_fbtn_search, "field 'searchFbtnSearch'", FButton.class);
    searchFbtnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchStlrviewContent = Utils.findRequiredViewAsType(source, R.id.search_stlrview_content, "field 'searchStlrviewContent'", SwipeToLoadRecyclerView.class);
    target.searchLinlayTitle = Utils.findRequiredViewAsType(source, R.id.search_linlay_title, "field 'searchLinlayTitle'", LinearLayout.class);
    // The back icon has only a click handler and no field; its view is kept solely so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.search_iv_back, "method 'onViewClicked'");
    searchIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdtSearch = null;
    target.searchFbtnSearch = null;
    target.searchStlrviewContent = null;
    target.searchLinlayTitle = null;

    searchFbtnSearchView.setOnClickListener(null);
    searchFbtnSearchView = null;
    searchIvBackView.setOnClickListener(null);
    searchIvBackView = null;
  }
}
