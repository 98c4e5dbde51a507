/*
 * Binds MessageAty's message list and empty-state layout by id and clears them again. The
 * one-argument constructor searches the activity's window, and the two-argument one searches any
 * given root. unbind nulls the target before the fields, so a second call throws.
 */
package com.milatec.friendcellphone.ui.mine.message;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class MessageAty_ViewBinding implements Unbinder {

    private MessageAty target;

    public MessageAty_ViewBinding(MessageAty target) {
        // The decor view is the window's root, so both ids are found anywhere in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public MessageAty_ViewBinding(MessageAty target, View source) {
        this.target = target;

        target.messageStlrviewContent = Utils.findRequiredViewAsType(source, R.id.message_stlrview_content, "field 'messageStlrviewContent'", SwipeToLoadRecyclerView.class);
        target.messageRelayNull = Utils.findRequiredViewAsType(source, R.id.message_relay_null, "field 'messageRelayNull'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MessageAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageStlrviewContent = null;
        target.messageRelayNull = null;
    }
}
