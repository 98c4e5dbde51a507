/*
 * Drives the user list: it reads the member id once, fires both requests and turns each result
 * into view calls. Rules are kept only from a non-empty result. clickLevel reads them back to
 * build the extras for the user screen.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_user;

import android.os.Bundle;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.bean.distribution.DistributeRulesBean;
import com.milatec.friendcellphone.bean.distribution.MyNewDistributeUsersBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.allot.user.UserAty;

import java.util.List;

public class MyUserPresenterImpl extends MyUserPresenter<MyUserView> implements MyUserInteractor.OnRequestFinishListener {

    /**
     * Read when the presenter is built, so a user must already be set in DataSet; later user
     * changes are not picked up.
     */
    private final String mId = DataSet.getInstance().getUser().getM_id();
    private MyUserInteractor interactor = new MyUserInteractorImpl();

    private List<DistributeRulesBean.ListBean> rules;

    MyUserPresenterImpl() {
    }

    @Override
    public void onNewUserSucceed(MyNewDistributeUsersBean myNewDistributeUsersBean) {
        // The count is shown on every success, before the list is checked.
        view.showCount(myNewDistributeUsersBean.getCount());
        if (ListUtils.isEmpty(myNewDistributeUsersBean.getList())) {
            view.showNotNewUser();
        } else {
            view.showNewUser(myNewDistributeUsersBean.getList());
        }
    }

    @Override
    public void onRulesSucceed(List<DistributeRulesBean.ListBean> rules) {
        if (ListUtils.isEmpty(rules)) {
            view.nullView();
        } else {
            // rules keeps the last non-empty result, and an empty result leaves it unchanged.
            this.rules = rules;
            view.showLevel(this.rules);
        }
    }

    @Override
    public void onError(String message) {
        // A failure of either request hides the whole list, not only the part that request feeds.
        view.nullView();
        view.showToast(message);
    }

    @Override
    void requestData() {
        view.showProgress();
        // Both requests start at once with this presenter as listener, and their callbacks can
        // arrive in any order.
        interactor.newDistributeUsers(mId,this);
        interactor.distributeRules(mId,this);

    }

    @Override
    void clickLevel(int position) {
        Bundle bundle = new Bundle();
        DistributeRulesBean.ListBean bean  = rules.get(position);
        bundle.putString("title",bean.getName());
        bundle.putString("level",bean.getLevel());
        bundle.putString("whence","my_user");//跳转来源

        view.startAty(UserAty.class,bundle);

    }
}
