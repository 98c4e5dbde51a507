/*
 * Adapter for the second-level groups of a category: each row shows the group name above a nested
 * three-column grid of that group's third-level children. On every bind, a new
 * ClassifyTwoContentAdt is created for the group's _child list, with this adapter as its listener.
 * Clicks from any nested grid therefore arrive in onCateId and are forwarded unchanged to the
 * OnClassifyContentItemListener. Data is replaced with setSecondLevelChild, which refreshes every
 * row.
 */
package com.milatec.friendcellphone.ui.classify.two_adt;

import android.content.Context;
import android.graphics.Rect;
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
import com.milatec.friendcellphone.bean.goods.GoodsCategoryListBean.ListBean.SecondLevelChildBean;
import com.milatec.friendcellphone.view.MeasureRecyclerView;
import com.milatec.friendcellphone.view.layout_manager.NotScrollVerticallyGridLayoutManager;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.xutils.x;

public class ClassifyTwoContentGroupAdt extends RecyclerView.Adapter<ClassifyTwoContentGroupAdt.ViewHolder> implements ClassifyTwoContentAdt.OnCateIdListener {


    private List<SecondLevelChildBean> secondLevelChild;
    private OnClassifyContentItemListener listener;
    private Context context;

    public ClassifyTwoContentGroupAdt() {

    }

    public ClassifyTwoContentGroupAdt(List<SecondLevelChildBean> secondLevelChild) {
        this.secondLevelChild = secondLevelChild;
    }

    public void setSecondLevelChild(List<SecondLevelChildBean> secondLevelChild) {
        this.secondLevelChild = secondLevelChild;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_classify_two_content_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SecondLevelChildBean pojo = secondLevelChild.get(position);
        holder.classifyContentTvGroupName.setText(pojo.getName());

        // A fresh child adapter per bind means a recycled row shows only the new group's children.
        // The layout manager and decoration set up in the holder persist across binds.
        ClassifyTwoContentAdt adt = new ClassifyTwoContentAdt(pojo.get_child());
        adt.setOnCateIdListener(this);
        holder.classifyContentMrviewGroupContent.setAdapter(adt);

        holder.itemView.setTag(R.id.tag_item_id, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(secondLevelChild);
    }

    @Override
    public void onCateId(String title, String cate_id) {
        if (listener != null) {
            listener.onContentItem(title, cate_id);
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classify_content_tv_group_name)
        TextView classifyContentTvGroupName;
        @BindView(R.id.classify_content_mrview_group_content)
        MeasureRecyclerView classifyContentMrviewGroupContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Layout manager and spacing are configured once per holder, since adding the
            // ItemDecoration on every bind would stack the offsets.
            configRecycler();
        }

        private void configRecycler() {
            // 分类内容
            classifyContentMrviewGroupContent.setLayoutManager(new NotScrollVerticallyGridLayoutManager(x.app().getBaseContext(), 3));
            classifyContentMrviewGroupContent.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    // Every grid cell gets a 20 dp top offset, converted to pixels for the current
                    // screen by AutoSizeUtils. The other sides keep what the default
                    // getItemOffsets set.
                    outRect.top = AutoSizeUtils.dp2px(x.app().getBaseContext(), 20);
                }
            });
        }

    }

    public void setOnClassifyContentItemListener(OnClassifyContentItemListener listener) {
        this.listener = listener;
    }

    public interface OnClassifyContentItemListener {
        void onContentItem(String title, String cate_id);
    }

}
