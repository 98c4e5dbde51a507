/*
 * Drives the allotment screen. loadData starts both requests, the success callbacks push results
 * to the view, and a row tap reads the cached rule to open the user list.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_allot;

import android.os.Bundle;

import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.bean.distribution.DistributeRulesBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.allot.user.UserAty;

import java.util.List;

public class MyAllotPresenterImpl extends MyAllotPresenter<MyAllotView> implements MyAllotInteractor.OnRequestFinishedListener {

    private MyAllotInteractor interactor;

    private final String mId;

    /**
     * Field selector sent to the info endpoint on every load.
     */
    private final String fieldsIdentify = "9";

    /**
     * Set by onRulesSucceed and read by clickAllotLevel, so taps only resolve after the rules
     * request has succeeded.
     */
    private List<DistributeRulesBean.ListBean> rules;

    public MyAllotPresenterImpl() {
        interactor = new MyAllotInteractorImpl();
        // The user id is read once at construction, so this presenter does not see a later change
        // of the stored user.
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    public void onGetInfoSucceed(GetInfoBean getInfoBean) {
        // A null info bean is ignored, leaving the header text as it was.
        if (null == getInfoBean) return;
        view.showBrokerage(getInfoBean);
    }

    @Override
    public void onRulesSucceed(List<DistributeRulesBean.ListBean> list) {
        rules = list;
        view.showRules(list);
    }

    @Override
    public void onError(String e) {
        view.showToast(e);
    }

    @Override
    void loadData() {
        view.showProgress();
        interactor.getInfo(mId, fieldsIdentify, this);
        interactor.distributeRules(mId, this);
    }

    @Override
    void clickAllotLevel(int position) {
        Bundle bundle = new Bundle();
        // The position indexes the cached list directly: with rules [A, B], position 1 opens the
        // list with B's name as title and B's level.
        DistributeRulesBean.ListBean rule = rules.get(position);
        bundle.putString("title", rule.getName());
        bundle.putString("level", rule.getLevel());
        // Records "my_allot" as the launch source for the receiving screen.
        bundle.putString("whence", "my_allot");
        view.startAty(UserAty.class, bundle);
    }
}
