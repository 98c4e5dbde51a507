/*
 * Lists the users under the current member at one distribution level, with pull-to-refresh and
 * load-more. Launch extras supply the title, the source screen and the level. The level goes to
 * UserPresenterImpl when the presenter is built, and requestData starts the first page through
 * initUser. Swipe gestures call back into refreshUser and loadUser. The presenter answers through
 * the UserView methods, which push the list into UserAdt, stop both loading indicators, or swap
 * the list for the empty layout.
 */
package com.milatec.friendcellphone.ui.allot.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.distribution.MyDistributeUsersBean;
import com.milatec.friendcellphone.ui.allot.user.adt.UserAdt;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;

import java.util.List;

/**
 * 用户
 */
public class UserAty extends BaseAty<UserView, UserPresenterImpl> implements UserView, OnLoadMoreListener, OnRefreshListener {
	// 标题键
	public static final String KEY_TITLE = "title";
	// 来源（我的分配、我的用户）键
	public static final String KEY_WHENCE = "whence";
	// 来源（我的分配）
	public static final String WHENCE_VALUE_MY_ALLOT = "my_allot";
	// 来源（我的用户）
	public static final String WHENCE_VALUE_MY_USER = "my_user";
	// 层级键
	public static final String KEY_LEVEL = "level";
	/**
	 * 内容
	 * 
	 * @see R.id#user_stlrview_content
	 */
	@BindView(R.id.user_stlrview_content)
	SwipeToLoadRecyclerView userStlrviewContent;
	/**
	 * 空布局
	 * 
	 * @see R.id#user_relay_null
	 */
	@BindView(R.id.user_relay_null)
	RelativeLayout userRelayNull;
	/**
	 * Created in onCreateActivity and handed whole lists by changeUser.
	 */
	private UserAdt userAdt;
	
	/**
	 * Set only when the screen is opened from my allot. Otherwise both header fields stay null.
	 */
	private View headerView;
	private TextView userTvContent;
	
	@Override
	protected boolean isStatusBarDark() {
		return true;
	}
	
	@Override
	protected int getLayoutResId() {
		return R.layout.aty_user;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}
	
	@Override
	protected void onCreateActivity(Bundle savedInstanceState) {
		// 设置标题
		Intent intent = getIntent();
		setTitle(intent.getStringExtra(KEY_TITLE));
		
		ActionBar supportActionBar = getSupportActionBar();
		if (null != supportActionBar) {
			supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
			supportActionBar.setDisplayHomeAsUpEnabled(true);
		}
		
		// Only the my_allot source adds the extra header above the list. my_user and any other
		// value leave the list without a header.
		switch (intent.getStringExtra(KEY_WHENCE)) {
			case WHENCE_VALUE_MY_ALLOT:
				initHeader();
				break;
			case WHENCE_VALUE_MY_USER:
				break;
		}
		
		userStlrviewContent.setOnLoadMoreListener(this);
		userStlrviewContent.setOnRefreshListener(this);
		// 添加分割线
		DpVerticalDecoration decoration = new DpVerticalDecoration(this, 1, 0);
		userStlrviewContent.getRecyclerView().addItemDecoration(decoration);
		userAdt = new UserAdt();
		userStlrviewContent.setAdapter(userAdt);
	}
	
	private void initHeader() {
		// Inflated against the list so its layout params fit, but not attached here. addHeaderView
		// then places it above the rows.
		headerView = LayoutInflater.from(this).inflate(R.layout.header_user, userStlrviewContent, false);
		userTvContent = headerView.findViewById(R.id.user_tv_content);
		userStlrviewContent.addHeaderView(headerView);
	}
	
	@Override
	protected void initialized() {
		
	}
	
	@Override
	protected UserPresenterImpl getPresenter() {
		// The level extra reaches the presenter only through this call, and the presenter sends it
		// with every page request.
		return new UserPresenterImpl(getIntent().getStringExtra(KEY_LEVEL));
	}
	
	@Override
	protected void requestData() {
		presenter.initUser();
	}
	
	@Override
	public void changeUser(List<MyDistributeUsersBean.ListBean> users) {
		userAdt.setUsers(users);
	}
	
	@Override
	public void refreshOrLoadFinish() {
		// Both indicators are stopped because the same callback ends either a refresh or a load,
		// and this view does not track which one started.
		userStlrviewContent.stopRefreshing();
		userStlrviewContent.stopLoadMore();
	}
	
	@Override
	public void nullView() {
		// Hides the whole list, including any header, and shows the empty layout in its place.
		userStlrviewContent.setVisibility(View.GONE);
		userRelayNull.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onLoadMore() {
		presenter.loadUser();
	}
	
	@Override
	public void onRefresh() {
		presenter.refreshUser();
	}
}
