/*
 * BaseAdapter for the goods inside one order row, used by the order adapter's LinearListView. Each
 * goods entry shows a cover image, its name, its price with a currency prefix, its attribute text
 * and its quantity. Row views are reused through a holder stored in the view's tag.
 */
package com.milatec.friendcellphone.ui.order.my_order.adt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.order_info.OrderListBean;

import java.util.List;

import org.xutils.x;

/**
 * Description：我的订单-商品item信息
 * <br/>
 */

public class MyOrderCommodityAdt extends BaseAdapter {

    private List<OrderListBean.ListBean.GoodsListBean> goods;
    /**
     * This is taken from the first parent passed to getView and reused for inflating later rows.
     */
    private Context context;

    public MyOrderCommodityAdt() {
    }

    public MyOrderCommodityAdt(List<OrderListBean.ListBean.GoodsListBean> goods) {
        this.goods = goods;
    }

    public void setGoods(List<OrderListBean.ListBean.GoodsListBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // ListUtils.getSize gives a count of zero when the adapter was built without a goods list.
        return ListUtils.getSize(goods);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The context is cached on first use, because the no-argument and list constructors do not
        // receive one.
        if (context == null)
            context = parent.getContext();
        ViewHolder holder;
        if (convertView == null) { // 当前view为空，就要初始化一个view
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_my_order_commodity, parent, false);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag lets a reused convertView skip the view lookups in the
            // else branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OrderListBean.ListBean.GoodsListBean bean = goods.get(position);
        ImageLoader.loadUrl2Image(bean.getCover_path(), holder.myOrderCommodityIvSample, 0);
        holder.myOrderCommodityTvName.setText(bean.getGoods_name());
        holder.myOrderCommodityTvPrice.setText(x.app().getString(R.string.currency) + bean.getPrice());
        holder.myOrderCommodityTvSpecification.setText(bean.getGoods_attr_desc());
        // The quantity gets a multiplication-sign prefix; for example, a quantity of "2" shows as
        // "×2".
        holder.myOrderCommodityTvNumber.setText("×" + bean.getQuantity());

        return convertView;
    }

    /**
     * This is static and keeps no adapter state; its fields are filled by ButterKnife.bind in the
     * constructor.
     */
    static class ViewHolder {

        @BindView(R.id.my_order_commodity_iv_sample)
        ImageView myOrderCommodityIvSample;
        @BindView(R.id.my_order_commodity_tv_name)
        TextView myOrderCommodityTvName;
        @BindView(R.id.my_order_commodity_tv_price)
        TextView myOrderCommodityTvPrice;
        @BindView(R.id.my_order_commodity_tv_specification)
        TextView myOrderCommodityTvSpecification;
        @BindView(R.id.my_order_commodity_tv_number)
        TextView myOrderCommodityTvNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
