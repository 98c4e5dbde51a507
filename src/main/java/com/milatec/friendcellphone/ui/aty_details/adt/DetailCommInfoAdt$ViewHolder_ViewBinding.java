/*
 * Looks up the six views of a product-comment row: avatar, nickname, rating bar, text, picture
 * grid and time. It assigns them to the holder's fields, which the holder's constructor then uses
 * to set up the picture grid. Unbind nulls all six references and works once; a second call throws
 * IllegalStateException.
 */
package com.milatec.friendcellphone.ui.aty_details.adt;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.view.MeasureRecyclerView;

public class DetailCommInfoAdt$ViewHolder_ViewBinding implements Unbinder {
  private DetailCommInfoAdt.ViewHolder target;

  @UiThread
  public DetailCommInfoAdt$ViewHolder_ViewBinding(DetailCommInfoAdt.ViewHolder target, View source) {
    this.target = target;

    // Each lookup casts by id to the field's type, and the quoted field name goes into
    // ButterKnife's error if the id is missing or the type differs. A missing view stops the
    // holder from being built.
    target.goodCommentCivHead = Utils.findRequiredViewAsType(source, R.id.good_comment_civ_head, "field 'goodCommentCivHead'", CircularImageView.class);
    target.goodCommentTvAlias = Utils.findRequiredViewAsType(source, R.id.good_comment_tv_alias, "field 'goodCommentTvAlias'", TextView.class);
    target.goodCommentRbarLevel = Utils.findRequiredViewAsType(source, R.id.good_comment_rbar_level, "field 'goodCommentRbarLevel'", RatingBar.class);
    target.goodCommentTvContent = Utils.findRequiredViewAsType(source, R.id.good_comment_tv_content, "field 'goodCommentTvContent'", TextView.class);
    target.goodCommentMrviewImage = Utils.findRequiredViewAsType(source, R.id.good_comment_mrview_image, "field 'goodCommentMrviewImage'", MeasureRecyclerView.class);
    target.goodCommentTvTime = Utils.findRequiredViewAsType(source, R.id.good_comment_tv_time, "field 'goodCommentTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailCommInfoAdt.ViewHolder target = this.target;
    // The target is cleared before its fields, so even a repeated call finds null and throws
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodCommentCivHead = null;
    target.goodCommentTvAlias = null;
    target.goodCommentRbarLevel = null;
    target.goodCommentTvContent = null;
    target.goodCommentMrviewImage = null;
    target.goodCommentTvTime = null;
  }
}
