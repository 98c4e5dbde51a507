package com.milatec.friendcellphone.ui.allot.user;

import com.milatec.friendcellphone.bean.distribution.MyDistributeUsersBean;

import java.util.List;

/**
 * 用户交互接口（主要处理获取用户）
 */
public interface UserInteractor {
	// 用户请求完成监听
	interface OnRequestFinishedListener {
		// 刷新成功
		void onRefreshSucceed(List<MyDistributeUsersBean.ListBean> users);
		
		// 加载成功
		void onLoadSucceed(List<MyDistributeUsersBean.ListBean> users);
		
		// 失败
		void onError(String message);
	}
	
	// 请求用户
	void requestUser(String m_id, String level, String p, OnRequestFinishedListener listener);
}
