/*
 * Assigns the activity's SwipeToLoadRecyclerView field from the view with id
 * evaluate_succeed_stlrview_content in a given tree, and clears it again on unbind.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.evaluate_succeed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class EvaluateSucceedAty_ViewBinding implements Unbinder {
    private EvaluateSucceedAty target;

    public EvaluateSucceedAty_ViewBinding(EvaluateSucceedAty target) {
        // Without an explicit source view, the lookup searches the window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public EvaluateSucceedAty_ViewBinding(EvaluateSucceedAty target, View source) {
        this.target = target;

        target.evaluateSucceedStlrviewContent = Utils.findRequiredViewAsType(source, R.id.evaluate_succeed_stlrview_content, "field 'evaluateSucceedStlrviewContent'", SwipeToLoadRecyclerView.class);
    }

    @Override
    public void unbind() {
        EvaluateSucceedAty target = this.target;
        // unbind works once: target is nulled here, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.evaluateSucceedStlrviewContent = null;
    }
}
