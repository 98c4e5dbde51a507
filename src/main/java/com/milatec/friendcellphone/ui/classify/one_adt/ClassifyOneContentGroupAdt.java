/*
 * Shows second-level categories as titled groups, each with its own three-column grid of
 * third-level entries. Every bind gives the nested grid a fresh ClassifyOneContentAdt for that
 * group's children and registers this adapter as its listener. A tap anywhere in any grid
 * therefore arrives in onCateId and is forwarded unchanged to the single
 * OnClassifyContentItemListener. setSecondLevelChild replaces the whole list and redraws every
 * group.
 */
package com.milatec.friendcellphone.ui.classify.one_adt;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.GoodsCategoryListBean;
import com.milatec.friendcellphone.view.MeasureRecyclerView;
import com.milatec.friendcellphone.view.layout_manager.NotScrollVerticallyGridLayoutManager;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.xutils.x;

public class ClassifyOneContentGroupAdt extends RecyclerView.Adapter<ClassifyOneContentGroupAdt.ViewHolder>
        implements ClassifyOneContentAdt.OnCateIdListener{

    private Context context;

    private List<GoodsCategoryListBean.ListBean.SecondLevelChildBean> secondLevelChild;

    private OnClassifyContentItemListener listener;

    public ClassifyOneContentGroupAdt() {

    }


    public ClassifyOneContentGroupAdt(List<GoodsCategoryListBean.ListBean.SecondLevelChildBean> secondLevelChild) {
        this.secondLevelChild = secondLevelChild;
    }

    public void setSecondLevelChild(List<GoodsCategoryListBean.ListBean.SecondLevelChildBean> secondLevelChild) {
        this.secondLevelChild = secondLevelChild;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_classify_one_content_group, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsCategoryListBean.ListBean.SecondLevelChildBean bean = secondLevelChild.get(position);

        holder.classifyContentTvGroupName.setText(bean.getName());

        // A new inner adapter on each bind keeps the grid from showing the children of the group
        // this holder showed before. The listener wiring is repeated for each new adapter.
        ClassifyOneContentAdt adt = new ClassifyOneContentAdt(bean.get_child());
        adt.setOnCateIdListener(this);
        holder.classifyContentMrviewGroupContent.setAdapter(adt);

        holder.itemView.setTag(R.id.tag_item_id, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(secondLevelChild);
    }

    @Override
    public void onCateId(String name, String cateId) {
        // With no listener set, taps in the grids are dropped here.
        if (listener != null) listener.onContentItem(name, cateId);
    }

    public void setOnClassifyContentItemListener(OnClassifyContentItemListener listener) {
        this.listener = listener;
    }

    public interface OnClassifyContentItemListener {
        void onContentItem(String name, String cateId);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classify_content_tv_group_name)
        TextView classifyContentTvGroupName;
        @BindView(R.id.classify_content_mrview_group_content)
        MeasureRecyclerView classifyContentMrviewGroupContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The layout manager and spacing are set once per holder. Recycling a holder therefore
            // neither replaces the grid's layout manager nor stacks a second decoration.
            configRecycler();
        }

        private void configRecycler() {

            // Three columns: for example, a group with seven children takes three rows of 3, 3 and
            // 1.
            classifyContentMrviewGroupContent.setLayoutManager(new NotScrollVerticallyGridLayoutManager(x.app().getBaseContext(), 3));
            classifyContentMrviewGroupContent.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    parent.getChildAdapterPosition(view);

                    // Every cell, first row included, gets 18 dp of top space, converted to pixels
                    // through AutoSizeUtils with the application context.
                    outRect.top = AutoSizeUtils.dp2px(x.app().getBaseContext(), 18f);
                }
            });

        }
    }

}
