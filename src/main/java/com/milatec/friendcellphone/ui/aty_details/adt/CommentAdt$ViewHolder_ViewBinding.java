/*
 * Looks up the comment-image holder's one ImageView from the item view and clears that reference
 * on unbind. Unbind works once; a second call throws IllegalStateException.
 */
package com.milatec.friendcellphone.ui.aty_details.adt;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class CommentAdt$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdt.ViewHolder target;

  @UiThread
  public CommentAdt$ViewHolder_ViewBinding(CommentAdt.ViewHolder target, View source) {
    this.target = target;

    // The description string names the field in ButterKnife's error if the id is absent or the
    // view is not an ImageView.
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
