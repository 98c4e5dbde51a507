/*
 * Wires ApplyRefundAty's four view fields and its commit button. The constructor finds each view
 * under a root view and casts it. It also routes commit clicks through a debouncing listener to
 * onViewClicked. unbind clears the activity reference first, so a second call throws. It then
 * nulls the fields and removes the click listener.
 */
package com.milatec.friendcellphone.ui.order.refund.apply_refund;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class ApplyRefundAty_ViewBinding implements Unbinder {
    private ApplyRefundAty target;

    /**
     * Kept only so unbind can detach the click listener from the commit button.
     */
    private View applyRefundFbtnCommit;

    public ApplyRefundAty_ViewBinding(ApplyRefundAty target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ApplyRefundAty_ViewBinding(final ApplyRefundAty target, View source) {
        this.target = target;

        target.applyRefundTvPrice = Utils.findRequiredViewAsType(source, R.id.apply_refund_tv_price, "field 'applyRefundTvPrice'", TextView.class);
        target.applyRefundTvNumber = Utils.findRequiredViewAsType(source, R.id.apply_refund_tv_number, "field 'applyRefundTvNumber'", TextView.class);
        target.applyRefundRviewReason = Utils.findRequiredViewAsType(source, R.id.apply_refund_rview_reason, "field 'applyRefundRviewReason'", RecyclerView.class);
        target.applyRefundEdtElseReason = Utils.findRequiredViewAsType(source, R.id.apply_refund_edt_else_reason, "field 'applyRefundEdtElseReason'", EditText.class);
        View view;
        // The description names the handler method and is used in the error if the button id is
        // not found.
        view = Utils.findRequiredView(source, R.id.apply_refund_fbtn_commit, "method 'onViewClicked'");
        applyRefundFbtnCommit = view;
        // ButterKnife's debouncing listener drops further clicks on debounced views until the
        // current one has been handled, which keeps a double tap from submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ApplyRefundAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.applyRefundTvPrice = null;
        target.applyRefundTvNumber = null;
        target.applyRefundRviewReason = null;
        target.applyRefundEdtElseReason = null;

        // Detaching the listener releases the anonymous handler, which holds the activity.
        applyRefundFbtnCommit.setOnClickListener(null);
        applyRefundFbtnCommit = null;
    }
}
