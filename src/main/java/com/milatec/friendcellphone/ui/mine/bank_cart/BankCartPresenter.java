package com.milatec.friendcellphone.ui.mine.bank_cart;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

/**
 * 我的银行卡
 */
public abstract class BankCartPresenter<T> extends BasePresenter<T> {

    /** Item 部分点击 */
    public static final int TYPE_ITEM   = 0;
    /** 删除按钮点击 */
    public static final int TYPE_DELETE = 1;

    /**
     * @param view 点击控件
     */
    abstract void click(View view);

    /**
     * @param type 点击类型，{@link #TYPE_ITEM} 或 {@link #TYPE_DELETE}
     */
    abstract void clickItem(int position, int type);

    /** 请求数据 */
    abstract void requestBankCart();

    /** 确定删除 */
    abstract void confirmDelete();
}
