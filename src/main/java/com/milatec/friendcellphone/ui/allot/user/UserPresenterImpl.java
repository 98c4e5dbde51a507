/*
 * Keeps the paging state for the user list and turns interactor replies into view updates.
 * initUser and refreshUser request page 1, and loadUser requests the next page. Each reply lands
 * in onRefreshSucceed or onLoadSucceed depending on that page, and every callback first stops the
 * loading indicators.
 */
package com.milatec.friendcellphone.ui.allot.user;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.bean.distribution.MyDistributeUsersBean;
import com.milatec.friendcellphone.config.DataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户Presenter 实现
 */
public class UserPresenterImpl extends UserPresenter<UserView> implements UserInteractor.OnRequestFinishedListener {
	// 用户交互
	private UserInteractor interactor;

	private List<MyDistributeUsersBean.ListBean> users;
	// m_id
	private final String mId;
	// 页
	private int p = 1;
	// 层级
	private final String level;

	public UserPresenterImpl(String level) {
		this.level = level;
		// The member id is read once, when the presenter is built, and reused for every page.
		mId = DataSet.getInstance().getUser().getM_id();

		interactor = new UserInteractorImpl();
	}

	// 刷新成功
	@Override
	public void onRefreshSucceed(List<MyDistributeUsersBean.ListBean> list) {
		view.refreshOrLoadFinish();
		if (ListUtils.isEmpty(users))
			users = new ArrayList<>();
		// A first page replaces everything held so far, and an empty first page shows the empty
		// layout instead.
		users.clear();
		if (ListUtils.isEmpty(list)) {
			view.nullView();
		} else {
			users.addAll(list);
			view.changeUser(users);
		}
	}

	// 加载成功
	@Override
	public void onLoadSucceed(List<MyDistributeUsersBean.ListBean> list) {
		view.refreshOrLoadFinish();
		if (ListUtils.isEmpty(users))
			users = new ArrayList<>();
		if (ListUtils.isEmpty(list))
			return;
		users.addAll(list);
		view.changeUser(users);
	}

	@Override
	public void onError(String message) {
		view.refreshOrLoadFinish();
		// An error on a later page steps the page back; only a first-page error switches to the
		// empty layout.
		if (p > 1) {
			p--;
		} else {
			view.nullView();
		}
		view.showToast(message);
	}

	// 刷新用户
	@Override
	void refreshUser() {
		p = 1;
		interactor.requestUser(mId, level, p + "", this);
	}

	// 加载用户
	@Override
	void loadUser() {
		// Pre-increment: with p at 1 this requests page 2 and p stays at 2, and onError steps it
		// back if that request fails.
		interactor.requestUser(mId, level, ++p + "", this);
	}

	@Override
	void initUser() {
		view.showProgress();
		p = 1;
		interactor.requestUser(mId, level, p + "", this);
	}
}
