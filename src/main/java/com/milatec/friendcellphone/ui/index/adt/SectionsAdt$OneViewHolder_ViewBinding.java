/*
 * Binds the six views of a SectionsAdt.OneViewHolder ('more' text, title image and four images) by
 * id from the item view, and nulls them on unbind. The constructor runs on the UI thread and needs
 * a view that contains all six ids. unbind may be called once.
 */
package com.milatec.friendcellphone.ui.index.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class SectionsAdt$OneViewHolder_ViewBinding implements Unbinder {
    private SectionsAdt.OneViewHolder target;

    @UiThread
    public SectionsAdt$OneViewHolder_ViewBinding(SectionsAdt.OneViewHolder target, View source) {
        this.target = target;

        // Each call throws IllegalStateException naming the quoted field when the id is missing
        // from source or the view found is not the requested class. The holder's click listeners
        // depend on every field being set.
        target.groupBuying0TvMore = Utils.findRequiredViewAsType(source, R.id.group_buying0_tv_more,
                "field 'groupBuying0TvMore'", TextView.class);
        target.groupBuying0IvTitle = Utils.findRequiredViewAsType(source, R.id.group_buying0_iv_title,
                "field 'groupBuying0IvTitle'", ImageView.class);
        target.groupBuying0IvImage0 = Utils.findRequiredViewAsType(source, R.id.group_buying0_iv_image0,
                "field 'groupBuying0IvImage0'", ImageView.class);
        target.groupBuying0IvImage1 = Utils.findRequiredViewAsType(source, R.id.group_buying0_iv_image1,
                "field 'groupBuying0IvImage1'", ImageView.class);
        target.groupBuying0IvImage2 = Utils.findRequiredViewAsType(source, R.id.group_buying0_iv_image2,
                "field 'groupBuying0IvImage2'", ImageView.class);
        target.groupBuying0IvImage3 = Utils.findRequiredViewAsType(source, R.id.group_buying0_iv_image3,
                "field 'groupBuying0IvImage3'", ImageView.class);
    }

    @Override
    public void unbind() {
        SectionsAdt.OneViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first lets a repeated unbind be detected and fail.
        this.target = null;

        target.groupBuying0TvMore = null;
        target.groupBuying0IvTitle = null;
        target.groupBuying0IvImage0 = null;
        target.groupBuying0IvImage1 = null;
        target.groupBuying0IvImage2 = null;
        target.groupBuying0IvImage3 = null;
    }
}
