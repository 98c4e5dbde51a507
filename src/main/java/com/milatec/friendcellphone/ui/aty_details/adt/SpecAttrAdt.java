/*
 * Lists a product's specification attributes, each row showing a logo image, the attribute name
 * and its value. The list can be passed at construction or later through setSpecAttrBeans, which
 * replaces it and redraws all rows. Rows only display data and attach no listeners.
 */
package com.milatec.friendcellphone.ui.aty_details.adt;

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

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.GetSpecAttrBean;

import java.util.List;

/**
 * 商品参数界面参数
 */
public class SpecAttrAdt extends RecyclerView.Adapter<SpecAttrAdt.Holder> {

    private List<GetSpecAttrBean.SpecAttrListBean> mSpecAttrBeans;
    private Context                                mContext;

    public SpecAttrAdt(Context context) {
        // Delegates with a null list, so setSpecAttrBeans must supply data before any row can
        // bind.
        this(context, null);
    }

    public SpecAttrAdt(Context context, List<GetSpecAttrBean.SpecAttrListBean> specAttrList) {
        mContext = context;
        mSpecAttrBeans = specAttrList;

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with mContext, not the parent's context. attachToRoot is false because
        // RecyclerView attaches the row view itself.
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout
                .listitem_goods_specification_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The position indexes mSpecAttrBeans directly, so the list must not change size outside
        // setSpecAttrBeans without a matching notify.
        GetSpecAttrBean.SpecAttrListBean attrBean = mSpecAttrBeans.get(position);
        ImageLoader.loadUrl2Image(attrBean.getLogo(), holder.goodsSpecificationsIvIcon, 0);
        holder.goodsSpecificationsTvName.setText(attrBean.getAttr_name());
        holder.goodsSpecificationsTvValue.setText(attrBean.getAttr_value());
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(mSpecAttrBeans);
    }

    /**
     * Swaps in the new list by reference and redraws every row, since no per-item change is
     * computed.
     */
    public void setSpecAttrBeans(List<GetSpecAttrBean.SpecAttrListBean> specAttrBeans) {
        mSpecAttrBeans = specAttrBeans;
        notifyDataSetChanged();
    }

    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.goods_specifications_iv_icon)
        ImageView goodsSpecificationsIvIcon;
        @BindView(R.id.goods_specifications_tv_name)
        TextView  goodsSpecificationsTvName;
        @BindView(R.id.goods_specifications_tv_value)
        TextView  goodsSpecificationsTvValue;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
