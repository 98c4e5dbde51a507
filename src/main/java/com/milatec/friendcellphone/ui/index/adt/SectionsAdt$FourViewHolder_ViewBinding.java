/*
 * Connects a SectionsAdt.FourViewHolder to its title image, 'more' text and nested RecyclerView,
 * found by id in the item view. unbind clears those fields and may run only once.
 */
package com.milatec.friendcellphone.ui.index.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class SectionsAdt$FourViewHolder_ViewBinding implements Unbinder {
    private SectionsAdt.FourViewHolder target;

    @UiThread
    public SectionsAdt$FourViewHolder_ViewBinding(SectionsAdt.FourViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view of another class, throws IllegalStateException naming the quoted
        // field.
        target.indexIvTitle = Utils.findRequiredViewAsType(source, R.id.index_iv_title,
                "field 'indexIvTitle'", ImageView.class);
        target.indexTvMore = Utils.findRequiredViewAsType(source, R.id.index_tv_more,
                "field 'indexTvMore'", TextView.class);
        target.indexRvContent = Utils.findRequiredViewAsType(source, R.id.index_rv_content,
                "field 'indexRvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SectionsAdt.FourViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Dropping the holder first makes any later unbind hit the check above.
        this.target = null;

        target.indexIvTitle = null;
        target.indexTvMore = null;
        target.indexRvContent = null;
    }
}
