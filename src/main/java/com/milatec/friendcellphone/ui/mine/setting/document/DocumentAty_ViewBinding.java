/*
 * Wires the two view fields of DocumentAty from its layout and clears them again on unbind.
 */
package com.milatec.friendcellphone.ui.mine.setting.document;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class DocumentAty_ViewBinding implements Unbinder {
  private DocumentAty target;

  /**
   * Without an explicit root, views are looked up under the activity window's decor view.
   */
  public DocumentAty_ViewBinding(DocumentAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocumentAty_ViewBinding(DocumentAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type.
    target.documentStlrviewContent = Utils.findRequiredViewAsType(source, R.id.document_stlrview_content, "field 'documentStlrviewContent'", SwipeToLoadRecyclerView.class);
    target.documentRelayNull = Utils.findRequiredViewAsType(source, R.id.document_relay_null, "field 'documentRelayNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DocumentAty target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.documentStlrviewContent = null;
    target.documentRelayNull = null;
  }
}
