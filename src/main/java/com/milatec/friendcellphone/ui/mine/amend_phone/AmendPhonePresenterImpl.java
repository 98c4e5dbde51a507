/*
 * Checks the input for the phone-rebinding screen and keeps the state the final request needs. The
 * old number and member id are read once when the presenter is built, and the new number is kept
 * by sendVerify. amendPhone can therefore only go ahead after a valid sendVerify call. Every
 * server reply is shown as a toast, and a successful change also closes the screens.
 */
package com.milatec.friendcellphone.ui.mine.amend_phone;

import android.content.Intent;

import cn.zero.android.common.util.StringUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.config.DataSet;

import org.xutils.x;

/**
 * 描述：AmendPhone Presenter 实现
 */
public class AmendPhonePresenterImpl extends AmendPhonePresenter<AmendPhoneView> implements AmendPhoneInteractor.OnRequestFinishedListener {
    private static final String VALUE_UNIQUE_CODE = "register";

    private AmendPhoneInteractor interactor = new AmendPhoneInteractorImpl();

    private String account;
    private String newAccount;
    private String mId;

    public AmendPhonePresenterImpl(Intent intent) {
        this.account = intent.getStringExtra("account");
        // The member id is read once at construction, so it comes from the user held in DataSet at
        // that time.
        this.mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    void sendVerify(String newAccount) {
        if (StringUtils.isEmpty(newAccount)) {
            view.showToast(x.app().getString(R.string.input_phone_code));
            return;
        } else if (11 != newAccount.length()) {
            view.showToast(x.app().getString(R.string.input_error_phone_hint));
            return;
        }
        // The number is stored before the request is sent, so it stays set even if sending the
        // code fails.
        this.newAccount = newAccount;

        interactor.sendVerify(newAccount, VALUE_UNIQUE_CODE, this);
    }

    @Override
    void amendPhone(String verify) {
        if (StringUtils.isEmpty(verify)) {
            view.showToast(x.app().getString(R.string.input_verify_code));
            return;
        } else if (StringUtils.isEmpty(account)) {
            view.showToast(x.app().getString(R.string.not_acquire_phone));
            return;
        } else if (StringUtils.isEmpty(newAccount)) {
            view.showToast(x.app().getString(R.string.input_phone_code));
            return;
        }

        interactor.amendPhone(mId, account, newAccount, verify, this);
    }

    @Override
    public void onSendSucceed(String message) {
        view.showToast(message);
    }

    @Override
    public void onAmendSucceed(String message) {
        view.showToast(message);

        // Toast first, then close, so the message is requested while the screen still exists.
        view.finishAty();
    }

    @Override
    public void onError(String message) {
        view.showToast(message);
    }
}
