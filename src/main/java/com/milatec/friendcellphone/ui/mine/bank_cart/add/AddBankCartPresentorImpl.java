/*
 * Checks the input and drives the interactor for the add-card screen, turning each callback into a
 * view update. A successful bind shows a toast and closes the screen, a failed bind shows a toast,
 * and a lookup sets or clears the bank label.
 */
package com.milatec.friendcellphone.ui.mine.bank_cart.add;

import cn.zero.android.common.util.StringUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.finance.GetBankInfoBean;
import com.milatec.friendcellphone.config.DataSet;

import org.xutils.x;

public class AddBankCartPresentorImpl extends AddBankCartPresentor<AddBankCartView> implements AddBankCartInteractor.OnRequestFinishedListener {

    private AddBankCartInteractor interactor;

    public AddBankCartPresentorImpl() {
        interactor = new AddBankCartInteractorImpl();
    }
    /**
     * Sent as account_type on every bind request.
     */
    private static final String VALUE_ACCOUNT_TYPE = "3";

    /**
     * Read once when the presenter is created; construction throws if DataSet has no user, because
     * getUser() is dereferenced.
     */
    private String mId = DataSet.getInstance().getUser().getM_id();

    @Override
    void bindBankCart(String openName, String cardCode) {
        // The holder name is checked before the card number, so when both are empty only the name
        // prompt appears.
        if (StringUtils.isEmpty(openName)){
            view.showToast(x.app().getString(R.string.input_cardholder_name));
            return;
        }

        if (StringUtils.isEmpty(cardCode)){
            view.showToast(x.app().getString(R.string.input_bank_cart_code));
            return;
        }

        interactor.bindBankCart(mId, VALUE_ACCOUNT_TYPE, cardCode, openName, this);
    }

    @Override
    void getInfo(String account_number) {
        interactor.getBankInfo(mId, account_number, this);
    }

    @Override
    public void onBindSucceed(String message) {
        view.showToast(message);
        view.finishAty();
    }

    @Override
    public void onBindError(String message) {
        view.showToast(message);
    }

    @Override
    public void onGetBankInfo(GetBankInfoBean bankInfo) {
        view.showBankCartInfo(bankInfo);
    }

    @Override
    public void onGetInfoError(String message) {
        // A failed lookup is handled like an empty result: the label is cleared and the error
        // message is not shown.
        view.showBankCartInfo(null);
    }
}
