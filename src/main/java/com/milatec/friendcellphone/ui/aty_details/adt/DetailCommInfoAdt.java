/*
 * Lists a product's comments, each row showing avatar, nickname, star rating, text, time and a
 * nested four-column grid of the comment's pictures. Binding reads one CommentsBean per row and
 * hands its picture list to a fresh CommentAdt. Each holder sets up the grid's layout manager and
 * spacing once, when it is created. setComments replaces the list and redraws every row.
 */
package com.milatec.friendcellphone.ui.aty_details.adt;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.DetailCommInfoBean;
import com.milatec.friendcellphone.view.MeasureRecyclerView;
import com.milatec.friendcellphone.view.layout_manager.NotScrollVerticallyGridLayoutManager;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 商品详情界面的评价Adapter
 */
public class DetailCommInfoAdt extends RecyclerView.Adapter<DetailCommInfoAdt.ViewHolder> {

    private Context                             context;
    private List<DetailCommInfoBean.CommentsBean> comments;

    public DetailCommInfoAdt(Context context) {
        this.context = context;
    }

    public DetailCommInfoAdt(Context context, List<DetailCommInfoBean.CommentsBean> comments) {
        this.context = context;
        this.comments = comments;
    }

    public void setComments(List<DetailCommInfoBean.CommentsBean> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    @Override
    public DetailCommInfoAdt.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_good_comment,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DetailCommInfoAdt.ViewHolder holder, int position) {
        DetailCommInfoBean.CommentsBean comment = comments.get(position);
        ImageLoader.loadUrl2Image(comment.getAvatar_path(), holder.goodCommentCivHead, 0);
        // The level arrives as a string: parseFloat turns "4" into 4.0 stars. A null level raises
        // NullPointerException and a non-numeric one NumberFormatException.
        holder.goodCommentRbarLevel.setRating(Float.parseFloat(comment.getLevel()));
        holder.goodCommentTvAlias.setText(comment.getNickname());
        holder.goodCommentTvContent.setText(comment.getContent());
        holder.goodCommentTvTime.setText(comment.getCreate_time());
        // A new CommentAdt on each bind, so a recycled row shows only the current comment's
        // pictures. The layout manager and decoration set in the holder stay in place.
        holder.goodCommentMrviewImage.setAdapter(new CommentAdt(context, comment.getPictures()));
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(comments);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.good_comment_civ_head)
        CircularImageView     goodCommentCivHead;
        @BindView(R.id.good_comment_tv_alias)
        TextView              goodCommentTvAlias;
        @BindView(R.id.good_comment_rbar_level)
        RatingBar             goodCommentRbarLevel;
        @BindView(R.id.good_comment_tv_content)
        TextView              goodCommentTvContent;
        @BindView(R.id.good_comment_mrview_image)
        MeasureRecyclerView   goodCommentMrviewImage;
        @BindView(R.id.good_comment_tv_time)
        TextView              goodCommentTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setRecyclerView();
        }

        /**
         * Runs once from the constructor, so the decoration is not added again on every bind,
         * where the offsets would pile up.
         */
        private void setRecyclerView() {
            goodCommentMrviewImage.setLayoutManager(new NotScrollVerticallyGridLayoutManager
                    (context, 4));
            goodCommentMrviewImage.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                           RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // When the view has no adapter position this is -1, and the Java remainder
                    // below is then -1, so the cell takes the 5dp left offset.
                    int childAdapterPosition = parent.getChildAdapterPosition(view);
                    // Column index in the four-wide grid matching the span count above; position 5
                    // gives 1, position 7 gives 3.
                    int c = childAdapterPosition % 4;
                    // Outer columns get 7dp on their outer edge and inner gaps get 5dp. Position 4
                    // (column 0) gets left 7dp, and position 7 (column 3) gets left 5dp and right
                    // 7dp. Every cell gets 10dp above.
                    if (c == 0) {
                        outRect.left = AutoSizeUtils.dp2px(context, 7);
                    } else {
                        outRect.left = AutoSizeUtils.dp2px(context, 5);
                    }
                    if (3 == c) {
                        outRect.right = AutoSizeUtils.dp2px(context, 7);
                    }
                    outRect.top = AutoSizeUtils.dp2px(context, 10);
                }
            });
        }
    }
}
