/*
 * Screen where the user types a new pay password and a confirmation, then submits both through
 * SetPwdPresenterImpl. The confirm click passes both texts to presenter.modifyPayPwd. changeInfo
 * and finishAty are the SetPwdView callbacks this screen offers back to the presenter: one updates
 * the cached user and the other closes the flow.
 */
package com.milatec.friendcellphone.ui.set_pwd;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milatec.frame.tool.AppManager;
import com.milatec.frame.tool.Commonly;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.config.User;

public class SetPwdAty extends BaseAty<SetPwdView, SetPwdPresenterImpl> implements SetPwdView {
    @BindView(R.id.setting_pwd_edt_pay_pwd)
    EditText settingPwdEdtPayPwd;
    @BindView(R.id.setting_pwd_edt_affirm_pwd)
    EditText settingPwdEdtAffirmPwd;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_set_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.setting_pay_pwd);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {

    }

    @Override
    protected SetPwdPresenterImpl getPresenter() {
        return new SetPwdPresenterImpl();
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    public void changeInfo() {
        // Sets the cached user's is_pay_pass flag to "1" and writes the updated user back through
        // application.setUserInfo.
        User user = DataSet.getInstance().getUser();
        user.setIs_pay_pass("1");
        application.setUserInfo(user);
    }

    @Override
    public void finishAty() {
        // Closes both steps of the flow: the code-verification screen that opened this one, and
        // then this screen itself.
        AppManager.getInstance().killActivity(SetPwdCodeAty.class);
        AppManager.getInstance().killActivity(SetPwdAty.class);
    }

    @OnClick(R.id.setting_pwd_fbtn_affirm)
    public void onViewClicked() {
        // Both fields go to the presenter exactly as read from the views. No comparison or length
        // check is done here.
        presenter.modifyPayPwd(Commonly.getViewText(settingPwdEdtPayPwd), Commonly.getViewText(settingPwdEdtAffirmPwd));
    }
}
