package com.milatec.friendcellphone.view.layout_manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager that never scrolls vertically, so a list nested in a scrolling page leaves
 * vertical drags to the page. A horizontal list still scrolls sideways.
 */
public class NotScrollVerticallyLinearLayoutManager extends LinearLayoutManager {

    public NotScrollVerticallyLinearLayoutManager(Context context) {
        super(context);
    }

    public NotScrollVerticallyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
