/*
 * Lists product comments, each row showing the author's avatar, nickname, star rating, text, time
 * and a nested grid of that comment's pictures. setComments swaps the list and redraws;
 * onBindViewHolder fills a holder from the comment at its position and gives the nested grid a
 * fresh CommentAdt built from that comment's pictures. The grid's four-column layout manager and
 * spacing decoration are installed once per holder in its constructor, so recycling a row only
 * replaces the adapter.
 */
package com.milatec.friendcellphone.ui.commodity_details.adt;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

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

public class DetailCommInfoAdt extends RecyclerView.Adapter<DetailCommInfoAdt.ViewHolder> {
    private Context context;
    /**
     * Held by reference and read by index on every bind; replace it through setComments so the
     * view is told to redraw.
     */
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
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_good_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DetailCommInfoBean.CommentsBean commentsBean = comments.get(position);
        ImageLoader.loadUrl2Image(commentsBean.getAvatar_path(), holder.goodCommentCivHead, 0);
        // The level string is parsed for the rating bar; a non-numeric value makes
        // Float.parseFloat throw NumberFormatException, and a null one throws
        // NullPointerException.
        holder.goodCommentRbarLevel.setRating(Float.parseFloat(commentsBean.getLevel()));
        holder.goodCommentTvAlias.setText(commentsBean.getNickname());
        holder.goodCommentTvContent.setText(commentsBean.getContent());
        holder.goodCommentTvTime.setText(commentsBean.getCreate_time());

        // A new adapter per bind, so a recycled holder never shows the previous comment's
        // pictures; the context passed on must be a CommodityDetailsAty for picture taps to work.
        CommentAdt commentAdt = new CommentAdt(context, commentsBean.getPictures());
        holder.goodCommentMrviewImage.setAdapter(commentAdt);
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setRecyclerView();
        }

        private void setRecyclerView() {
            // Four columns; the modulo in the decoration below relies on the same count.
            goodCommentMrviewImage.setLayoutManager(new NotScrollVerticallyGridLayoutManager(context, 4));
            // Added here rather than in onBindViewHolder because addItemDecoration accumulates,
            // and adding one per bind would stack their offsets.
            goodCommentMrviewImage.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Column index from the adapter position. Example: position 0 gives mod 0, so
                    // left is 7dp; position 3 gives mod 3, so left 5dp and right 7dp; position 5
                    // gives mod 1, so left 5dp and no right offset. Every cell gets 10dp on top.
                    final int mod = parent.getChildAdapterPosition(view) % 4;
                    if (mod == 0) {
                        outRect.left = AutoSizeUtils.dp2px(context, 7);
                    } else {
                        outRect.left = AutoSizeUtils.dp2px(context, 5);
                    }
                    if (3 == mod) {
                        outRect.right = AutoSizeUtils.dp2px(context, 7);
                    }
                    outRect.top = AutoSizeUtils.dp2px(context, 10);
                }
            });
        }
    }
}
