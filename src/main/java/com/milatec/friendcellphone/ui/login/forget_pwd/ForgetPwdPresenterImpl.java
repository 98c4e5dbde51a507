/*
 * Relays screen actions to ForgetPwdInteractorImpl and shows every reply, success or error, as a
 * toast on the attached view. It passes itself as the listener, so replies come back through its
 * three callbacks.
 */
package com.milatec.friendcellphone.ui.login.forget_pwd;

public class ForgetPwdPresenterImpl extends ForgetPwdPresenter<ForgetPwdView> implements ForgetPwdInteractor.OnRequestFinishedListener {

    /**
     * Fixed value sent as unique_code with every verify-code request from this screen.
     */
    private static final String VALUE_UNIQUE_CODE = "retrieve";

    private ForgetPwdInteractor interactor;

    public ForgetPwdPresenterImpl() {
        this.interactor = new ForgetPwdInteractorImpl();
    }

    @Override
    public void onForgetSucceed(String msg) {
        view.showToast(msg);
    }

    @Override
    public void onSendVerifySucceed(String msg) {
        view.showToast(msg);
    }

    @Override
    public void onError(String msg) {
        view.showToast(msg);
    }

    @Override
    void findPass(String account, String verify, String pass, String rePass) {
        interactor.findPass(account, verify, pass, rePass, this);
    }

    @Override
    void sendVerify(String account) {
        interactor.sendVerify(account, VALUE_UNIQUE_CODE, this);
    }
}
