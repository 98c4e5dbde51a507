/*
 * Fills a BankCartAdt row holder's icon, bank-name and card-number views from a row layout, and
 * sets them back to null on unbind.
 */
package com.milatec.friendcellphone.ui.mine.bank_cart.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class BankCartAdt$ViewHolder_ViewBinding implements Unbinder {
    private BankCartAdt.ViewHolder target;

    public BankCartAdt$ViewHolder_ViewBinding(BankCartAdt.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the row or the view has the wrong type.
        target.BankCartIvIcon = Utils.findRequiredViewAsType(source, R.id.bank_cart_iv_icon, "field 'BankCartIvIcon'", ImageView.class);
        target.BankCartTvName = Utils.findRequiredViewAsType(source, R.id.bank_cart_tv_name, "field 'BankCartTvName'", TextView.class);
        target.BankCartTvCode = Utils.findRequiredViewAsType(source, R.id.bank_cart_tv_code, "field 'BankCartTvCode'", TextView.class);
    }

    @Override
    public void unbind() {
        BankCartAdt.ViewHolder target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.BankCartIvIcon = null;
        target.BankCartTvName = null;
        target.BankCartTvCode = null;
    }
}
