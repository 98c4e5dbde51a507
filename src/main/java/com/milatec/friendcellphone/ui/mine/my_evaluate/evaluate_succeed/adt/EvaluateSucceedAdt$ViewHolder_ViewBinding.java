/*
 * Finds the four views of a review-list row by id inside the given item view and assigns them to
 * the matching ViewHolder fields. unbind sets all four back to null.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.evaluate_succeed.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class EvaluateSucceedAdt$ViewHolder_ViewBinding implements Unbinder {
    private EvaluateSucceedAdt.ViewHolder target;

    /**
     * Each lookup throws if the id is missing or the view has the wrong type, and the error
     * message names the field.
     */
    public EvaluateSucceedAdt$ViewHolder_ViewBinding(EvaluateSucceedAdt.ViewHolder target, View source) {
        this.target = target;

        target.evaluateSucceedIvSample = Utils.findRequiredViewAsType(source, R.id.evaluate_succeed_iv_sample, "field 'evaluateSucceedIvSample'", ImageView.class);
        target.evaluateSucceedTvName = Utils.findRequiredViewAsType(source, R.id.evaluate_succeed_tv_name, "field 'evaluateSucceedTvName'", TextView.class);
        target.evaluateSucceedTvPrice = Utils.findRequiredViewAsType(source, R.id.evaluate_succeed_tv_price, "field 'evaluateSucceedTvPrice'", TextView.class);
        target.evaluateSucceedTvTo = Utils.findRequiredViewAsType(source, R.id.evaluate_succeed_tv_to, "field 'evaluateSucceedTvTo'", TextView.class);
    }

    @Override
    public void unbind() {
        EvaluateSucceedAdt.ViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.evaluateSucceedIvSample = null;
        target.evaluateSucceedTvName = null;
        target.evaluateSucceedTvPrice = null;
        target.evaluateSucceedTvTo = null;
    }
}
