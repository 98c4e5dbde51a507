/*
 * Binds ServiceAty's list and empty-state views by id and releases them again. The one-argument
 * constructor searches the activity's decor view, and findRequiredViewAsType looks up each id and
 * casts the view to the field's type. unbind clears target first, so a second call throws.
 */
package com.milatec.friendcellphone.ui.service;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class ServiceAty_ViewBinding implements Unbinder {
    private ServiceAty target;

    public ServiceAty_ViewBinding(ServiceAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public ServiceAty_ViewBinding(ServiceAty target, View source) {
        this.target = target;

        target.serviceStlrvContent = Utils.findRequiredViewAsType(source, R.id.service_stlrv_content, "field 'serviceStlrvContent'", SwipeToLoadRecyclerView.class);
        target.serviceIncludeEmpty = Utils.findRequiredViewAsType(source, R.id.service_include_empty, "field 'serviceIncludeEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ServiceAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling both fields drops the activity's references to its views after unbinding.
        target.serviceStlrvContent = null;
        target.serviceIncludeEmpty = null;
    }
}
