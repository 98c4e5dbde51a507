/*
 * Lists third-level categories as icon-and-name cells and reports a tapped cell's name and
 * category id to one OnCateIdListener. onBindViewHolder writes the adapter position into the item
 * view's tag. The click handler, set up once per holder, reads that tag back to find the entry in
 * contents, so the tag and the list must stay in step.
 */
package com.milatec.friendcellphone.ui.classify.one_adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.GoodsCategoryListBean;

import java.util.List;

public class ClassifyOneContentAdt extends RecyclerView.Adapter<ClassifyOneContentAdt.ViewHolder> {

    private List<GoodsCategoryListBean.ListBean.SecondLevelChildBean.ThreeLevelChildBean> contents;
    private OnCateIdListener listener;

    public ClassifyOneContentAdt() {
    }

    public ClassifyOneContentAdt(List<GoodsCategoryListBean.ListBean.SecondLevelChildBean.ThreeLevelChildBean> contents) {
        this.contents = contents;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_classify_one_content, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsCategoryListBean.ListBean.SecondLevelChildBean.ThreeLevelChildBean bean = contents.get(position);
        String icon = bean.getIcon();
        // An empty icon skips loading and leaves the image view as it was.
        if(!StringUtils.isEmpty(icon)) ImageLoader.loadUrl2Image(icon, holder.classifyContentIvSample, 0);
        holder.classifyContentTvName.setText(bean.getName());

        // The click listener reads this tag, so it is rewritten on every bind as holders move
        // between positions.
        holder.itemView.setTag(R.id.tag_item_id, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(contents);
    }

    public void setOnCateIdListener(OnCateIdListener listener) {
        this.listener = listener;
    }

    public interface OnCateIdListener {
        void onCateId(String name, String cateId);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classify_content_iv_sample)
        ImageView classifyContentIvSample;
        @BindView(R.id.classify_content_tv_name)
        TextView classifyContentTvName;
        /**
         * Holds the same view passed to the constructor, which the click handler uses to read the
         * tag.
         */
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
                    // Without a listener, taps do nothing. The tag is read at tap time, so the
                    // entry reported is the one last bound to this holder.
                    if (listener != null) {
                        int id = (int) itemView.getTag(R.id.tag_item_id);
                        GoodsCategoryListBean.ListBean.SecondLevelChildBean.ThreeLevelChildBean bean = contents.get(id);
                        listener.onCateId(bean.getName(), bean.getGoods_cate_id());
                    }
                }
            });
        }
    }

}
