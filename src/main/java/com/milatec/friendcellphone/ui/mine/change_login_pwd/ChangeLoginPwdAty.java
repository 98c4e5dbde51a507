/*
 * Lets the user change the login password. The confirm button reads the three inputs and validates
 * them locally, then posts them with the user's id to Center/modifyPassword. When that call
 * completes, the screen shows the server's message, clears the login state, opens the login screen
 * and closes both itself and the profile-editing screen. It uses no presenter and calls the API
 * directly.
 */
package com.milatec.friendcellphone.ui.mine.change_login_pwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.view.FButton;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.tool.Commonly;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.mine.change_info.ChangeInfoAty;

import okhttp3.Call;
import okhttp3.Response;

/**
 * <pre>
 *     desc   : 修改登录密码
 * </pre>
 */
public class ChangeLoginPwdAty extends BaseAty {
    @BindView(R.id.change_login_pwd_edt_raw_pwd)
    EditText changeLoginPwdEdtRawPwd;
    /**
     * Despite its name, this field is read as the new password in onViewClicked.
     */
    @BindView(R.id.change_login_pwd_edt_new_phone)
    EditText changeLoginPwdEdtNewPhone;
    @BindView(R.id.change_login_pwd_edt_confirm_pwd)
    EditText changeLoginPwdEdtConfirmPwd;
    @BindView(R.id.change_login_pwd_fbtn_confirm)
    FButton changeLoginPwdFbtnConfirm;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        title();
    }

    /**
     * The annotated fields stay null until ButterKnife.bind returns here. title() uses none of
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_change_login_pwd;
    }

    @OnClick(R.id.change_login_pwd_fbtn_confirm)
    public void onViewClicked() {
        String rawPwd = Commonly.getViewText(changeLoginPwdEdtRawPwd);
        String newPwd = Commonly.getViewText(changeLoginPwdEdtNewPhone);
        String newPwdAgain = Commonly.getViewText(changeLoginPwdEdtConfirmPwd);
        // Validation shows a toast for the first failed check only and stops before any network
        // request.
        if (!checkPassword(rawPwd, newPwd, newPwdAgain)) {
            return;
        }
        showProgress();
        // The user id is read fresh from DataSet at click time. Both copies of the new password
        // are sent, as the request needs both.
        modifyPassword(DataSet.getInstance().getUser().getM_id(), rawPwd, newPwd, newPwdAgain);
    }

    /**
     * Sets the screen title and, when the theme provides an action bar, shows the back arrow with
     * a custom icon.
     */
    private void title() {
        setTitle(R.string.alter_login_password);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Set the action bar back button to look like an up button
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void requestData() {

    }

    /**
     * Returning null means this screen has no presenter; modifyPassword talks to the API itself.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void initialized() {

    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty current password, empty new
     * password, empty confirmation, then mismatch. For example, "a", "b", "c" passes the three
     * emptiness checks and fails on the mismatch. The comparison is exact and case-sensitive, with
     * no trimming in this method.
     */
    private boolean checkPassword(String rawPwd, String newPwd, String newPwdAgain) {
        if (TextUtils.isEmpty(rawPwd)) {
            showToast(R.string.no_input_raw_password_hint);
            return false;
        } else if (TextUtils.isEmpty(newPwd)) {
            showToast(R.string.no_input_new_password_hint);
            return false;
        } else if (TextUtils.isEmpty(newPwdAgain)) {
            showToast(R.string.no_confirm_login_password_hint);
            return false;
        } else if (!newPwd.equals(newPwdAgain)) {
            showToast(R.string.two_input_password_no_equal);
            return false;
        }
        return true;
    }

    // 密码相关接口
    private void modifyPassword(String m_id, String password, String new_password, String re_new_password) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("password", password);
        params.put("new_password", new_password);
        params.put("re_new_password", re_new_password);

        // The listener overrides only onComplete. Inside it, the code does not check the response,
        // so it takes the same steps on every call it receives.
        new ApiTool<MilaTecResponse<Void>>().postApi("Center/modifyPassword", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response rawResponse) {
                showToast(response.getMessage());
                /** 密码修改成功，需要重新登录 */
                LoginStatus.setLogin(false);
                startActivity(LoginAty.class, null);
                // The profile-editing screen is closed as well, so that after the logout neither
                // editing screen remains open.
                AppManager.getInstance().killActivity(ChangeInfoAty.class);
                finish();
            }
        });
    }
}
