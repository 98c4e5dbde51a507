/*
 * Binds and releases the single list field of SpecialCommodityAty, finding the view by id under
 * the activity window's decor view. findRequiredViewAsType fails at once if that view is missing
 * or has another type.
 */
package com.milatec.friendcellphone.ui.special;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class SpecialCommodityAty_ViewBinding implements Unbinder {
    private SpecialCommodityAty target;

    public SpecialCommodityAty_ViewBinding(SpecialCommodityAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public SpecialCommodityAty_ViewBinding(SpecialCommodityAty target, View source) {
        this.target = target;

        target.commodityStlrviewContent = Utils.findRequiredViewAsType(source, R.id.commodity_stlrview_content, "field 'commodityStlrviewContent'", SwipeToLoadRecyclerView.class);
    }

    @Override
    public void unbind() {
        SpecialCommodityAty target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commodityStlrviewContent = null;
    }
}
