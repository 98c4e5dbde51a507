/*
 * Looks up the content and delete image views of one PublishEvaluateAdt row in the given view and
 * assigns them to the holder's fields. unbind() clears those fields and drops the stored holder.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.publish_evaluate.adt;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class PublishEvaluateAdt$ViewHolder_ViewBinding implements Unbinder {
  private PublishEvaluateAdt.ViewHolder target;

  public PublishEvaluateAdt$ViewHolder_ViewBinding(PublishEvaluateAdt.ViewHolder target,
      View source) {
    this.target = target;

    target.publishEvaluateImContent = Utils.findRequiredViewAsType(source, R.id.publish_evaluate_im_content, "field 'publishEvaluateImContent'", ImageView.class);
    target.publishEvaluateImDelete = Utils.findRequiredViewAsType(source, R.id.publish_evaluate_im_delete, "field 'publishEvaluateImDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    PublishEvaluateAdt.ViewHolder target = this.target;
    // The holder reference is nulled on the first call, so a second unbind() throws
    // IllegalStateException instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishEvaluateImContent = null;
    target.publishEvaluateImDelete = null;
  }
}
