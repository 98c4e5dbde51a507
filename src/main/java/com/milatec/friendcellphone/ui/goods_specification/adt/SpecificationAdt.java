/*
 * Shows one list row per product specification attribute, such as a colour or size. Each row has a
 * title and a flow layout of value tags in which one tag is selected. The whence string chooses
 * whether rows come from the spec-goods list or the seckill list; onBindViewHolder, getItemCount
 * and the click handler all use the same grouping. goodsAttrIds is a list of maps that runs
 * parallel to the rows and holds each row's chosen value. A bind reads that map to restore the
 * selection, and a tag click writes to it and hands the whole list to the listener.
 */
package com.milatec.friendcellphone.ui.goods_specification.adt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.flowlayout.FlowLayout;
import cn.zero.android.common.view.flowlayout.TagAdapter;
import cn.zero.android.common.view.flowlayout.TagFlowLayout;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.GetSpecGoodsAttrBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillGoodsAttrBean;

import java.util.List;
import java.util.Map;

public class SpecificationAdt extends RecyclerView.Adapter<SpecificationAdt.ViewHolder> {

    /**
     * goods_list, goods_details and group_details read specGoodsAttr. seckill_list and
     * seckill_details read seckillGoodsAttr. Any other value gives zero rows.
     */
    private String whence;
    private List<GetSeckillGoodsAttrBean.ListBean> seckillGoodsAttr;
    private List<GetSpecGoodsAttrBean.ListBean> specGoodsAttr;
    /**
     * Holds one map per row, at the same index as the attribute list. The keys goods_attr_id,
     * goods_attr_desc and goods_attr_POSITION hold the chosen value's id, its text and its index
     * as a string. The maps are changed in place and the same list is passed to the listener.
     */
    private List<Map<String, String>> goodsAttrIds;
    /**
     * Taken from the parent in onCreateViewHolder and then used by both tag adapters to inflate
     * tags, so it is null until the first holder exists.
     */
    private Context context;

    public SpecificationAdt(String whence) {
        this.whence = whence;
    }

    /**
     * Replacing the list redraws every row, but only seckill whence values read this list.
     */
    public void setSeckillGoodsAttr(List<GetSeckillGoodsAttrBean.ListBean> seckillGoodsAttr) {
        this.seckillGoodsAttr = seckillGoodsAttr;
        notifyDataSetChanged();
    }

    public void setSpecGoodsAttr(List<GetSpecGoodsAttrBean.ListBean> specGoodsAttr) {
        this.specGoodsAttr = specGoodsAttr;
        notifyDataSetChanged();
    }

    /**
     * This setter does not refresh the rows, so call it before a list setter triggers binding.
     * Every bound row calls goodsAttrIds.get(position), so the list needs at least one map per
     * row.
     */
    public void setGoodsAttrIds(List<Map<String, String>> goodsAttrIds) {
        this.goodsAttrIds = goodsAttrIds;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_specification_spec, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Row index is read back in the tag click listener
        holder.itemView.setTag(R.id.tag_item_id, position);
        switch (whence) {
            case "goods_list":
            case "goods_details":
            case "group_details":
                GetSpecGoodsAttrBean.ListBean specGoodsAttrBean = specGoodsAttr.get(position);
                holder.specificationTvSpec.setText(specGoodsAttrBean.getAttr_name());
                // Each bind builds a new tag adapter, so a row's selection comes only from its
                // saved map and not from an adapter used earlier.
                GoodsSpecAdt goodsSpecAdt = new GoodsSpecAdt(specGoodsAttrBean.getAttr_values());
                String goods_attr_POSITION = goodsAttrIds.get(position).get("goods_attr_POSITION");
                // A missing or empty goods_attr_POSITION selects the first value. For example, "2"
                // selects the third tag. A string that is not a number makes parseInt throw.
                goodsSpecAdt.setPosition(StringUtils.isEmpty(goods_attr_POSITION)?0 : Integer.parseInt(goods_attr_POSITION));
                holder.specificationTflaySpecValues.setAdapter(goodsSpecAdt);
                break;
            case "seckill_list":
            case "seckill_details":
                GetSeckillGoodsAttrBean.ListBean seckillGoodsAttrBean = seckillGoodsAttr.get(position);
                holder.specificationTvSpec.setText(seckillGoodsAttrBean.getName());
                SeckillGoodsSpecAdt seckillGoodsSpecAdt = new SeckillGoodsSpecAdt(seckillGoodsAttrBean.getValues());
                String goods_attr_POSITION1 = goodsAttrIds.get(position).get("goods_attr_POSITION");
                seckillGoodsSpecAdt.setPosition(StringUtils.isEmpty(goods_attr_POSITION1)?0 : Integer.parseInt(goods_attr_POSITION1));
                holder.specificationTflaySpecValues.setAdapter(seckillGoodsSpecAdt);
                break;

        }
    }

    /**
     * The row count follows the same whence grouping as binding, so the position passed to get
     * always lies within the chosen list.
     */
    @Override
    public int getItemCount() {
        switch (whence) {
            case "goods_list":
            case "goods_details":
            case "group_details":
                return ListUtils.getSize(specGoodsAttr);
            case "seckill_list":
            case "seckill_details":
                return ListUtils.getSize(seckillGoodsAttr);
            default:
                return 0;
        }
    }

    /**
     * This is an inner class, so its click handler reads the adapter's current whence, lists, maps
     * and listener at click time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.specification_tv_spec)
        TextView specificationTvSpec;
        @BindView(R.id.specification_tflay_spec_values)
        TagFlowLayout specificationTflaySpecValues;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Allows one selected tag per row, which matches the single position each tag adapter
            // tracks.
            specificationTflaySpecValues.setMaxSelectCount(1);
            specificationTflaySpecValues.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The row index is read from the tag set at bind time instead of being
                    // captured here, because one holder is reused for different rows.
                    int index = (int) itemView.getTag(R.id.tag_item_id);

                    switch (whence) {
                        case "goods_list":
                        case "goods_details":
                        case "group_details":
                            // The cast depends on onBindViewHolder having installed a GoodsSpecAdt
                            // for these whence values.
                            GoodsSpecAdt specAdt = (GoodsSpecAdt) specificationTflaySpecValues.getAdapter();
                            // Moving the selected position and then notifying redraws the tags, so
                            // the check mark moves to the clicked tag.
                            specAdt.setPosition(position);
                            specAdt.notifyDataChanged();
                            Map<String, String> map1 = goodsAttrIds.get(index);
                            // For example, clicking the second tag in row 0 stores that value's id
                            // and text and sets goods_attr_POSITION to "1". A later rebind reads
                            // these back and shows the same tag as selected.
                            map1.put("goods_attr_id", specGoodsAttr.get(index).getAttr_values().get(position).getGoods_attr_id());
                            map1.put("goods_attr_desc", specGoodsAttr.get(index).getAttr_values().get(position).getAttr_value());
                            map1.put("goods_attr_POSITION", position+"");
                            break;
                        case "seckill_list":
                        case "seckill_details":
                            SeckillGoodsSpecAdt seckillGoodsAdt = (SeckillGoodsSpecAdt) specificationTflaySpecValues.getAdapter();
                            seckillGoodsAdt.setPosition(position);
                            seckillGoodsAdt.notifyDataChanged();
                            Map<String, String> map2 = goodsAttrIds.get(index);
                            map2.put("goods_attr_id", seckillGoodsAttr.get(index).getValues().get(position).getGoods_attr_id());
                            map2.put("goods_attr_desc", seckillGoodsAttr.get(index).getValues().get(position).getAttr_value());
                            map2.put("goods_attr_POSITION", position+"");
                            break;
                    }

                    // On every click the whole list is passed on, including rows the user has not
                    // touched.
                    if (listener != null) listener.onGoodsAttrIds(goodsAttrIds);
                    return true;
                }
            });
        }
    }

    /**
     * A tag adapter for the values of one spec-goods attribute. Its single position field marks
     * which tag is drawn as selected and starts at the first.
     */
    class GoodsSpecAdt extends TagAdapter<GetSpecGoodsAttrBean.ListBean.AttrValuesBean> {

        private List<GetSpecGoodsAttrBean.ListBean.AttrValuesBean> datas;
        private int position = 0;
        private ImageView specificationTvChecked;
        private TextView specificationTvItem;

        public GoodsSpecAdt(List<GetSpecGoodsAttrBean.ListBean.AttrValuesBean> datas) {
            super(datas);
            this.datas = datas;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public View getView(FlowLayout parent, int position, GetSpecGoodsAttrBean.ListBean.AttrValuesBean bean) {
            // Each call inflates a new tag view. The two view fields point only at the tag built
            // most recently.
            View view = LayoutInflater.from(context).inflate(R.layout.listitem_specification, null, false);
            specificationTvItem = view.findViewById(R.id.specification_tv_item);
            specificationTvChecked = view.findViewById(R.id.specification_tv_checked);
            specificationTvItem.setText(bean.getAttr_value());
            // The selected tag is set to selected and shows its check mark. Every other tag is
            // unselected, and its mark is removed from the layout.
            if (this.position == position) {
                specificationTvItem.setSelected(true);
                specificationTvChecked.setVisibility(View.VISIBLE);
            } else {
                specificationTvItem.setSelected(false);
                specificationTvChecked.setVisibility(View.GONE);
            }
            return view;
        }
    }

    /**
     * Draws the selection the same way as GoodsSpecAdt, but over the seckill value beans.
     */
    class SeckillGoodsSpecAdt extends TagAdapter<GetSeckillGoodsAttrBean.ListBean.ValuesBean> {
        private List<GetSeckillGoodsAttrBean.ListBean.ValuesBean> datas;
        private int position = 0;
        private ImageView specificationTvChecked;
        private TextView specificationTvItem;

        public SeckillGoodsSpecAdt(List<GetSeckillGoodsAttrBean.ListBean.ValuesBean> datas) {
            super(datas);
            this.datas = datas;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public View getView(FlowLayout parent, int position, GetSeckillGoodsAttrBean.ListBean.ValuesBean bean) {
            View view = LayoutInflater.from(context).inflate(R.layout.listitem_specification, null, false);
            specificationTvItem = view.findViewById(R.id.specification_tv_item);
            specificationTvChecked = view.findViewById(R.id.specification_tv_checked);
            specificationTvItem.setText(bean.getAttr_value());
            if (this.position == position) {
                specificationTvItem.setSelected(true);
                specificationTvChecked.setVisibility(View.VISIBLE);
            } else {
                specificationTvItem.setSelected(false);
                specificationTvChecked.setVisibility(View.GONE);
            }
            return view;
        }
    }

    /**
     * This listener is optional. When it is null, clicks still update the maps but nothing is
     * notified.
     */
    private OnSkuListener listener;

    public void setOnSkuListener(OnSkuListener listener) {
        this.listener = listener;
    }

    /**
     * Gets the shared selection list after each tag click. Because these maps are the adapter's
     * own, any change the receiver makes shows on the next bind.
     */
    public interface OnSkuListener {
        void onGoodsAttrIds(List<Map<String, String>> goodsAttrIds);
    }

}
