/*
 * getMemberSn shows progress and asks the interactor for the stored user's info. The presenter
 * then forwards the bean to showMemberSn, or the error text to showToast.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_invite_code;

import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.config.DataSet;

public class MyInviteCodePresenterImpl extends MyInviteCodePresenter<MyInviteCodeView> implements
        MyInviteCodeInteractor.OnRequestFinishedListener {

    private final String fieldsIdentify = "2";

    private MyInviteCodeInteractor interactor;

    private final String mId;

    public MyInviteCodePresenterImpl() {
        interactor = new MyInviteCodeInteractorImpl();
        // Read once in the constructor, so DataSet must already hold a user when the fragment
        // creates this presenter.
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    void getMemberSn() {

        view.showProgress();

        interactor.getInfo(mId, fieldsIdentify, this);
    }

    @Override
    public void onGetInfoSucceed(GetInfoBean getInfoBean) {

        view.showMemberSn(getInfoBean);
    }

    @Override
    public void onError(String error) {

        view.showToast(error);
    }
}
