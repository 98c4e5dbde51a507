/*
 * A popup built on the ppw_seckill_hint layout that writes its single String of data into the
 * seckill_v_hint text view. It needs no extra view setup or window changes beyond the base class.
 */
package com.milatec.friendcellphone.ui.seckill.ppw;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ppw.BasePpw;

/**
 * 秒杀结算提示弹窗
 */

public class OrderPpw extends BasePpw<String> {

    public OrderPpw(Context mContext) throws Resources.NotFoundException {
        super(mContext, R.layout.ppw_seckill_hint);
    }

    @Override
    protected void initContentView(ViewHolder viewHolder) {

    }

    @Override
    protected void bindData(ViewHolder viewHolder, String data) {
        viewHolder.setText(R.id.seckill_v_hint, data);
    }

    @Override
    protected void changePpwConfig(PopupWindow ppw) {
    }

    /**
     * PopupWindow uses the passed view only to find its window, so the popup is always placed at
     * that window's centre with no offset.
     */
    public void show(View view) {
        super.showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
