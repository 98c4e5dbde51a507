/*
 * Connects the fragment's @BindView fields to views in the inflated layout and clears them again.
 * The constructor looks up each id in the source view and assigns the typed view to the matching
 * field on the target. unbind later nulls those same fields. ButterKnife.bind in onCreateView
 * returns an instance of this class as the Unbinder that onDestroyView calls.
 */
package com.milatec.friendcellphone.ui.index_root.index_used;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class IndexUsedFgt_ViewBinding implements Unbinder {
    private IndexUsedFgt target;

    public IndexUsedFgt_ViewBinding(IndexUsedFgt target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.indexStlrvewContent = Utils.findRequiredViewAsType(source, R.id.index_stlrvew_content, "field 'indexStlrvewContent'", SwipeToLoadRecyclerView.class);
        target.indexFralayRoot = Utils.findRequiredViewAsType(source, R.id.index_fralay_root, "field 'indexFralayRoot'", FrameLayout.class);
        target.mainIncludeOrder = Utils.findRequiredViewAsType(source, R.id.main_include_order, "field 'mainIncludeOrder'", ConstraintLayout.class);
        target.latelyTvStatus = Utils.findRequiredViewAsType(source, R.id.lately_tv_status, "field 'latelyTvStatus'", TextView.class);
        target.latelyTvHorsemanDistance = Utils.findRequiredViewAsType(source, R.id.lately_tv_horseman_distance, "field 'latelyTvHorsemanDistance'", TextView.class);
    }

    @Override
    public void unbind() {
        IndexUsedFgt target = this.target;
        // A second unbind throws, because target is cleared on the first call before the fields
        // are reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indexStlrvewContent = null;
        target.indexFralayRoot = null;
        target.mainIncludeOrder = null;
        target.latelyTvStatus = null;
        target.latelyTvHorsemanDistance = null;
    }
}
