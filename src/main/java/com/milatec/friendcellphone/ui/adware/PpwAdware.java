/*
 * Centred popup over the ppw_adware layout with no views wired or data bound. It turns on
 * background dimming, so show() dims the host window to half alpha and dismissal restores it.
 */
package com.milatec.friendcellphone.ui.adware;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ppw.BasePpw;

public class PpwAdware<T> extends BasePpw<T> {

    public PpwAdware(Context context) {
        super(context, R.layout.ppw_adware);
    }

    @Override
    protected void initContentView(ViewHolder holder) {

    }

    @Override
    protected void changePpwConfig(PopupWindow ppw) {

    }

    @Override
    protected void bindData(ViewHolder holder, T data) {

    }

    @Override
    public boolean isChangeAlpha() {
        return true;
    }

    public void show(View anchor) {
        if (ppw != null && !ppw.isShowing()) {
            showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }
}
