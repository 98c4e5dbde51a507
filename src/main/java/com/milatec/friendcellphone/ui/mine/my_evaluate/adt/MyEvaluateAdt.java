/*
 * Shows the user's own reviews as a list, one row per comment. Each row shows the avatar,
 * nickname, star rating, text, picture grid, goods cover, goods name, price and time. The picture
 * grid is a nested RecyclerView driven by a fresh CommentAdt on each bind, laid out four per row
 * with spacing set up once per holder. Positions are stored as view tags in onBindViewHolder and
 * read back by the delete button's listener, which reports the tap with TYPE_DELETE; the adapter
 * itself never removes items.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.adt;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.MyCommentsBean;
import com.milatec.friendcellphone.view.MeasureRecyclerView;
import com.milatec.friendcellphone.view.layout_manager.NotScrollVerticallyGridLayoutManager;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.xutils.x;

public class MyEvaluateAdt extends RecyclerView.Adapter<MyEvaluateAdt.ViewHolder> {
    /**
     * This is the action code passed to OnMyEvaluateListener.onItem; delete is the only action
     * this adapter sends.
     */
    public static final int           TYPE_DELETE = 0x0;
    private             Context       context;
    private             List<MyCommentsBean.ListBean> comments;
    /**
     * This listener is optional; while it is null, delete taps are ignored.
     */
    private OnMyEvaluateListener listener;

    public MyEvaluateAdt(Context context) {
        this.context = context;
    }

    public MyEvaluateAdt(Context context, List<MyCommentsBean.ListBean> comments) {
        this.context = context;
        this.comments = comments;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and redraws every row.
     */
    public void setComments(List<MyCommentsBean.ListBean> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_my_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tag must be set on every bind, because holders are reused across positions and the
        // delete listener reads it at tap time.
        holder.itemView.setTag(R.id.tag_item_id, position);
        MyCommentsBean.ListBean comment = comments.get(position);
        ImageLoader.loadUrl2Image(comment.getAvatar_path(), holder.myCommentCivHead, 0);
        holder.myCommentTvAlias.setText(comment.getNickname());
        // The level arrives as a string and must parse as a float; for example, "4.5" gives four
        // and a half stars, and a non-numeric value throws here.
        holder.myCommentRbarLevel.setRating(Float.parseFloat(comment.getLevel()));
        holder.myCommentTvContent.setText(comment.getContent());
        // A new CommentAdt on each bind ensures a recycled row shows only this comment's pictures.
        // The thumbnail click in CommentAdt needs context to be a MyEvaluateAty.
        holder.myCommentMrviewImage.setAdapter(new CommentAdt(context, comment.getPictures()));
        // goods is dereferenced without a check, so each comment needs a goods entry.
        MyCommentsBean.ListBean.GoodsBean goods = comment.getGoods();
        ImageLoader.loadUrl2Image(goods.getCover_path(), holder.myCommentTvGoodSample, 0);
        holder.myCommentTvGoodName.setText(goods.getGoods_name());
        // Joins the currency string resource and the price with no separator or number formatting.
        holder.myCommentTvGoodPrice.setText(x.app().getString(R.string.currency) + goods.getPrice());
        holder.myCommentTvTime.setText(comment.getCreate_time());
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(comments);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_comment_civ_head)
        CircularImageView myCommentCivHead;
        @BindView(R.id.my_comment_tv_alias)
        TextView          myCommentTvAlias;
        @BindView(R.id.my_comment_rbar_level)
        RatingBar         myCommentRbarLevel;
        @BindView(R.id.my_comment_tv_content)
        TextView          myCommentTvContent;
        @BindView(R.id.my_comment_mrview_image)
        MeasureRecyclerView myCommentMrviewImage;
        @BindView(R.id.my_comment_tv_good_sample)
        ImageView         myCommentTvGoodSample;
        @BindView(R.id.my_comment_tv_good_name)
        TextView          myCommentTvGoodName;
        @BindView(R.id.my_comment_tv_good_price)
        TextView          myCommentTvGoodPrice;
        @BindView(R.id.my_comment_tv_time)
        TextView          myCommentTvTime;
        @BindView(R.id.my_comment_tv_delete)
        TextView          myCommentTvDelete;

        /**
         * ButterKnife.bind must run first because initRecycler and bindListener use the bound
         * fields. Both run once per holder, not per bind, so decorations and listeners never pile
         * up on a reused row.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            initRecycler();
            bindListener();
        }

        private void bindListener() {
            myCommentTvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is the one written by the last onBindViewHolder for this
                        // holder.
                        listener.onItem(v,(int)itemView.getTag(R.id.tag_item_id),TYPE_DELETE);
                    }
                }
            });
        }

        private void initRecycler() {
            // The grid has four columns; the decoration below assumes the same count through its
            // modulo 4, so the two values must change together.
            myCommentMrviewImage.setLayoutManager(new NotScrollVerticallyGridLayoutManager(context,4));
            myCommentMrviewImage.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int childAdapterPosition = parent.getChildAdapterPosition(view);
                    // Position 5 gives column 1, a middle cell with only the top margin. Position
                    // 7 gives column 3, which also gets a 15dp right margin. Position 8 gives
                    // column 0, the start of a new row.
                    int i = childAdapterPosition % 4;
                    if (0 == i) {// 左起第一个
                        outRect.left = AutoSizeUtils.dp2px(context, 15);
                    }
                    if ( 3 == i) {// 左起最后一个
                        outRect.right = AutoSizeUtils.dp2px(context, 15);
                    }
                    outRect.top = AutoSizeUtils.dp2px(context, 15);// 每一项的上边距
                }
            });
        }
    }

    /**
     * Passing null stops delete taps from being reported.
     */
    public void setOnMyEvaluateListener(OnMyEvaluateListener listener) {
        this.listener = listener;
    }

    /**
     * The host implements this to act on row taps; removing the item and refreshing the list are
     * left to the implementer.
     */
    public interface OnMyEvaluateListener{
        /**
         * @param position
         * @param type
         *  删除:TYPE_DELETE
         */
        void onItem(View v, int position,int type);
    }
}
