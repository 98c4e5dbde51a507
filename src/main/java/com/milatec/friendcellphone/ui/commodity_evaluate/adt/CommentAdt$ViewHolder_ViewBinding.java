/*
 * Binds the one image view of a comment-picture row to its holder by id, and clears it again.
 * Construction fails if the view is missing or has the wrong type. unbind clears the target first,
 * so a second call throws instead of running twice.
 */
package com.milatec.friendcellphone.ui.commodity_evaluate.adt;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentIvImgContent = null;
  }
}
