/*
 * Posts one page request for a member's users at a given level to Distribution/myDistributeUsers
 * and routes the reply to the listener.
 */
package com.milatec.friendcellphone.ui.allot.user;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.distribution.MyDistributeUsersBean;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 用户交互接口 实现
 */
public class UserInteractorImpl implements UserInteractor {
	
	@Override
	public void requestUser(final String m_id, String level, final String page, final OnRequestFinishedListener listener) {
		HttpParams params = new HttpParams();
		params.put("m_id", m_id);
		params.put("level", level);
		params.put("p", page);
		new ApiTool<>().postApi("Distribution/myDistributeUsers", params, new ApiListener<MilaTecResponse<MyDistributeUsersBean>>() {
			@Override
			public void onComplete(MilaTecResponse<MyDistributeUsersBean> myDistributeUsersBeanMilaTecResponse, Call call, Response response) {
				// The page string decides the callback. "1" goes to onRefreshSucceed, so both the
				// initial load and a refresh replace the list, while "3" goes to onLoadSucceed and
				// is appended.
				if ("1".equals(page)) {
					listener.onRefreshSucceed(myDistributeUsersBeanMilaTecResponse.getData().getList());
				} else {
					listener.onLoadSucceed(myDistributeUsersBeanMilaTecResponse.getData().getList());
				}
			}
			
			@Override
			public void onError(String errMsg, Call call, Response response) {
				// Only the message is passed on, and the listener decides how to roll back its
				// page count.
				listener.onError(errMsg);
			}
		});
	}
}
