/*
 * Shows one row per distribution rule in a RecyclerView, each with the rule's name and its count
 * followed by a localized person suffix. setRules replaces the list and redraws every row. Each
 * bound row stores its adapter position as a view tag. The holder's click handler reads that tag
 * back and passes it to the listener set through setOnMyAllotItemListener, if one is set.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_user.adt;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.distribution.DistributeRulesBean;

import java.util.List;

import org.xutils.x;

/**
 * 我的用户适配器
 */
public class MyUserAdt extends RecyclerView.Adapter<MyUserAdt.ViewHolder> {
	private List<DistributeRulesBean.ListBean> rules;

	public MyUserAdt() {
	}
	
	public MyUserAdt(List<DistributeRulesBean.ListBean> rules) {
		this.rules = rules;
	}
	
	public void setRules(List<DistributeRulesBean.ListBean> rules) {
		this.rules = rules;
		notifyDataSetChanged();
	}
	
	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_my_user, parent, false));
	}
	
	@SuppressLint("SetTextI18n")
	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		// A later click reports the position saved here, so it reflects the row's most recent
		// binding.
		holder.itemView.setTag(R.id.tag_item_id, position);
		DistributeRulesBean.ListBean bean = rules.get(position);
		// A count of 12 with a person string of 人 would read 12人. The suffix comes from the
		// application context rather than from the parent view.
		holder.myUserTvNumber.setText(bean.getCount() + x.app().getString(R.string.person));
		holder.myUserTvLevel.setText(bean.getName());
	}
	
	@Override
	public int getItemCount() {
		return ListUtils.getSize(rules);
	}
	
	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.my_user_tv_number)
		TextView myUserTvNumber;
		@BindView(R.id.my_user_tv_level)
		TextView myUserTvLevel;
		
		View itemView;
		
		public ViewHolder(View itemView) {
			super(itemView);
			this.itemView = itemView;
			ButterKnife.bind(this, itemView);
			
			bindListener();
		}
		
		private void bindListener() {
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clicks made before a listener is set are ignored.
					if (null != listener) {
						listener.onItem((Integer) v.getTag(R.id.tag_item_id));
					}
				}
			});
		}
	}
	
	private OnMyAllotItemListener listener;
	
	public void setOnMyAllotItemListener(OnMyAllotItemListener listener) {
		this.listener = listener;
	}
	
	public interface OnMyAllotItemListener {
		void onItem(int position);
	}
}
