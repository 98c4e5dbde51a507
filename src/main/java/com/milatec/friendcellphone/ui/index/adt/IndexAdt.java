/*
 * Shows recommended goods as rows of the commodity layout, one row per entry of the held list.
 * Each bind fills in the picture, name, price range and sales, hides the original price, and tags
 * the row with its position. The holder's click listeners read that tag back and report it to
 * OnIndexItemListener, with TYPE_ITEM or TYPE_CART.
 */
package com.milatec.friendcellphone.ui.index.adt;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.index.IndexBean;

import java.util.ArrayList;
import java.util.List;

public class IndexAdt extends RecyclerView.Adapter<IndexAdt.ViewHolder> {

	/**
	 * These are passed as the listener's type argument: TYPE_CART for a tap on the cart icon,
	 * TYPE_ITEM for a tap anywhere else on the row.
	 */
	public static final int TYPE_CART = 0;
	public static final int TYPE_ITEM = 1;

	/**
	 * Taken from the parent in onCreateViewHolder, so it is null until the first row is created.
	 */
	private       Context                    context;
	private       List<IndexBean.RecommendsBean> recommends;
	private       OnIndexItemListener        listener;

	public IndexAdt() { }

	public IndexAdt(List<IndexBean.RecommendsBean> recommends) {
		this.recommends = recommends;
	}

	/**
	 * Keeps the given list object itself, so a later notifyRecommends clears and refills that same
	 * list.
	 */
	public void setRecommends(List<IndexBean.RecommendsBean> recommends) {
		this.recommends = recommends;

		notifyDataSetChanged();
	}

	/**
	 * Replaces the rows in place. When ListUtils reports the held list empty, a new ArrayList
	 * takes its place; otherwise the held list is cleared. The new entries are then copied in, so
	 * the argument must not be null.
	 */
	public void notifyRecommends(List<IndexBean.RecommendsBean> recommends) {
		if (ListUtils.isEmpty(this.recommends)) {
			this.recommends = new ArrayList<>();
		}
		this.recommends.clear();
		this.recommends.addAll(recommends);

		notifyDataSetChanged();
	}

	private void loadRecommends(List<IndexBean.RecommendsBean> recommends) {
		if (ListUtils.isEmpty(this.recommends)) {
			this.recommends = new ArrayList<>();
		}
		this.recommends.addAll(recommends);

		notifyDataSetChanged();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		context = parent.getContext();
		return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_commodity, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		final IndexBean.RecommendsBean recommend = recommends.get(position);
		ImageLoader.loadUrl2Image(recommend.getCover_path(), holder.commodityIvSpecimen, 0);
		holder.commodityTvName.setText(recommend.getGoods_name());
		holder.commodityTvPrice.setText(recommend.getPrice_range());
		holder.commodityTvSalesVolume.setText(recommend.getSales());
		holder.commodityTvRawPrice.setVisibility(View.GONE);

		// The click listeners are set once per holder and read this tag rather than a captured
		// position, so a reused holder reports the row it shows now.
		holder.itemView.setTag(R.id.tag_item_id, position);
	}

	@Override
	public int getItemCount() {
		return ListUtils.getSize(recommends);
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.commodity_iv_specimen)
		ImageView commodityIvSpecimen;
		@BindView(R.id.commodity_tv_name)
		TextView  commodityTvName;
		@BindView(R.id.commodity_tv_sales_volume)
		TextView  commodityTvSalesVolume;
		@BindView(R.id.commodity_tv_price)
		TextView  commodityTvPrice;
		@BindView(R.id.commodity_tv_raw_price)
		TextView  commodityTvRawPrice;
		@BindView(R.id.commodity_iv_cart)
		ImageView commodityIvCart;

		View itemView;

		public ViewHolder(View itemView) {
			super(itemView);
			this.itemView = itemView;
			ButterKnife.bind(this, itemView);

			// The strike-through is set once per holder, while each bind hides this view.
			commodityTvRawPrice.getPaint().setFlags(commodityTvRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			this.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener == null) { return; }
					listener.onIndexItem(v, (Integer) itemView.getTag(R.id.tag_item_id), TYPE_ITEM);
				}
			});
			commodityIvCart.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener == null) { return; }
					listener.onIndexItem(v, (Integer) itemView.getTag(R.id.tag_item_id), TYPE_CART);
				}
			});
		}
	}

	public void setOnIndexItemListener(OnIndexItemListener listener) {
		this.listener = listener;
	}

	public interface OnIndexItemListener {
		void onIndexItem(View v, int position, int type);
	}
}
