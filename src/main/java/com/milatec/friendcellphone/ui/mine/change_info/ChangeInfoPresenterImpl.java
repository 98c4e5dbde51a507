/*
 * Drives the profile-editing screen: it loads the user's profile through the interactor, keeps
 * editable copies of avatar, gender, address and nickname in fields, and sends them all back in
 * one request when Save is tapped. Clicks and picker results change only these fields; the
 * interactor's callbacks fill them and tell the view what to show. acquireUserInfo is expected to
 * finish first, because onAcquireSucceed seeds every field and sets userInfo. Until then, Save
 * sends nulls for whatever has not been touched, and the phone and password entries do nothing.
 */
package com.milatec.friendcellphone.ui.mine.change_info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.config.LoginStatus;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.bean.system.UploadBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.mine.amend_phone.verify_phone.VerifyPhoneAty;
import com.milatec.friendcellphone.ui.mine.change_login_pwd.ChangeLoginPwdAty;
import com.milatec.friendcellphone.ui.mine.my_address.MyAddressAty;
import com.milatec.friendcellphone.ui.set_pwd.SetPwdCodeAty;

import java.io.File;

import org.xutils.x;

/**
 * <pre>
 *     desc   : 个人信息Presenter接口实现类
 * </pre>
 */
public class ChangeInfoPresenterImpl extends ChangeInfoPresenter<ChangeInfoView> implements ChangeInfoInteractor.OnRequestFinishedListener {
    /**
     * Request codes for the two screens started for a result; the values differ so a returning
     * result can be matched to the screen that sent it.
     */
    static final int REQUEST_MY_ADDRESS_CODE = 1;

    public static final int REQUEST_BIND_PHONE_CODE = 2;
    public static final int REQUEST_SET_PASSWORD_CODE = 3;

    /**
     * Set only in onAcquireSucceed, so it stays null until the first load succeeds.
     */
    private GetInfoBean userInfo;
    private ChangeInfoInteractor interactor = new ChangeInfoInteractorImpl();
    /**
     * Read once, when the presenter is built; every request from this class sends this same id.
     */
    private String mId = DataSet.getInstance().getUser().getM_id();

    /**
     * Pending values for the next changeInfo call; onAcquireSucceed seeds them, and clicks,
     * uploads and address changes overwrite them.
     */
    private String avatar;
    private String gender;
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String districtId;
    private String districtName;

    private String nickname;

    @Override
    void acquireUserInfo() {
        view.showProgress();
        interactor.acquireUserInfo(mId, VALUE_FIELDS_IDENTIFY, this);
    }

    @Override
    void changeInfo() {
        // Sends the current field values as they are. Success goes to onChangeSucceed, failure to
        // onError.
        interactor.changeInfo(mId, avatar, gender, provinceId, provinceName, cityId, cityName, districtId, districtName, nickname, this);
    }


    @Override
    void uploadHead(File file) {
        // The uploaded image only becomes the profile avatar after onUploadSucceed stores its id
        // and a later Save sends it.
        interactor.uploadHead(file, VALUE_FOLDER, this);
    }

    @Override
    void click(View view) {
        // Only the address, phone and password branches put anything into this bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.change_info_iv_back:
                this.view.finishAty();
                break;
            case R.id.change_info_iv_delete:
                this.view.clearAlias();
                break;
            case R.id.change_info_linlay_address:
                bundle.putString("whence", "change_info");
                this.view.startAtyForResult(MyAddressAty.class, bundle, REQUEST_MY_ADDRESS_CODE);
                break;
            case R.id.change_info_linlay_phone:
                // Reads userInfo, so it does nothing until onAcquireSucceed has run. The same
                // holds for the password branch.
                if (userInfo == null) {
                    break;
                }
                bundle.putString("account", userInfo.getAccount());
                bundle.putString("account_format", userInfo.getAccount_format());
                this.view.startAtyForResult(VerifyPhoneAty.class, bundle, REQUEST_BIND_PHONE_CODE);
                break;
            case R.id.change_info_iv_photo:
                this.view.acquireHead();
                break;
            case R.id.change_info_tv_man:
                // The gender is recorded locally only; it reaches the server with the next Save.
                gender = SEX_MAN;
                break;
            case R.id.change_info_tv_woman:
                gender = SEX_WOMAN;
                break;
            case R.id.change_info_tv_save:
                // The nickname check guards the whole save, so an empty alias also blocks saving
                // gender, address and avatar changes.
                String alias = this.view.acquireAlias();
                if (StringUtils.isEmpty(alias)) {
                    this.view.showToast(x.app().getString(R.string.hint_input_alias));
                    break;
                }
                nickname = alias;
                changeInfo();
                break;
            case R.id.change_info_linlay_login_pwd:
                this.view.startAty(ChangeLoginPwdAty.class, null);
                break;
            case R.id.change_info_linlay_pwd:
                if (userInfo == null) {
                    break;
                }
                bundle.putString("account", userInfo.getAccount());
                bundle.putString("account_format", userInfo.getAccount_format());
                this.view.startAty(SetPwdCodeAty.class, bundle);
                break;
            case R.id.change_info_linlay_delete_account:
                this.view.showDeleteAccountHintDialog();
                break;
        }
    }

    @Override
    void changeAddress(String provinceId, String provinceName, String cityId, String cityName, String districtId, String districtName) {
        // Only the province id is checked: an empty one rejects the whole address and leaves the
        // previous values in place.
        if (StringUtils.isEmpty(provinceId)) {
            view.showToast(x.app().getString(R.string.address_acquire_error));
            return;
        }

        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.cityId = cityId;
        this.cityName = cityName;
        this.districtId = districtId;
        this.districtName = districtName;
        view.changeShowAddress(provinceName, cityName, districtName);
    }

    @Override
    void deleteAccount() {
        view.showProgress();
        // Progress is shown first; the result arrives in onRemoveAccountSucceed or onError.
        interactor.removeAccount(mId, this);
    }

    @Override
    public void onAcquireSucceed(GetInfoBean userInfo) {
        // Each call overwrites all pending fields with server values, so edits made before a
        // reload are lost.
        this.userInfo = userInfo;

        avatar = userInfo.getAvatar();
        gender = userInfo.getGender();
        provinceId = userInfo.getProvince_id();
        provinceName = userInfo.getProvince_name();
        cityId = userInfo.getCity_id();
        cityName = userInfo.getCity_name();
        districtId = userInfo.getDistrict_id();
        districtName = userInfo.getDistrict_name();
        nickname = userInfo.getNickname();

        view.showInfo(userInfo);
    }

    @Override
    public void onChangeSucceed(String msg) {
        view.showToast(msg);
        view.finishAty();
    }

    @Override
    public void onUploadSucceed(UploadBean.ListBean listBean) {
        // The avatar field stores the uploaded file's id, which changeInfo later sends.
        avatar = listBean.getId();
        view.showHead(listBean);
    }

    @Override
    public void onRemoveAccountSucceed(String msg) {
        view.showToast(msg);
        view.removeAccountSucceed();
    }

    @Override
    public void onError(String error) {
        view.showToast(error);
    }

    @Override
    public void onInfoError(GetInfoBean userInfo) {
        // A null bean, an empty status or a status of "1" does nothing, not even a toast. Any
        // other status clears the login flag, opens the login screen and closes this one.
        if (userInfo != null) {
            // 登录状态
            if (!TextUtils.isEmpty(userInfo.getStatus()) && !"1".equals(userInfo.getStatus())) {
                LoginStatus.setLogin(false);
                view.startAty(LoginAty.class, null);
                view.finishAty();
            }
        }
    }

    /**
     * Field list passed unchanged to acquireUserInfo.
     */
    private static final String VALUE_FIELDS_IDENTIFY = "1,4,5,6,7,11,12,13,14";
    private static final String VALUE_FOLDER = "1";
    /**
     * Gender codes written into gender and sent with changeInfo; onAcquireSucceed copies the
     * server's value in the same field.
     */
    private static final String SEX_MAN = "1";
    private static final String SEX_WOMAN = "2";
}
