package com.milatec.friendcellphone.view.layout_manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager that never scrolls vertically, so a grid nested in a scrolling page leaves
 * vertical drags to the page.
 */
public class NotScrollVerticallyGridLayoutManager extends GridLayoutManager {

    public NotScrollVerticallyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
