/*
 * Fills a list row holder's two image fields, the picture and its delete icon, from the row's root
 * view, and nulls them again in unbind. Only the two-argument constructor exists, so the caller
 * supplies the inflated row. A second unbind throws because the target is cleared first.
 */
package com.milatec.friendcellphone.ui.insurance.details.adt;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class ImagesAdt$ViewHolder_ViewBinding implements Unbinder {
  private ImagesAdt.ViewHolder target;

  public ImagesAdt$ViewHolder_ViewBinding(ImagesAdt.ViewHolder target, View source) {
    this.target = target;

    target.publishEvaluateImContent = Utils.findRequiredViewAsType(source, R.id.publish_evaluate_im_content, "field 'publishEvaluateImContent'", ImageView.class);
    target.publishEvaluateImDelete = Utils.findRequiredViewAsType(source, R.id.publish_evaluate_im_delete, "field 'publishEvaluateImDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImagesAdt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishEvaluateImContent = null;
    target.publishEvaluateImDelete = null;
  }
}
