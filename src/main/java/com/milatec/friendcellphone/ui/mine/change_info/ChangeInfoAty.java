/*
 * Profile screen that shows and edits the user's avatar, nickname, gender, address and phone, and
 * lets the user delete the account. Every click goes to the presenter, which drives the screen
 * back through the ChangeInfoView methods implemented here. The avatar goes from a storage
 * permission request (code 288) to the image selector, then to uploadHead and showHead. The
 * address picker returns its result under request code 1, and request code 2 marks the profile for
 * reloading in onResume.
 */
package com.milatec.friendcellphone.ui.mine.change_info;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.permission.PermissionFail;
import cn.zero.android.common.permission.PermissionSuccess;
import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.tool.Commonly;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.bean.system.UploadBean;

import java.io.File;
import java.util.ArrayList;

import org.xutils.x;

public class ChangeInfoAty extends BaseAty<ChangeInfoView, ChangeInfoPresenterImpl> implements ChangeInfoView {

    /**
     * Intent extra keys that onActivityResult reads from the address picker's result under request
     * code 1.
     */
    public static final String KEY_PROVINCE_ID = "province_id";
    public static final String KEY_PROVINCE_NAME = "province_name";
    public static final String KEY_CITY_ID = "city_id";
    public static final String KEY_CITY_NAME = "city_name";
    public static final String KEY_DISTRICT_ID = "district_id";
    public static final String KEY_DISTRICT_NAME = "district_name";
    /**
     * 性别 ： 男
     */
    private static final String SEX_MAN = "1";
    /**
     * 性别 ： 女
     */
    private static final String SEX_WOMAN = "2";

    @BindView(R.id.change_info_civ_head)
    CircularImageView changeInfoCivHead;
    @BindView(R.id.change_info_iv_photo)
    ImageView changeInfoIvPhoto;
    @BindView(R.id.change_info_edt_alias)
    EditText changeInfoEdtAlias;
    @BindView(R.id.change_info_iv_delete)
    ImageView changeInfoIvDelete;
    @BindView(R.id.change_info_tv_man)
    TextView changeInfoTvMan;
    @BindView(R.id.change_info_tv_woman)
    TextView changeInfoTvWoman;
    @BindView(R.id.change_info_tv_address)
    TextView changeInfoTvAddress;
    @BindView(R.id.change_info_tv_phone)
    TextView changeInfoTvPhone;
    @BindView(R.id.change_info_tv_pwd)
    TextView changeInfoTvPwd;

    /**
     * Set when a result for request code 2 comes back OK. Nothing here resets it, so from then on
     * every onResume reloads the profile.
     */
    private boolean is_reacquire = false;

    @Override
    protected ChangeInfoPresenterImpl getPresenter() {
        return new ChangeInfoPresenterImpl();
    }

    /**
     * Fetches the profile through the presenter. showInfo is the view method that puts the result
     * on screen.
     */
    @Override
    protected void requestData() {
        presenter.acquireUserInfo();
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected int getTitlebarResId() {
        return R.id.change_info_relay_title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_change_info;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {

    }

    /**
     * ButterKnife looks the views up in the window's decor view, so binding runs after
     * super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialized() {

    }

    /**
     * The presenter sees every click first. The two gender views are then toggled here so that
     * only one of them stays selected.
     */
    @OnClick({R.id.change_info_iv_delete, R.id.change_info_iv_photo, R.id.change_info_tv_save,
            R.id.change_info_linlay_phone, R.id.change_info_tv_man, R.id.change_info_tv_woman, R.id.change_info_linlay_address, R.id.change_info_linlay_pwd,
            R.id.change_info_linlay_delete_account,R.id.change_info_linlay_login_pwd,R.id.change_info_iv_back})
    public void onViewClicked(View view) {
        presenter.click(view);
        switch (view.getId()) {
            case R.id.change_info_tv_man:
                changeInfoTvMan.setSelected(true);
                changeInfoTvWoman.setSelected(false);
                break;
            case R.id.change_info_tv_woman:
                changeInfoTvMan.setSelected(false);
                changeInfoTvWoman.setSelected(true);
                break;
        }
    }

    /**
     * 展示详情
     */
    @Override
    public void showInfo(GetInfoBean infoBean) {
        ImageLoader.loadUrl2Image(infoBean.getAvatar_path(), changeInfoCivHead, 0);
        changeInfoEdtAlias.setText(infoBean.getNickname());
        String gender = infoBean.getGender();
        // Any gender value other than "1", including null or an empty string, selects woman.
        if (SEX_MAN.equals(gender)) {
            changeInfoTvMan.setSelected(true);
            changeInfoTvWoman.setSelected(false);
        }
        else {
            changeInfoTvMan.setSelected(false);
            changeInfoTvWoman.setSelected(true);
        }
        // Java string concatenation turns a null part into the text "null". The trim check
        // therefore skips only when all three parts are empty, for example "" + " " + "" + " " +
        // "" gives "  ", which trims to "" and leaves the current text.
        String address = infoBean.getProvince_name() + " " + infoBean.getCity_name() + " " + infoBean.getDistrict_name();
        if(!StringUtils.isEmpty(address.trim())) {
            changeInfoTvAddress.setText(address);
        }
        // Prefixes the formatted account with the already_bind string.
        changeInfoTvPhone.setText(x.app().getString(R.string.already_bind) + infoBean.getAccount_format());
    }

    @Override
    public void showHead(UploadBean.ListBean listBean) {
        // Unlike showInfo, which passes 0, a newly uploaded avatar uses photo_myset as its image
        // drawable.
        ImageLoader.loadUrl2Image(listBean.getAbs_url(), changeInfoCivHead, R.drawable.photo_myset);
    }

    @Override
    public void clearAlias() {
        changeInfoEdtAlias.setText("");
    }

    @Override
    public void acquireHead() {
        // Request code 288 must match the @PermissionSuccess and @PermissionFail methods below, or
        // neither of them runs.
        requestPermissions(288, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the profile after a screen opened with request code 2 has returned OK.
        if (is_reacquire) presenter.acquireUserInfo();
    }

    @Override
    public void startAtyForResult(Class clazz, Bundle bundle, int requestCode) {
        startActivityForResult(clazz, bundle, requestCode);
    }

    @Override
    public void startAty(Class clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }

    @Override
    public void finishAty() {
        finish();
    }

    @Override
    public String acquireAlias() {
        return Commonly.getViewText(changeInfoEdtAlias);
    }

    @Override
    public void changeShowAddress(String provinceName, String cityName, String districtName) {
        // A picked address is joined with commas, while the address loaded in showInfo is joined
        // with spaces.
        changeInfoTvAddress.setText(provinceName + "," + cityName + "," + districtName);
    }

    @Override
    public void showDeleteAccountHintDialog() {
        // Only the confirm button has a listener, and it asks the presenter to delete the account.
        // Cancel passes null.
        showDialog(getStr(R.string.hint), getStr(R.string.str_delete_account_hint), getStr(R.string.confirm), getStr(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.deleteAccount();
            }
        }, null);
    }

    @Override
    public void removeAccountSucceed() {
        // Clears the login flag before finish(), so whatever screen comes next sees the user as
        // logged out.
        LoginStatus.setLogin(false);
        finish();
    }

    /**
     * 请求存储权限成功
     */
    @PermissionSuccess(requestCode = 288)
    public void requestSuccess() {
        // Opens the base class's image selector. Its result is handled in onActivityResult under
        // REQUEST_SELECT_IMAGE.
        startSelectSignImageAty(1, 1);
    }

    /**
     * 请求存储权限失败
     */
    @PermissionFail(requestCode = 288)
    public void requestFailure() {
        showToast("请求【存储空间】/【拍照】权限失败，无法打开图片选择器！");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK, such as a cancelled picker, are dropped for every request code.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_SELECT_IMAGE:
                ArrayList<String> selectImagePath = getSelectImagePath(data);
                // Uploads only the first chosen path. If no path was chosen, nothing is uploaded.
                if (!ListUtils.isEmpty(selectImagePath))
                    presenter.uploadHead(new File(selectImagePath.get(0)));
                break;
            // Passes all six picker extras to the presenter unchanged, including any that came
            // back null.
            case 1:
                String province_id = data.getStringExtra(KEY_PROVINCE_ID);
                String province_name = data.getStringExtra(KEY_PROVINCE_NAME);
                String city_id = data.getStringExtra(KEY_CITY_ID);
                String city_name = data.getStringExtra(KEY_CITY_NAME);
                String district_id = data.getStringExtra(KEY_DISTRICT_ID);
                String district_name = data.getStringExtra(KEY_DISTRICT_NAME);
                presenter.changeAddress(province_id, province_name, city_id, city_name, district_id, district_name);
                break;
            case 2:
                is_reacquire = true;
                break;
        }

    }

}
