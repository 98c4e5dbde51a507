/*
 * Implements the ButterKnife Unbinder for MyEvaluateAdt.ViewHolder. The constructor looks up ten
 * views in the inflated comment row by resource id and casts each to its field's declared type,
 * and unbind nulls all ten fields. A binding is single-use: once target is cleared, a later unbind
 * call throws IllegalStateException.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.view.MeasureRecyclerView;

public class MyEvaluateAdt$ViewHolder_ViewBinding implements Unbinder {
    private MyEvaluateAdt.ViewHolder target;

    public MyEvaluateAdt$ViewHolder_ViewBinding(MyEvaluateAdt.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the view is not the
        // requested class, so construction either fills every field or fails.
        target.myCommentCivHead = Utils.findRequiredViewAsType(source, R.id.my_comment_civ_head, "field 'myCommentCivHead'", CircularImageView.class);
        target.myCommentTvAlias = Utils.findRequiredViewAsType(source, R.id.my_comment_tv_alias, "field 'myCommentTvAlias'", TextView.class);
        target.myCommentRbarLevel = Utils.findRequiredViewAsType(source, R.id.my_comment_rbar_level, "field 'myCommentRbarLevel'", RatingBar.class);
        target.myCommentTvContent = Utils.findRequiredViewAsType(source, R.id.my_comment_tv_content, "field 'myCommentTvContent'", TextView.class);
        target.myCommentMrviewImage = Utils.findRequiredViewAsType(source, R.id.my_comment_mrview_image, "field 'myCommentMrviewImage'", MeasureRecyclerView.class);
        target.myCommentTvGoodSample = Utils.findRequiredViewAsType(source, R.id.my_comment_tv_good_sample, "field 'myCommentTvGoodSample'", ImageView.class);
        target.myCommentTvGoodName = Utils.findRequiredViewAsType(source, R.id.my_comment_tv_good_name, "field 'myCommentTvGoodName'", TextView.class);
        target.myCommentTvGoodPrice = Utils.findRequiredViewAsType(source, R.id.my_comment_tv_good_price, "field 'myCommentTvGoodPrice'", TextView.class);
        target.myCommentTvTime = Utils.findRequiredViewAsType(source, R.id.my_comment_tv_time, "field 'myCommentTvTime'", TextView.class);
        target.myCommentTvDelete = Utils.findRequiredViewAsType(source, R.id.my_comment_tv_delete, "field 'myCommentTvDelete'", TextView.class);
    }

    @Override
    public void unbind() {
        MyEvaluateAdt.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeated unbind hits the check above instead
        // of running the field resets again.
        this.target = null;

        // Every field assigned in the constructor is released here; a new bound view needs a line
        // in both the constructor and this method.
        target.myCommentCivHead = null;
        target.myCommentTvAlias = null;
        target.myCommentRbarLevel = null;
        target.myCommentTvContent = null;
        target.myCommentMrviewImage = null;
        target.myCommentTvGoodSample = null;
        target.myCommentTvGoodName = null;
        target.myCommentTvGoodPrice = null;
        target.myCommentTvTime = null;
        target.myCommentTvDelete = null;
    }
}
