/*
 * A RecyclerView adapter that lists refund reasons and lets the user select at most one of them.
 * Binding writes each row's position into a view tag, and the row's click handler reads that tag
 * back. The handler toggles the shared selPosition, redraws every row, then passes the tapped
 * position to the registered OnItemListener. Because ViewHolder is an inner class, all holders
 * read and write the adapter's own selPosition and listener.
 */
package com.milatec.friendcellphone.ui.order.refund.apply_refund.adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.system.GetReasonBean;

import java.util.List;

public class ApplyRefundAdt extends RecyclerView.Adapter<ApplyRefundAdt.ViewHolder> {
	private List<GetReasonBean.ListBean> reasons;
	/**
	 * Position of the selected reason, or -1 when none is selected; it is compared with each row's
	 * position during binding.
	 */
	private int selPosition = -1;

	public ApplyRefundAdt() {

	}

	public ApplyRefundAdt(List<GetReasonBean.ListBean> reasons) {
		this.reasons = reasons;
	}

	public void setReasons(List<GetReasonBean.ListBean> reasons) {
		this.reasons = reasons;
		// Every visible row is rebound, so row text and selection state follow the new list.
		notifyDataSetChanged();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_order_apply_refund, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// reasons must hold at least position + 1 items here; a null list with a non-zero count
		// would fail on get.
		holder.applyRefundTvCause.setText(reasons.get(position).getReason());
		holder.applyRefundTvCause.setSelected(selPosition == position);
		// The click handler has only the view, so this tag is how it learns which position the row
		// currently shows; it is refreshed on every rebind as holders are recycled.
		holder.itemView.setTag(R.id.tag_item_id, position);
	}

	@Override
	public int getItemCount() {
		return ListUtils.getSize(reasons);
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.apply_refund_tv_cause)
		TextView applyRefundTvCause;

		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			bindListener();
		}

		private void bindListener() {
			applyRefundTvCause.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final int itemId = (int) itemView.getTag(R.id.tag_item_id);
					// Tapping the selected row clears the choice: with selPosition 2, a tap on row
					// 2 gives -1 and a tap on row 4 gives 4.
					if (itemId==selPosition) {
						selPosition = -1;
					}else {
						selPosition = itemId;
					}
					// A full redraw is needed because the previously selected row must lose its
					// selected state as well.
					notifyDataSetChanged();
					if (null != listener) {	// 处理回调
						// The listener gets the tapped position even when the tap has just cleared
						// the selection, so it must read the selection state itself if it needs
						// it.
						listener.onItem(itemId);
					}
				}
			});
		}

	}

	//***********************************************************  ItemView Listener  **********************************************************
	private OnItemListener listener;

	public void setOnItemListener(ApplyRefundAdt.OnItemListener listener) {
		this.listener = listener;
	}

	public interface OnItemListener {
		void onItem(int itemId);
	}
}
