/*
 * Runs the address list screen. It asks the interactor for the logged-in user's addresses by mId,
 * and the interactor reports back through this presenter's OnRequestFinishListener callbacks,
 * which push either the list or an empty view to the view. Row taps come in from the adapter as a
 * position and a MyAddressAdt type. Picking an address hands it back to whichever caller `whence`
 * names. Setting a default or deleting goes to the interactor, and success triggers a reload.
 * Adding or editing opens EditAddressAty for a result, and a RESULT_OK return reloads the list.
 * myAddress must match the rows shown, because taps index into it by position.
 */
package com.milatec.friendcellphone.ui.mine.my_address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.tool.AppManager;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.MyAddressBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.mine.my_address.adt.MyAddressAdt;
import com.milatec.friendcellphone.ui.mine.my_address.edit_address.EditAddressAty;

import java.util.List;

public class MyAddressPresentorImpl extends MyAddressPresentor<MyAddressView> implements MyAddressInteractor.OnRequestFinishListener {

    /**
     * The same code is used for both the add and edit launches, so onAtyRst reloads after either
     * one returns RESULT_OK.
     */
    private static final int REQUEST_CODE = 1;

    private MyAddressInteractor interactor;

    /**
     * Only a non-empty server result replaces this list; an empty result leaves the previous one
     * in place.
     */
    private List<MyAddressBean.ListBean> myAddress;
    /**
     * Member id sent with every interactor request; it stays null when no user is logged in.
     */
    private String  mId;
    /**
     * Names the screen that opened this one and decides what tapping an address row does in
     * clickAddress.
     */
    private String whence;

    public MyAddressPresentorImpl(String whence) {
        this.whence = whence;
        interactor = new MyAddressInteractorImpl();
        // mId is only filled in for a logged-in user; otherwise the screen is closed (the view is
        // not attached yet, so through AppManager).
        if (LoginStatus.isLogin()) {
            mId = DataSet.getInstance().getUser().getM_id();
        } else {
            AppManager.getInstance().killActivity(MyAddressAty.class);
        }
    }

    @Override
    public void onGetListSucceed(List<MyAddressBean.ListBean> list) {
        view.removeProgress();
        if (ListUtils.isEmpty(list)) {
            view.nullView();
            return;
        }
        myAddress = list;
        view.changeAddress(myAddress);
    }

    @Override
    public void onSetDefaultSucceed(String message) {
        // 设置默认地址成功后需要向服务器重新请求地址数据
        loadAddress();
        view.showToast(message);
    }

    @Override
    public void onDeleteSucceed(String message) {
        // 删除地址成功后需要向服务器重新请求地址数据
        loadAddress();
        view.showToast(message);
    }

    @Override
    public void onError(String message) {
        view.nullView();
        view.showToast(message);
    }

    @Override
    public void changedAddress(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                // 显示进度条并重新加载
                case 1:
                    initAddress();
                    break;
            }
        }
    }

    @Override
    void onAtyRst(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                // 编辑地址返回
                case REQUEST_CODE:
                    loadAddress();
                    break;

            }
        }
    }


    @Override
    void loadAddress() {
        interactor.getAddressList(mId, this);
    }

    @Override
    void initAddress() {
        view.showProgress();
        interactor.getAddressList(mId, this);
    }

    @Override
    void click(View view) {
        switch (view.getId()) {
            case R.id.my_address_iv_back:
                this.view.finishAty();
                break;
            case R.id.my_address_tv_add:
                this.view.startAtyForReq(EditAddressAty.class, null, REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    @Override
    void clickAddress(View view, int position, int type) {
        // position comes from the row's tag set in MyAddressAdt.onBindViewHolder.
        MyAddressBean.ListBean bean = myAddress.get(position);
        switch (type) {
            // 地址
            case MyAddressAdt.TYPE_ADDRESS:
                // With no whence, tapping a row does nothing; "my_mine" also does nothing.
                if (StringUtils.isEmpty(whence)) {
                    return;
                }
                switch (whence) {
                    case "my_mine":
                        break;
                    case "change_info":
                        // change_info gets only the region ids and names, not the contact, phone
                        // or street.
                        this.view.returnChangeInfoAddress(bean.getProvince_id(), bean.getProvince_name(), bean.getCity_id(), bean.getCity_name(),
                                bean.getDistrict_id(), bean.getDistrict_name());
                        break;
                    case "confirm_order":
                        this.view.returnConfirmOrderAddress(bean);
                        break;
                    default:
                        break;
                }
                break;
            // 设置默认
            case MyAddressAdt.TYPE_DEFAULT:
                // An address whose is_default is already "1" is not sent again.
                if ("1".equals(bean.getIs_default())) {
                    return;
                }
                interactor.setDefaultAddress(mId, bean.getAdr_id(), this);
                break;
            // 编辑
            case MyAddressAdt.TYPE_EDIT:
                Bundle bundle = new Bundle();
                // Passing adr_id makes the edit screen load that address; the add flow leaves it
                // out.
                bundle.putString(EditAddressAty.KEY_ADR_ID, bean.getAdr_id());
                this.view.startAtyForReq(EditAddressAty.class, bundle, REQUEST_CODE);
                break;
            // 删除
            case MyAddressAdt.TYPE_DELETE:
                // Deletes straight away with no confirmation step; onDeleteSucceed reloads the
                // list.
                interactor.deleteAddress(mId, bean.getAdr_id(), this);
                break;
            default:
                break;

        }
    }

}
