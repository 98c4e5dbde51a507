/*
 * Shows the pictures attached to one product comment as a grid of images and opens a photo viewer
 * when one is tapped. Whenever pictures is set, acquireImages builds a parallel list of their
 * URLs. onBindViewHolder stores the row position as a tag on the item view, and the click listener
 * reads that tag back, so the viewer receives the whole URL list plus the index to start from.
 */
package com.milatec.friendcellphone.ui.commodity_details.adt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.DetailCommInfoBean;
import com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsAty;
import com.milatec.friendcellphone.ui.photoview.PhotoViewAty;

import java.util.ArrayList;
import java.util.List;

public class CommentAdt extends RecyclerView.Adapter<CommentAdt.ViewHolder> {

    private Context context;
    private List<DetailCommInfoBean.CommentsBean.PicturesBean> pictures;
    /**
     * Absolute URLs of pictures in the same order, rebuilt by acquireImages; the click handler
     * hands this whole list to the photo viewer.
     */
    private List<String> images;

    /**
     * Leaves pictures and images unset until setPictures is called.
     */
    public CommentAdt(Context context) {
        this.context = context;
    }

    public CommentAdt(Context context, List<DetailCommInfoBean.CommentsBean.PicturesBean> pictures) {
        this.context = context;
        this.pictures = pictures;
        acquireImages();
    }

    public void setPictures(List<DetailCommInfoBean.CommentsBean.PicturesBean> pictures) {
        this.pictures = pictures;
        acquireImages();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_comment_img, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageLoader.loadUrl2Image(pictures.get(position).getAbs_url(), holder.commentIvImgContent, 0);
        // The click listener reads this index back; it is set on every bind because a recycled
        // holder may now show a different position.
        holder.itemView.setTag(R.id.tag_item_id, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(pictures);
    }

    /**
     * Example: three pictures give an images list of size three, where images.get(1) is the URL
     * shown at position 1, matching the tag read on tap.
     */
    private void acquireImages() {
        images = new ArrayList<>();
        int size = ListUtils.getSize(pictures);
        for (int index = 0; index < size; index ++) {
            images.add(pictures.get(index).getAbs_url());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.comment_iv_img_content)
        ImageView commentIvImgContent;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        private void bindListener() {
            commentIvImgContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bundle is built at tap time, so it uses whatever images holds after the
                    // latest setPictures; the outer context must be a CommodityDetailsAty or the
                    // cast below throws ClassCastException.
                    Bundle bundle = new Bundle();
                    // The cast holds because acquireImages always creates an ArrayList.
                    bundle.putStringArrayList("data", (ArrayList) images);
                    bundle.putInt("pos", (int)itemView.getTag(R.id.tag_item_id));
                    ((CommodityDetailsAty)context).startActivity(PhotoViewAty.class, bundle);
                }
            });
        }
    }
}
