package com.milatec.friendcellphone.ui.allot.user;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.distribution.MyDistributeUsersBean;

import java.util.List;

/**
 * 用户视图
 */
public interface UserView extends BaseView {
	// 修改用户
	void changeUser(List<MyDistributeUsersBean.ListBean> users);

	// 刷新/加载完成
	void refreshOrLoadFinish();

	// 空布局
	void nullView();
}
