/*
 * Connects AddBankCartAty to its layout. It puts the name field, card-number field and bank label
 * into the activity's fields and routes confirm-button taps to onViewClicked; unbind later clears
 * all of it.
 */
package com.milatec.friendcellphone.ui.mine.bank_cart.add;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class AddBankCartAty_ViewBinding implements Unbinder {
    private AddBankCartAty target;

    private View fbtnConfirmView;

    public AddBankCartAty_ViewBinding(AddBankCartAty target) {
        // With no root given, views are searched from the window's decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AddBankCartAty_ViewBinding(final AddBankCartAty target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout change
        // must keep these ids.
        target.addBankCartEdtName = Utils.findRequiredViewAsType(source, R.id.add_bank_cart_edt_name, "field 'addBankCartEdtName'", EditText.class);
        target.addBankCartEdtCode = Utils.findRequiredViewAsType(source, R.id.add_bank_cart_edt_code, "field 'addBankCartEdtCode'", EditText.class);
        target.addBankCartTvType = Utils.findRequiredViewAsType(source, R.id.add_bank_cart_tv_type, "field 'addBankCartTvType'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.add_bank_cart_fbtn_confirm, "method 'onViewClicked'");
        fbtnConfirmView = view;
        // The debouncing listener drops taps that follow each other too quickly, which guards
        // against a rapid double tap on confirm.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AddBankCartAty target = this.target;
        // A second unbind is an error; setting target to null first is what makes this check work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addBankCartEdtName = null;
        target.addBankCartEdtCode = null;
        target.addBankCartTvType = null;

        fbtnConfirmView.setOnClickListener(null);
        fbtnConfirmView = null;
    }
}
