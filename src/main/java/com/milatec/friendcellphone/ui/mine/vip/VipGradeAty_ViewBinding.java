/*
 * Assigns the web view field of VipGradeAty and clears it again on unbind.
 */
package com.milatec.friendcellphone.ui.mine.vip;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.view.MeasureWebView;

public class VipGradeAty_ViewBinding implements Unbinder {
    private VipGradeAty target;

    public VipGradeAty_ViewBinding(VipGradeAty target) {
        // With no root given, lookups start at the window's decor view, so the activity's content
        // must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    public VipGradeAty_ViewBinding(VipGradeAty target, View source) {
        this.target = target;

        target.vipGradeMwebviewContent = Utils.findRequiredViewAsType(source, R.id.vip_grade_mwebview_content, "field 'vipGradeMwebviewContent'", MeasureWebView.class);
    }

    @Override
    public void unbind() {
        VipGradeAty target = this.target;
        // Unbinding is allowed only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vipGradeMwebviewContent = null;
    }
}
