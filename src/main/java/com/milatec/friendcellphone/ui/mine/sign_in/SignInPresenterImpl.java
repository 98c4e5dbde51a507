/*
 * Drives the sign-in screen: it asks the interactor for the user's sign data and for pages of sign
 * records, receives the results through the OnRequestFinishedListener callbacks, and passes them
 * to the view. The record list and the current page number live here. A refresh or a successful
 * sign resets to page 1 and replaces the list, while a load-more appends and advances the page
 * only after it succeeds.
 */
package com.milatec.friendcellphone.ui.mine.sign_in;

import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.bean.center.GetSignDataBean;
import com.milatec.friendcellphone.bean.center.SignBean;
import com.milatec.friendcellphone.bean.center.SignRecordsBean;
import com.milatec.friendcellphone.config.DataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到
 */

public class SignInPresenterImpl extends SignInPresenter<SignInView> implements SignInInteractor.OnRequestFinishedListener {

    /**
     * 默认第 1 页
     */
    private int page = 1;
    private SignInInteractor interactor;
    private GetSignDataBean getSignData;
    /**
     * The one list the view receives on every change; a refresh refills it and a load-more appends
     * to it.
     */
    private List<SignRecordsBean.ListBean> signRecords;
    private String mId;

    public SignInPresenterImpl() {
        interactor = new SignInInteractorImpl();

        // The member id is read once here and is sent with every request this presenter makes.
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    public void onRefreshSucceed(List<SignRecordsBean.ListBean> signRecord) {
        view.refreshOrLoadFinish();
        // A null or empty list is replaced with a new one; a non-empty one is cleared and refilled
        // in place.
        if (ListUtils.isEmpty(signRecords))
            signRecords = new ArrayList<>();
        signRecords.clear();
        // A null result counts as no records, so the view then gets an empty list.
        if (ListUtils.isEmpty(signRecord))
            signRecord = new ArrayList<>();
        signRecords.addAll(signRecord);
        view.changeSignInRecord(signRecords);
    }

    @Override
    public void onSignSucceed(SignBean signBean) {
        if (null != getSignData) {
            getSignData.setIs_sign_today("1");
            // The streak is raised locally instead of being fetched again: "3" becomes "4". The
            // field must hold a decimal integer string.
            getSignData.setSign_continue_day(Integer.parseInt(getSignData.getSign_continue_day()) + 1 + "");
            view.changeSignInData(getSignData);
        }
        page = 1;
        interactor.requestSignRecords(mId, page + "", this);
    }

    @Override
    public void onGetSignData(GetSignDataBean getSignData) {
        if (null != getSignData) {
            this.getSignData = getSignData;
            view.changeSignInData(this.getSignData);
        }
    }

    @Override
    public void onLoadSucceed(List<SignRecordsBean.ListBean> signRecord) {
        // The counter advances before the result is checked, so an empty page still counts as
        // loaded.
        page++;
        view.refreshOrLoadFinish();
        if (ListUtils.isEmpty(signRecords))
            signRecords = new ArrayList<>();
        if (!ListUtils.isEmpty(signRecord))
            signRecords.addAll(signRecord);
        view.changeSignInRecord(signRecords);
    }

    @Override
    public void error(String message) {
        view.refreshOrLoadFinish();
        view.showToast(message);
    }

    @Override
    void initData() {
        view.showProgress();
        // The sign data and page 1 of the records are both requested here.
        interactor.getSignData(mId, this);
        page = 1;
        interactor.requestSignRecords(mId, page + "", this);
    }

    @Override
    void refreshSignRecord() {
        page = 1;
        interactor.requestSignRecords(mId, page + "", this);
    }

    @Override
    void loadSignRecord() {
        // From page 1 this asks for page 2; page takes the new value once the load succeeds.
        interactor.requestSignRecords(mId, page + 1 + "", this);
    }

    @Override
    void sign(View view) {
        // The request is sent only while the clicked view is not selected; inside this method the
        // parameter hides the presenter's view field.
        if (!view.isSelected())
            interactor.sign(mId, this);
    }
}
