/*
 * Wires the image view of a comment-picture row into CommentAdt.ViewHolder when ButterKnife.bind
 * runs, and clears that field again on unbind so the holder no longer refers to the view.
 */
package com.milatec.friendcellphone.ui.commodity_details.adt;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class CommentAdt$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdt.ViewHolder target;

  public CommentAdt$ViewHolder_ViewBinding(CommentAdt.ViewHolder target, View source) {
    this.target = target;
    target.commentIvImgContent = Utils.findRequiredViewAsType(source, R.id.comment_iv_img_content, "field 'commentIvImgContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentAdt.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentIvImgContent = null;
  }
}
