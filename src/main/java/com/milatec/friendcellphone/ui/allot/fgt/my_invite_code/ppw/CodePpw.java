/*
 * Shows a popup whose image view holds a QR code bitmap that QRCodeTool builds from the bound
 * string. It opens centered over a given parent view and answers true to the base class's
 * isChangeAlpha hook.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_invite_code.ppw;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ppw.BasePpw;
import com.milatec.friendcellphone.utils.QRCodeTool;

public class CodePpw extends BasePpw<String> {

    public CodePpw(Context context)throws Resources.NotFoundException {
        super(context, R.layout.ppw_code);
    }

    @Override
    protected void initContentView(ViewHolder contentView) {

    }

    @Override
    protected void changePpwConfig(PopupWindow window) {
    }

    @Override
    protected void bindData(ViewHolder contentView, String data) {
        ((ImageView)contentView.getView(R.id.code_iv_image)).setImageBitmap(QRCodeTool.getCodeImg(data));
    }



    @Override
    public boolean isChangeAlpha() {
        return true;
    }

    public void show(View parent){
        showAtLocation(parent,Gravity.CENTER,0,0);
    }
}
