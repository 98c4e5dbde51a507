/*
 * Assigns the flow, time and amount text views of one sign record row to its ViewHolder, using the
 * wallet item ids, and clears them again on unbind.
 */
package com.milatec.friendcellphone.ui.mine.sign_in.adt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class SignInAdt$ViewHolder_ViewBinding implements Unbinder {
    private SignInAdt.ViewHolder target;

    public SignInAdt$ViewHolder_ViewBinding(SignInAdt.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row or has another type; the
        // quoted text names the field in that error.
        target.myWalletTvFlow = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_flow, "field 'myWalletTvFlow'", TextView.class);
        target.myWalletTvTime = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_time, "field 'myWalletTvTime'", TextView.class);
        target.myWalletTvNumber = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_number, "field 'myWalletTvNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        SignInAdt.ViewHolder target = this.target;
        // Unbinding is allowed only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myWalletTvFlow = null;
        target.myWalletTvTime = null;
        target.myWalletTvNumber = null;
    }
}
