/*
 * Connects RegisterView to RegisterInteractorImpl: it forwards the screen's requests with itself
 * as the listener and turns the replies into view calls or toasts.
 */
package com.milatec.friendcellphone.ui.login.register;

import com.milatec.frame.config.LoginStatus;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.config.User;

import org.xutils.x;

public class RegisterPresenterImpl extends RegisterPresenter<RegisterView> implements RegisterInteractor.OnRequestFinishedListener{

    private RegisterInteractor interactor = new RegisterInteractorImpl();

    @Override
    public void onRegisterSucceed(User user) {
        view.register(user);
        // Runs after view.register, which has already set the login flag.
        LoginStatus.setLogin(true);
    }

    @Override
    public void onGetVerify() {
        view.showToast(x.app().getString(R.string.get_verify_hint));
    }

    @Override
    public void onError(String msg) {
        view.showToast(msg);
    }

    @Override
    void register(String account, String password, String rePassword, String verify) {
        // Passing this makes the interactor's reply come back to the callbacks above.
        interactor.register(account, password, rePassword, verify,this);
    }

    @Override
    void getVerify(String account) {
        interactor.getVerify(account,this);
    }
}
