/*
 * Binds the address screen's list and empty-state views and routes taps on the back and add views
 * to onViewClicked. The two listener views are kept in fields so that unbind can detach their
 * click listeners before dropping them. DebouncingOnClickListener filters clicks that come in
 * quick succession, so a double tap does not call onViewClicked twice.
 */
package com.milatec.friendcellphone.ui.mine.my_address;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class MyAddressAty_ViewBinding implements Unbinder {

    private MyAddressAty target;

    private View ivBackView;

    private View tvAddView;

    public MyAddressAty_ViewBinding(MyAddressAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyAddressAty_ViewBinding(MyAddressAty target, View source) {
        this.target = target;
        target.muAddressStlrviewContent = Utils.findRequiredViewAsType(source, R.id.my_address_stlrview_content, "field 'muAddressStlrviewContent'", SwipeToLoadRecyclerView.class);
        target.muAddressLinlayNull = Utils.findRequiredViewAsType(source, R.id.my_address_linlay_null, "field 'muAddressLinlayNull'", LinearLayout.class);
        // The string names the handler in the exception thrown when the id is missing from the
        // layout.
        ivBackView = Utils.findRequiredView(source, R.id.my_address_iv_back, "method 'onViewClicked'");
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        tvAddView = Utils.findRequiredView(source, R.id.my_address_tv_add, "method 'onViewClicked'");
        tvAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyAddressAty target = this.target;
        // A second unbind fails here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.muAddressStlrviewContent = null;
        target.muAddressLinlayNull = null;

        // Listeners are cleared before the references are dropped, so the views stop holding the
        // anonymous listeners, which in turn hold the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
    }

}
