/*
 * Centered confirmation popup with cancel and confirm buttons. Each button notifies the optional
 * Callback and then closes the popup. It carries no data, so bindData and changePpwConfig do
 * nothing.
 */
package com.milatec.friendcellphone.ui.cart.ppw;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ppw.BasePpw;

/**
 * 描述： 删除商品弹窗
 */
public class DeleteGoodsPpw extends BasePpw<Void> {
    /**
     * This may stay null, in which case both buttons just close the popup.
     */
    private Callback mCallback;

    /**
     * The base class inflates ppw_delete_cart_goods, and the lookup may throw the declared
     * NotFoundException.
     */
    public DeleteGoodsPpw(Context context) throws Resources.NotFoundException {
        super(context, R.layout.ppw_delete_cart_goods);
    }

    @Override
    protected void bindData(ViewHolder holder, Void obj) {

    }

    @Override
    protected void initContentView(ViewHolder holder) {
        holder.getView(R.id.delete_cart_goods_tv_cancel).setOnClickListener(v -> {
            // The callback runs before close(), so it executes while the popup is still showing.
            if (mCallback != null)
                mCallback.cancel();
            close();
        });
        holder.getView(R.id.delete_cart_goods_tv_confirm).setOnClickListener(v -> {
            if (mCallback != null)
                mCallback.confirm();
            close();
        });
    }

    @Override
    protected void changePpwConfig(PopupWindow ppw) {

    }

    @Override
    public boolean isChangeAlpha() {
        return true;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Centers the popup in the parent's window with no offset.
     */
    public void show(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public interface Callback {
        void cancel();

        void confirm();
    }
}
