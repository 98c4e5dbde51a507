/*
 * Confirmation popup built from the ppw_my_evaluate layout and shown centered over a parent view.
 * Cancel and confirm both close it, and confirm first calls the registered listener. It carries no
 * data, so the String type argument, bindData and changePpwConfig stay empty.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.ppw;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ppw.BasePpw;

public class MyEvaluatePpw extends BasePpw<String> implements View.OnClickListener {
    private OnConfirmListener listener;
    private TextView         myEvaluateTvCancel;
    private TextView         myEvaluateTvConfirm;

    public interface OnConfirmListener {
        void onConfirm(View v);
    }

    public MyEvaluatePpw(Context context) throws Resources.NotFoundException {
        super(context, R.layout.ppw_my_evaluate);
    }

    @Override
    protected void initContentView(ViewHolder holder) {
        // Both labels route to onClick here, so a new clickable view in this layout also needs a
        // case there, or it will only close the popup.
        myEvaluateTvCancel = holder.getView(R.id.my_evaluate_tv_cancel);
        myEvaluateTvConfirm = holder.getView(R.id.my_evaluate_tv_confirm);
        myEvaluateTvCancel.setOnClickListener(this);
        myEvaluateTvConfirm.setOnClickListener(this);
    }

    @Override
    protected void bindData(ViewHolder holder, String data) {

    }

    @Override
    public boolean isChangeAlpha() {
        return true;
    }

    @Override
    protected void changePpwConfig(PopupWindow popupWindow) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm notifies before the popup closes. With no listener set, it just closes.
            case R.id.my_evaluate_tv_confirm:
                if (listener != null) {
                    listener.onConfirm(v);
                }
                break;
        }
        // Reached on every click, including cancel, which has no case of its own.
        close();
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void show(View parent){
        super.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
