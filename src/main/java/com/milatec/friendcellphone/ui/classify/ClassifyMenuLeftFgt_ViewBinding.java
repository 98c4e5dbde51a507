/*
 * ButterKnife binding for ClassifyMenuLeftFgt. The constructor fills the fragment's two @BindView
 * fields from the source view and wires the search icon to onViewClicked through a debouncing
 * listener, and unbind reverses all of this.
 */
package com.milatec.friendcellphone.ui.classify;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class ClassifyMenuLeftFgt_ViewBinding implements Unbinder {
    private ClassifyMenuLeftFgt target;

    private View classifyIvSearchView;

    public ClassifyMenuLeftFgt_ViewBinding(final ClassifyMenuLeftFgt target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or has the wrong type, and the quoted
        // text names the field or method in that error.
        target.classifyRviewNames = Utils.findRequiredViewAsType(source, R.id.classify_rview_names, "field 'classifyRviewNames'", RecyclerView.class);
        target.classifyStlrviewContent = Utils.findRequiredViewAsType(source, R.id.classify_stlrview_content, "field 'classifyStlrviewContent'", SwipeToLoadRecyclerView.class);
        classifyIvSearchView = Utils.findRequiredView(source, R.id.classify_iv_search, "method 'onViewClicked'");
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        classifyIvSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        final ClassifyMenuLeftFgt target = this.target;
        // target doubles as a bound flag, and clearing it first makes a second unbind throw
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.classifyRviewNames = null;
        target.classifyStlrviewContent = null;

        // The listener is removed before the reference is dropped so the view no longer calls back
        // into the fragment.
        classifyIvSearchView.setOnClickListener(null);
        classifyIvSearchView = null;
    }
}
