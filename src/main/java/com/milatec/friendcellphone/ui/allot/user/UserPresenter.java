package com.milatec.friendcellphone.ui.allot.user;

import com.milatec.frame.ui.BasePresenter;

/**
 * 用户Presenter（主要处理获取用户后的UI变化）
 */
public abstract class UserPresenter<T> extends BasePresenter<T> {
	// 刷新用户
	abstract void refreshUser();
	
	// 加载用户
	abstract void loadUser();
	
	// 初始用户
	abstract void initUser();
}
