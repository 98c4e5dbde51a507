/*
 * Lists product comments. Each row shows an avatar, nickname, star rating, text, time and a nested
 * grid of the comment's pictures. Each holder's constructor sets the nested grid's layout and
 * spacing once. Each bind gives the grid a new picture adapter, so a recycled row never shows
 * another comment's pictures. setComments swaps the whole list and redraws every row.
 */
package com.milatec.friendcellphone.ui.commodity_evaluate.adt;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.GoodsCommentsBean;
import com.milatec.friendcellphone.view.MeasureRecyclerView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * description：商品评论信息适配器
 */
public class CommoditylCommInfoAdt extends RecyclerView.Adapter<CommoditylCommInfoAdt.ViewHolder> {
    private Context context;
    private List<GoodsCommentsBean.ListBean> comments;

    public CommoditylCommInfoAdt(Context context) {
        this.context = context;
    }

    public CommoditylCommInfoAdt(Context context, List<GoodsCommentsBean.ListBean> comments) {
        this.context = context;
        this.comments = comments;
    }

    public void setComments(List<GoodsCommentsBean.ListBean> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_good_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsCommentsBean.ListBean bean = comments.get(position);
        ImageLoader.loadUrl2Image(bean.getAvatar_path(), holder.goodCommentCivHead, 0);
        // The level string is parsed as a float for the stars. A value that is not numeric makes
        // Float.parseFloat throw NumberFormatException.
        holder.goodCommentRbarLevel.setRating(Float.parseFloat(bean.getLevel()));
        holder.goodCommentTvAlias.setText(bean.getNickname());
        holder.goodCommentTvContent.setText(bean.getContent());
        holder.goodCommentTvTime.setText(bean.getCreate_time());
        // The new CommentAdt receives this adapter's context, which it later casts to the
        // evaluation activity when a picture is tapped.
        holder.goodCommentMrviewImage.setAdapter(new CommentAdt(context, bean.getPictures()));
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(comments);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_comment_civ_head)
        CircularImageView goodCommentCivHead;
        @BindView(R.id.good_comment_tv_alias)
        TextView goodCommentTvAlias;
        @BindView(R.id.good_comment_rbar_level)
        RatingBar goodCommentRbarLevel;
        @BindView(R.id.good_comment_tv_content)
        TextView goodCommentTvContent;
        @BindView(R.id.good_comment_mrview_image)
        MeasureRecyclerView goodCommentMrviewImage;
        @BindView(R.id.good_comment_tv_time)
        TextView goodCommentTvTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            setRecyclerView();
        }

        private void setRecyclerView() {
            // Sets four pictures per row. The spacing below takes the column index from position %
            // 4, so it depends on this column count.
            goodCommentMrviewImage.setLayoutManager(new GridLayoutManager(context, 4));
            goodCommentMrviewImage.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Gives the item's column. For example, adapter position 6 gives 6 % 4 = 2, a
                    // middle column. A view with no adapter position gives -1 % 4 = -1 and gets
                    // the middle-column gaps.
                    int pos = parent.getChildAdapterPosition(view) % 4;
                    if (0 == pos) {
                        // The first column gets a wider 7dp left margin. The other columns get 5dp
                        // between pictures.
                        outRect.left = AutoSizeUtils.dp2px(context, 7);
                    } else {
                        outRect.left = AutoSizeUtils.dp2px(context, 5);
                    }
                    // The last column also gets 7dp on the right, matching the first column's left
                    // edge.
                    if (3 == pos) {
                        outRect.right = AutoSizeUtils.dp2px(context, 7);
                    }
                    // Puts 10dp above every picture, including those in the first row.
                    outRect.top = AutoSizeUtils.dp2px(context, 10);
                }
            });
        }
    }
}
