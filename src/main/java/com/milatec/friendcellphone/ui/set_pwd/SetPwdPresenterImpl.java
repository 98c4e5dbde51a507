/*
 * Checks the two payment passwords the user typed and, when they pass, asks SetPwdInteracterImpl
 * to change the password for the signed-in member. Results come back to SetPwdView as toasts, and
 * a success also updates the info and closes the page.
 */
package com.milatec.friendcellphone.ui.set_pwd;

import cn.zero.android.common.util.StringUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.config.DataSet;

import org.xutils.x;

public class SetPwdPresenterImpl extends SetPwdPresenter<SetPwdView> implements SetPwdInteracter.OnRequestFinishedListener {

    private SetPwdInteracter interacter;
    private String mId;

    public SetPwdPresenterImpl() {
        interacter = new SetPwdInteracterImpl();
        // The member id is read once here, so DataSet must already hold a user when the presenter
        // is built, and later changes to that user are not seen.
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    public void onModifySucceed(String message) {
        view.showToast(message);
        view.changeInfo();//修改信息
        view.finishAty();//结束页面
    }

    @Override
    public void onError(String message) {
        view.showToast(message);
    }

    @Override
    void modifyPayPwd(String payPwd, String rePayPwd) {
        // The checks run in order and stop at the first failure with its own toast. For example,
        // "1234" and "1243" pass both emptiness checks, fail the match, and send no request.
        if (StringUtils.isEmpty(payPwd)) {
            view.showToast(x.app().getString(R.string.hint_input_password));
            return;
        }
        if (StringUtils.isEmpty(rePayPwd)) {
            view.showToast(x.app().getString(R.string.hint_again_input_password));
            return;
        }
        if (!payPwd.equals(rePayPwd)) {
            view.showToast(x.app().getString(R.string.hint_input_password_inconformity));
            return;
        }
        interacter.modifyPayPwd(mId, payPwd, rePayPwd, this);
    }
}
