/*
 * Fills a SectionsAdt.ThreeViewHolder's 'more' text, title image and single image from the item
 * view by id, and clears them in unbind. The binder keeps the holder only until that first unbind.
 */
package com.milatec.friendcellphone.ui.index.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class SectionsAdt$ThreeViewHolder_ViewBinding implements Unbinder {
    private SectionsAdt.ThreeViewHolder target;

    @UiThread
    public SectionsAdt$ThreeViewHolder_ViewBinding(SectionsAdt.ThreeViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, quoting the field name, if the id
        // is absent or the view has the wrong type.
        target.groupBuying2TvMore = Utils.findRequiredViewAsType(source, R.id.group_buying2_tv_more,
                "field 'groupBuying2TvMore'", TextView.class);
        target.groupBuying2IvTitle = Utils.findRequiredViewAsType(source, R.id.group_buying2_iv_title,
                "field 'groupBuying2IvTitle'", ImageView.class);
        target.groupBuying2IvImage0 = Utils.findRequiredViewAsType(source, R.id.group_buying2_iv_image0,
                "field 'groupBuying2IvImage0'", ImageView.class);
    }

    @Override
    public void unbind() {
        SectionsAdt.ThreeViewHolder target = this.target;
        // Calling unbind twice throws, since target is already null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupBuying2TvMore = null;
        target.groupBuying2IvTitle = null;
        target.groupBuying2IvImage0 = null;
    }
}
