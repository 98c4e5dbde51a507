/*
 * Connects DocumentDetailsAty's WebView field to its layout view and clears it again on unbind.
 * The one-argument constructor searches the window's decor view.
 */
package com.milatec.friendcellphone.ui.mine.setting.document.details;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class DocumentDetailsAty_ViewBinding implements Unbinder {
  private DocumentDetailsAty target;

  public DocumentDetailsAty_ViewBinding(DocumentDetailsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocumentDetailsAty_ViewBinding(DocumentDetailsAty target, View source) {
    this.target = target;

    target.documentDetailsWviewContent = Utils.findRequiredViewAsType(source, R.id.document_details_wview_content, "field 'documentDetailsWviewContent'", WebView.class);
  }

  @Override
  public void unbind() {
    DocumentDetailsAty target = this.target;
    // A second unbind call throws, because the first one nulls target. The field is then reset so
    // the activity no longer holds the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.documentDetailsWviewContent = null;
  }
}
