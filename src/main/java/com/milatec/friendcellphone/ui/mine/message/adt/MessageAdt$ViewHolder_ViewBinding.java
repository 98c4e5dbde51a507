/*
 * Wires a message row holder's fields to the views in its inflated layout and clears them later.
 * The constructor looks up four views by id inside the given row view and fails if any is missing.
 * unbind drops the holder and nulls each field, and works only once.
 */
package com.milatec.friendcellphone.ui.mine.message.adt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class MessageAdt$ViewHolder_ViewBinding implements Unbinder {

    private MessageAdt.ViewHolder target;

    public MessageAdt$ViewHolder_ViewBinding(MessageAdt.ViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the
        // quoted string names the field in that error.
        target.messageTvTitle = Utils.findRequiredViewAsType(source, R.id.message_tv_title, "field 'messageTvTitle'", TextView.class);
        target.messageTvTime = Utils.findRequiredViewAsType(source, R.id.message_tv_time, "field 'messageTvTime'", TextView.class);
        target.messageViewDot = Utils.findRequiredView(source, R.id.message_view_dot, "field 'messageViewDot'");
        target.messageTvContent = Utils.findRequiredViewAsType(source, R.id.message_tv_content, "field 'messageTvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageAdt.ViewHolder target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageTvTitle = null;
        target.messageTvTime = null;
        target.messageViewDot = null;
        target.messageTvContent = null;
    }

}
