/*
 * Attaches AmendPhoneAty's annotated fields to views found under a root view, and routes clicks on
 * the code button and the confirm button to onViewClicked. unbind undoes this once, clearing the
 * fields and listeners so the views no longer point back at the activity.
 */
package com.milatec.friendcellphone.ui.mine.amend_phone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class AmendPhoneAty_ViewBinding implements Unbinder {
    private AmendPhoneAty target;

    /**
     * view2131230766 and view2131230765 hold the clickable views so unbind can remove their
     * listeners.
     */
    private View view2131230766;
    private View view2131230765;

    public AmendPhoneAty_ViewBinding(AmendPhoneAty target) {
        // Uses the window's decor view as the root, so every ID is looked up in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public AmendPhoneAty_ViewBinding(final AmendPhoneAty target, View source) {
        this.target = target;

        View view;
        target.amendPhoneEdtPhone = Utils.findRequiredViewAsType(source, R.id.amend_phone_edt_phone, "field 'amendPhoneEdtPhone'", EditText.class);
        target.amendPhoneEdtInputVerify = Utils.findRequiredViewAsType(source, R.id.amend_phone_edt_input_verify, "field 'amendPhoneEdtInputVerify'", EditText.class);
        // One view serves both the field and the click handler, so it is cast to TextView only
        // after being found.
        view = Utils.findRequiredView(source, R.id.amend_phone_tv_acquire_verify, "field 'amendPhoneTvAcquireVerify' and method 'onViewClicked'");
        target.amendPhoneTvAcquireVerify = Utils.castView(view, R.id.amend_phone_tv_acquire_verify, "field 'amendPhoneTvAcquireVerify'", TextView.class);
        view2131230766 = view;
        // DebouncingOnClickListener drops extra clicks that arrive right after one it has just
        // handled, which limits double submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.amend_phone_fbtn_confirm, "method 'onViewClicked'");
        view2131230765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AmendPhoneAty target = this.target;
        // A second unbind fails fast because target is set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.amendPhoneEdtPhone = null;
        target.amendPhoneEdtInputVerify = null;
        target.amendPhoneTvAcquireVerify = null;

        view2131230766.setOnClickListener(null);
        view2131230766 = null;
        view2131230765.setOnClickListener(null);
        view2131230765 = null;
    }
}
