/*
 * Shows a centered popup, inflated from the pay-password layout, that offers a confirm or a cancel
 * choice. Both buttons send their clicks to onClick. A click on the confirm button is passed to
 * the registered OnPwdListener when one is set, and a click on either button then closes the
 * popup.
 */
package com.milatec.friendcellphone.ui.pay.ppw;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ppw.BasePpw;

/**
 * 支付弹窗（支付密码提示）
 */
public class PpwHintPwd extends BasePpw<Void> implements View.OnClickListener {

    /**
     * Optional; while null, a confirm click only closes the popup.
     */
    private OnPwdListener listener;

    public PpwHintPwd(Context cx) throws Resources.NotFoundException {
        super(cx, R.layout.ppw_pay_pwd);
    }

    @Override
    protected void bindData(ViewHolder holder, Void data) {

    }

    @Override
    protected void changePpwConfig(PopupWindow ppw) {

    }

    @Override
    protected void initContentView(ViewHolder holder) {
        holder.getView(R.id.pay_pwd_tv_confirm).setOnClickListener(this);
        holder.getView(R.id.pay_pwd_tv_cancel).setOnClickListener(this);
    }

    /**
     * The listener runs before close(), so the popup is still open when onSetPwd is called.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pay_pwd_tv_confirm) {
            if (null != listener) {
                listener.onSetPwd(v);
            }
        }
        super.close();
    }

    public void setOnPwdListener(OnPwdListener listener) {
        this.listener = listener;
    }

    public interface OnPwdListener {
        void onSetPwd(View v);
    }

    /**
     * Centers the popup in the window of the given view, with no offset.
     */
    public void show(View showAtLocation) {
        super.showAtLocation(showAtLocation, Gravity.CENTER, 0, 0);
    }
}
