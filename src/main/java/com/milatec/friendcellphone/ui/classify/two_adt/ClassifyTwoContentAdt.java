/*
 * Adapter that shows one group's third-level categories, each item an optional icon loaded from a
 * URL plus a name. Each holder wires its own click listener once, at construction. The bound
 * position is stored as a view tag, so a click can look up the matching entry in contents and
 * report its name and goods_cate_id to the OnCateIdListener, if one is set.
 */
package com.milatec.friendcellphone.ui.classify.two_adt;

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

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.GoodsCategoryListBean.ListBean.SecondLevelChildBean.ThreeLevelChildBean;

import java.util.List;

public class ClassifyTwoContentAdt extends RecyclerView.Adapter<ClassifyTwoContentAdt.ViewHolder> {

    private List<ThreeLevelChildBean> contents;
    private OnCateIdListener listener;

    public ClassifyTwoContentAdt() {

    }

    public ClassifyTwoContentAdt(List<ThreeLevelChildBean> contents) {
        this.contents = contents;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_classify_two_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes straight into contents, so it must match the list the item count
        // came from.
        ThreeLevelChildBean pojo = contents.get(position);
        // 图片
        String icon = pojo.getIcon();
        // An empty icon skips the load entirely, and nothing is set on the ImageView in that case.
        if (!StringUtils.isEmpty(icon)) {
            ImageLoader.loadUrl2Image(icon, holder.classifyContentIvSample, 0);
        }
        // 名字
        holder.classifyContentTvName.setText(pojo.getName());

        // The click handler in ViewHolder reads this tag back, so it must be set on every bind for
        // clicks to resolve to the item currently shown.
        holder.itemView.setTag(R.id.tag_item_id, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(contents);
    }

    public void setOnCateIdListener(OnCateIdListener listener) {
        this.listener = listener;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classify_content_iv_sample)
        ImageView classifyContentIvSample;
        @BindView(R.id.classify_content_tv_name)
        TextView classifyContentTvName;

        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            bindListener();
        }

        private void bindListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Reads the position written by onBindViewHolder and maps it to the entry
                        // in the current contents list.
                        int position = (int) itemView.getTag(R.id.tag_item_id);
                        ThreeLevelChildBean pojo = contents.get(position);
                        listener.onCateId(pojo.getName(), pojo.getGoods_cate_id());
                    }
                }
            });
        }


    }

    public interface OnCateIdListener {
        void onCateId(String title, String cate_id);
    }

}
