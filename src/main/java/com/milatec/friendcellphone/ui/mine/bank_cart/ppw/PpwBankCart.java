/*
 * Popup that shows the layout ppw_select_bank_cart centred on an anchor, with a cancel and a
 * confirm button. Clicking either button closes it, and confirm first notifies the registered
 * OnPpwListener.
 */
package com.milatec.friendcellphone.ui.mine.bank_cart.ppw;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ppw.BasePpw;

// 选择银行卡ppw
public class PpwBankCart extends BasePpw<String> implements View.OnClickListener {

    private TextView bankCartTvCancel;
    private TextView bankCartTvConfirm;
    private OnPpwListener listener;

    /**
     * Passes the layout to BasePpw, which builds the popup and then calls initContentView with a
     * holder for its views.
     */
    public PpwBankCart(Context context) throws Resources.NotFoundException {
        super(context, R.layout.ppw_select_bank_cart);
    }

    /**
     * Wires both buttons to this object, so onClick receives every button press.
     */
    @Override
    protected void initContentView(ViewHolder viewHolder) {
        bankCartTvCancel = (TextView) viewHolder.getView(R.id.bank_cart_tv_cancel);
        bankCartTvConfirm = (TextView) viewHolder.getView(R.id.bank_cart_tv_confirm);

        bankCartTvCancel.setOnClickListener(this);
        bankCartTvConfirm.setOnClickListener(this);
    }

    public void show(View anchor) {
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void bindData(PpwBankCart.ViewHolder holder, String data) {

    }

    @Override
    protected void changePpwConfig(PopupWindow popupWindow) {

    }

    /**
     * Returns true, which turns on the base class's alpha handling while the popup is shown.
     */
    @Override
    public boolean isChangeAlpha() {
        return true;
    }

    /**
     * Cancel has no case of its own, so it only reaches close(). Confirm calls the listener before
     * closing, so the listener still runs while the popup is open.
     */
    @Override
    public void onClick(View v) {
        Log.e("-->","aaaaaaaaaaa");
        switch (v.getId()) {
            case R.id.bank_cart_tv_confirm:
                if (listener != null) listener.onConfirm(v);
                break;
        }
        close();
    }

    /**
     * With no listener set, or after setting null, confirm just closes the popup.
     */
    public void setOnPpwListener(OnPpwListener listener) {
        this.listener = listener;
    }

    public interface OnPpwListener {

        void onConfirm(View v);
    }
}
