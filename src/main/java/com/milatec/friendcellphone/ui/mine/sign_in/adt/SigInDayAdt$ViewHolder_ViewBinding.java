/*
 * Assigns the icon, points text and day text of one sign-in day item to its ViewHolder fields, and
 * clears them again on unbind.
 */
package com.milatec.friendcellphone.ui.mine.sign_in.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class SigInDayAdt$ViewHolder_ViewBinding implements Unbinder {
    private SigInDayAdt.ViewHolder target;

    public SigInDayAdt$ViewHolder_ViewBinding(SigInDayAdt.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the item view or has another
        // type; the quoted text names the field in that error.
        target.signInIvIntegral1 = Utils.findRequiredViewAsType(source, R.id.sign_in_iv_integral1, "field 'signInIvIntegral1'", ImageView.class);
        target.signInTvIntegral1 = Utils.findRequiredViewAsType(source, R.id.sign_in_tv_integral1, "field 'signInTvIntegral1'", TextView.class);
        target.signInTvDay = Utils.findRequiredViewAsType(source, R.id.sign_in_tv_day, "field 'signInTvDay'", TextView.class);
    }

    @Override
    public void unbind() {
        SigInDayAdt.ViewHolder target = this.target;
        // Unbinding is allowed only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.signInIvIntegral1 = null;
        target.signInTvIntegral1 = null;
        target.signInTvDay = null;
    }
}
