/*
 * Lists a product's specification attributes, one row per entry showing its logo, attribute name
 * and value. The list is held by reference, sized through ListUtils.getSize and read by index in
 * onBindViewHolder; setSpecAttrBeans replaces it and calls notifyDataSetChanged so the
 * RecyclerView rebinds every row.
 */
package com.milatec.friendcellphone.ui.commodity_details.adt;

import android.content.Context;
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
import com.milatec.friendcellphone.bean.goods.GetSpecAttrBean;

import java.util.List;

public class SpecAttrAdt extends RecyclerView.Adapter<SpecAttrAdt.Holder> {

    private List<GetSpecAttrBean.SpecAttrListBean> mSpecAttrBeans;
    private Context mContext;

    public SpecAttrAdt(Context context) {
       // Starts with no list; rows appear once setSpecAttrBeans supplies one.
       this(context, null);
    }

    public SpecAttrAdt(Context context, List<GetSpecAttrBean.SpecAttrListBean> specAttrBeans) {
        this.mContext = context;
        this.mSpecAttrBeans = specAttrBeans;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.listitem_goods_specification_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        // Position i comes from the RecyclerView within getItemCount, so it indexes the same list
        // that was counted.
        GetSpecAttrBean.SpecAttrListBean specAttrListBean = mSpecAttrBeans.get(i);
        ImageLoader.loadUrl2Image(specAttrListBean.getLogo(), holder.goodsSpecificationsIvIcon, 0);
        holder.goodsSpecificationsTvName.setText(specAttrListBean.getAttr_name());
        holder.goodsSpecificationsTvValue.setText(specAttrListBean.getAttr_value());
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(mSpecAttrBeans);
    }

    public void setSpecAttrBeans(List<GetSpecAttrBean.SpecAttrListBean> specAttrBeans) {
        // Changing the old list in place would not refresh the rows; passing a list here is what
        // triggers the rebind.
        this.mSpecAttrBeans = specAttrBeans;
        notifyDataSetChanged();
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_specifications_iv_icon)
        ImageView goodsSpecificationsIvIcon;
        @BindView(R.id.goods_specifications_tv_name)
        TextView goodsSpecificationsTvName;
        @BindView(R.id.goods_specifications_tv_value)
        TextView goodsSpecificationsTvValue;

        /**
         * ButterKnife.bind fills the three view fields before the holder reaches onBindViewHolder.
         */
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
