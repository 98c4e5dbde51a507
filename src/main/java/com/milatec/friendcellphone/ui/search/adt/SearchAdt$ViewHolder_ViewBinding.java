/*
 * Binds the history TextView of a SearchAdt.ViewHolder from its item view and clears it again on
 * unbind. The lookup requires a view with that id and type TextView, and calling unbind a second
 * time throws IllegalStateException.
 */
package com.milatec.friendcellphone.ui.search.adt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class SearchAdt$ViewHolder_ViewBinding implements Unbinder {
  private SearchAdt.ViewHolder target;

  public SearchAdt$ViewHolder_ViewBinding(SearchAdt.ViewHolder target, View source) {
    this.target = target;

    target.searchTvHistory = Utils.findRequiredViewAsType(source, R.id.search_tv_history, "field 'searchTvHistory'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchAdt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTvHistory = null;
  }
}
