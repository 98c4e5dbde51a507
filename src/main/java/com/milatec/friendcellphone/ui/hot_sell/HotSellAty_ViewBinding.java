/*
 * Fills HotSellAty's five @BindView fields from a root view and clears them again. The
 * one-argument constructor uses the activity window's decor view as that root. Each lookup throws
 * if the id is missing or the view has the wrong type. unbind may succeed only once, because it
 * drops the target reference before nulling the fields.
 */
package com.milatec.friendcellphone.ui.hot_sell;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class HotSellAty_ViewBinding implements Unbinder {
    private HotSellAty target;

    @UiThread
    public HotSellAty_ViewBinding(HotSellAty target) {
        // Uses the whole window so that views anywhere in the content hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotSellAty_ViewBinding(HotSellAty target, View source) {
        this.target = target;

        target.hotSellTvSort = Utils.findRequiredViewAsType(source, R.id.hot_sell_tv_sort, "field 'hotSellTvSort'", LinearLayout.class);
        target.hotSellTvContent = Utils.findRequiredViewAsType(source, R.id.hot_sell_tv_content, "field 'hotSellTvContent'", SwipeToLoadRecyclerView.class);
        target.hotSellTvNull = Utils.findRequiredViewAsType(source, R.id.hot_sell_tv_null, "field 'hotSellTvNull'", TextView.class);
        target.hotSellTvFiltrate = Utils.findRequiredViewAsType(source, R.id.hot_sell_tv_filtrate, "field 'hotSellTvFiltrate'", FrameLayout.class);
        target.hotSellDlayMenu = Utils.findRequiredViewAsType(source, R.id.hot_sell_dlay_menu, "field 'hotSellDlayMenu'", DrawerLayout.class);
    }

    @Override
    public void unbind() {
        HotSellAty target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hotSellTvSort = null;
        target.hotSellTvContent = null;
        target.hotSellTvNull = null;
        target.hotSellTvFiltrate = null;
        target.hotSellDlayMenu = null;
    }
}
