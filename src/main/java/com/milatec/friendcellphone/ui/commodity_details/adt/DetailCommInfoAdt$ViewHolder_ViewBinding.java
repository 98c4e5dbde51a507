/*
 * Connects the six views of a comment row (avatar, nickname, rating bar, text, picture grid and
 * time) to the fields of DetailCommInfoAdt.ViewHolder, and nulls them all on unbind.
 * ButterKnife.bind in the holder's constructor reaches this constructor, which must run before
 * setRecyclerView touches the picture grid.
 */
package com.milatec.friendcellphone.ui.commodity_details.adt;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.view.MeasureRecyclerView;

public class DetailCommInfoAdt$ViewHolder_ViewBinding implements Unbinder {
  private DetailCommInfoAdt.ViewHolder target;

  public DetailCommInfoAdt$ViewHolder_ViewBinding(DetailCommInfoAdt.ViewHolder target,
      View source) {
    this.target = target;
    // Each lookup casts the view with the given id to the stated type; the quoted text names the
    // field in the error raised if the row layout lacks that id.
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
    // Unbinding twice is refused here rather than nulling fields of a holder already released.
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
