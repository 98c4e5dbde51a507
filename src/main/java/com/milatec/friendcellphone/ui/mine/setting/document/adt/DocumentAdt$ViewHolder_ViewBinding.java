/*
 * Finds the title and number text views of a document row inside the row's view and clears them on
 * unbind.
 */
package com.milatec.friendcellphone.ui.mine.setting.document.adt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class DocumentAdt$ViewHolder_ViewBinding implements Unbinder {
  private DocumentAdt.ViewHolder target;

  public DocumentAdt$ViewHolder_ViewBinding(DocumentAdt.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the row layout lacks the id or holds another view type.
    target.myUserTvLevel = Utils.findRequiredViewAsType(source, R.id.my_user_tv_level, "field 'myUserTvLevel'", TextView.class);
    target.myUserTvNumber = Utils.findRequiredViewAsType(source, R.id.my_user_tv_number, "field 'myUserTvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    DocumentAdt.ViewHolder target = this.target;
    // Unbinding twice throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myUserTvLevel = null;
    target.myUserTvNumber = null;
  }
}
