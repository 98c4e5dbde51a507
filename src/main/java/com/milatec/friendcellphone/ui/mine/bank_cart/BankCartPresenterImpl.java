/*
 * Keeps the screen's state between BankCartAty and the interactor. It loads account type "3" for
 * the current user and caches the last non-empty list so click positions can index it. It
 * remembers the card chosen for unbinding until the popup confirms, then unbinds it, shows the
 * server message and reloads the list.
 */
package com.milatec.friendcellphone.ui.mine.bank_cart;

import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.finance.MyWithdrawAccountBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.mine.bank_cart.add.AddBankCartAty;

import java.util.List;

/**
 * 我的银行卡
 */
public class BankCartPresenterImpl extends BankCartPresenter<BankCartView> implements BankCartInteractor
        .OnRequestFinishedListener {

    /** 银行卡 */
    private static final String VALUE_ACCOUNT_TYPE = "3";
    /**
     * Request code for the add-card screen; the activity's result handler does not check it.
     */
    private static final int    REQUEST_CODE       = 0;

    private String m_id;
    /** 从提现界面启动还是从我的钱包启动，每种情况选择银行卡逻辑不同 */
    private String whence;
    /**
     * Set by a TYPE_DELETE click and read by confirmDelete, so confirmation must follow a delete
     * click.
     */
    private String deletWithdraw_account_id;
    /**
     * Replaced only when a non-empty list arrives; an empty result keeps the old list but hides
     * it.
     */
    private List<MyWithdrawAccountBean.ListBean> bankCarts;
    private BankCartInteractor                   interactor;

    public BankCartPresenterImpl(String whence) {
        this.whence = whence;
        interactor = new BankCartInteractorImpl();
        // The user id is read once, when the presenter is built.
        m_id = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    public void onRequestSucceed(List<MyWithdrawAccountBean.ListBean> data) {
        // Clears the progress shown by requestBankCart or confirmDelete.
        view.removeProgress();
        if (ListUtils.isEmpty(data)) {
            view.nullView();
            return;
        }
        bankCarts = data;
        view.showBankCart(bankCarts);
    }

    @Override
    public void onDeleteSucceed(String message) {
        view.showToast(message);
        // Reloads without calling showProgress again; the progress from confirmDelete is removed
        // when this list arrives in onRequestSucceed.
        interactor.requestBankCart(m_id, VALUE_ACCOUNT_TYPE, this);

    }

    @Override
    public void onError(String message) {
        view.showToast(message);
    }

    @Override
    void requestBankCart() {
        view.showProgress();
        interactor.requestBankCart(m_id, VALUE_ACCOUNT_TYPE, this);
    }

    @Override
    void clickItem(int position, int type) {
        MyWithdrawAccountBean.ListBean bankCart = bankCarts.get(position);
        switch (type) {
            case TYPE_ITEM:
                // Only VALUE_WITHDRAW has a case, so when opened from the wallet, tapping a card
                // does nothing.
                switch (whence) {
                    case BankCartAty.VALUE_WITHDRAW:
                        view.requestResult(bankCart.getWithdraw_account_id(), bankCart.getAccount_number(), bankCart
                                .getAgency_name());
                        break;
                }
                break;
            case TYPE_DELETE:
                // 删除按钮
                deletWithdraw_account_id = bankCart.getWithdraw_account_id();
                view.showHint();
                break;
        }
    }

    @Override
    void click(View view) {
        int i = view.getId();
        if (i == R.id.select_bank_card_iv_back) {
            this.view.finishAty();

        } else if (i == R.id.select_bank_card_tv_add) {
            /* 添加银行卡 */
            this.view.startAtyForReq(AddBankCartAty.class, null, REQUEST_CODE);

        }
    }

    @Override
    void confirmDelete() {
        view.showProgress();
        interactor.deleteBankCart(m_id, deletWithdraw_account_id, this);
    }
}
