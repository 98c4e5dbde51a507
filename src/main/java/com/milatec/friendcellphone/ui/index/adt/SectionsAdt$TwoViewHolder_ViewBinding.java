/*
 * Connects a SectionsAdt.TwoViewHolder to its 'more' text, title image and four images using the
 * group_buying1 ids, then releases them on unbind. Lookup happens once, in the constructor,
 * against the inflated item view, and a binder can be unbound only once.
 */
package com.milatec.friendcellphone.ui.index.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class SectionsAdt$TwoViewHolder_ViewBinding implements Unbinder {
    private SectionsAdt.TwoViewHolder target;

    @UiThread
    public SectionsAdt$TwoViewHolder_ViewBinding(SectionsAdt.TwoViewHolder target, View source) {
        this.target = target;

        // This is a required lookup. If the id is absent, or the view cannot be cast to the stated
        // class, it throws IllegalStateException whose message names the quoted field.
        target.groupBuying1TvMore = Utils.findRequiredViewAsType(source, R.id.group_buying1_tv_more,
                "field 'groupBuying1TvMore'", TextView.class);
        target.groupBuying1IvTitle = Utils.findRequiredViewAsType(source, R.id.group_buying1_iv_title,
                "field 'groupBuying1IvTitle'", ImageView.class);
        target.groupBuying1IvImage0 = Utils.findRequiredViewAsType(source, R.id.group_buying1_iv_image0,
                "field 'groupBuying1IvImage0'", ImageView.class);
        target.groupBuying1IvImage1 = Utils.findRequiredViewAsType(source, R.id.group_buying1_iv_image1,
                "field 'groupBuying1IvImage1'", ImageView.class);
        target.groupBuying1IvImage2 = Utils.findRequiredViewAsType(source, R.id.group_buying1_iv_image2,
                "field 'groupBuying1IvImage2'", ImageView.class);
        target.groupBuying1IvImage3 = Utils.findRequiredViewAsType(source, R.id.group_buying1_iv_image3,
                "field 'groupBuying1IvImage3'", ImageView.class);
    }

    @Override
    public void unbind() {
        SectionsAdt.TwoViewHolder target = this.target;
        // Guards against a double unbind: target is null after the first call.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the views.
        target.groupBuying1TvMore = null;
        target.groupBuying1IvTitle = null;
        target.groupBuying1IvImage0 = null;
        target.groupBuying1IvImage1 = null;
        target.groupBuying1IvImage2 = null;
        target.groupBuying1IvImage3 = null;
    }
}
