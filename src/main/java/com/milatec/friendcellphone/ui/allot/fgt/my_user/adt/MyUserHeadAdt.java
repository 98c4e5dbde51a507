/*
 * Shows newly joined users in a RecyclerView, each row loading the user's avatar URL into a
 * circular image and showing the nickname. setNewUsers replaces the whole list and redraws every
 * row. Unlike MyUserAdt, these rows have no click handling and no position tag.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_user.adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.distribution.MyNewDistributeUsersBean;

import java.util.List;

/**
 * 我的用户头部（新用户）适配器
 */
public class MyUserHeadAdt extends RecyclerView.Adapter<MyUserHeadAdt.ViewHolder> {
	private List<MyNewDistributeUsersBean.ListBean> newUsers;

	public MyUserHeadAdt() {
	}
	
	public MyUserHeadAdt(List<MyNewDistributeUsersBean.ListBean> newUsers) {
		this.newUsers = newUsers;
	}
	
	public void setNewUsers(List<MyNewDistributeUsersBean.ListBean> newUsers) {
		this.newUsers = newUsers;
		notifyDataSetChanged();
	}
	
	@NonNull
	@Override
	public MyUserHeadAdt.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new MyUserHeadAdt.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_my_user_header, parent, false));
	}
	
	@Override
	public void onBindViewHolder(@NonNull MyUserHeadAdt.ViewHolder holder, int position) {
		MyNewDistributeUsersBean.ListBean bean = newUsers.get(position);
		// The load targets the bound holder's image view, so a recycled row gets a fresh request
		// for its new user's picture.
		ImageLoader.loadUrl2Image(bean.getAvatar_path(), holder.myUserHeaderCivHead, 0);
		holder.myUserHeaderTvAlias.setText(bean.getNickname());
	}
	
	@Override
	public int getItemCount() {
		return ListUtils.getSize(newUsers);
	}
	
	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.my_user_header_civ_head)
		CircularImageView myUserHeaderCivHead;
		@BindView(R.id.my_user_header_tv_alias)
		TextView myUserHeaderTvAlias;
		
		public ViewHolder(@NonNull View view) {
			super(view);
			// Fills the two annotated fields from the inflated row. Without this call,
			// onBindViewHolder would reach null views.
			ButterKnife.bind(this, view);
		}
	}
}
