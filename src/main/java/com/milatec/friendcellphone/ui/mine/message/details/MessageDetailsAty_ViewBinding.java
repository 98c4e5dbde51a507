/*
 * Connects the detail screen's three TextView fields to views found by id and clears them on
 * unbind. The one-argument constructor searches the activity's whole window decor view, while the
 * two-argument one searches any given root. Both fail fast if an id is missing or has the wrong
 * type.
 */
package com.milatec.friendcellphone.ui.mine.message.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class MessageDetailsAty_ViewBinding implements Unbinder {

    private MessageDetailsAty target;

    public MessageDetailsAty_ViewBinding(MessageDetailsAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public MessageDetailsAty_ViewBinding(MessageDetailsAty target, View source) {
        this.target = target;
        target.messageDetailsTvTitle = Utils.findRequiredViewAsType(source, R.id.message_details_tv_title, "field 'messageDetailsTvTitle'", TextView.class);
        target.messageDetailsTvTime = Utils.findRequiredViewAsType(source, R.id.message_details_tv_time, "field 'messageDetailsTvTime'", TextView.class);
        target.messageDetailsTvContent = Utils.findRequiredViewAsType(source, R.id.message_details_tv_content, "field 'messageDetailsTvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageDetailsAty target = this.target;
        // unbind works once; after target is nulled, a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageDetailsTvTitle = null;
        target.messageDetailsTvTime = null;
        target.messageDetailsTvContent = null;
    }

}
