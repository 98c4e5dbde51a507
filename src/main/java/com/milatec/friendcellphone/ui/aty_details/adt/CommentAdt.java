/*
 * Shows a comment's pictures as a grid of images and opens a full-screen viewer on tap. The
 * picture list is kept next to a derived list of URLs. acquireImages rebuilds that list whenever
 * pictures arrive through the two-argument constructor or setPictures. Each bound cell tags its
 * item view with its position, and the click handler sends the whole URL list plus that position
 * to PhotoViewAty. The context must be an AtyDetailsAty, because the click casts it to start the
 * activity.
 */
package com.milatec.friendcellphone.ui.aty_details.adt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.DetailCommInfoBean;
import com.milatec.friendcellphone.ui.aty_details.AtyDetailsAty;
import com.milatec.friendcellphone.ui.photoview.PhotoViewAty;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价图片的RecyclerView的Adapter
 */
public class CommentAdt extends RecyclerView.Adapter<CommentAdt.ViewHolder> {

    private Context                                        context;
    private List<DetailCommInfoBean.CommentsBean.PicturesBean> pictures;
    /**
     * URLs taken from pictures in the same order, so a cell's adapter position is also its index
     * into this list for the viewer. Stays null with the one-argument constructor until
     * setPictures runs.
     */
    private List<String>                                   images;

    public CommentAdt(Context context) {
        this.context = context;
    }

    public CommentAdt(Context context, List<DetailCommInfoBean.CommentsBean.PicturesBean> pictures) {
        this.context = context;
        this.pictures = pictures;
        // 获取图片网址列表
        acquireImages();
    }

    public void setPictures(List<DetailCommInfoBean.CommentsBean.PicturesBean> pictures) {
        this.pictures = pictures;
        // 获取图片网址列表
        acquireImages();
        // images is rebuilt before this notify so the list handed to the viewer matches the cells
        // about to be rebound.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_comment_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageLoader.loadUrl2Image(pictures.get(position).getAbs_url(), holder.commentIvImgContent, 0);
        // The position is stored on the item view because the click listener is attached once per
        // holder in its constructor and has no other way to learn which cell it shows now.
        holder.itemView.setTag(R.id.tag_item_id, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(pictures);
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
                    Bundle bundle = new Bundle();
                    // acquireImages builds images as an ArrayList, which the putStringArrayList
                    // signature requires. The viewer receives every URL and starts at "pos".
                    bundle.putStringArrayList("data", (ArrayList<String>) images);
                    bundle.putInt("pos", (int) itemView.getTag(R.id.tag_item_id));
                    ((AtyDetailsAty) context).startActivity(PhotoViewAty.class, bundle);
                }
            });
        }
    }

    /**
     * Maps each picture to its abs_url in order; three pictures give three URLs at indexes 0 to 2.
     */
    private void acquireImages() {
        images = new ArrayList<>();
        int size = ListUtils.getSize(pictures);
        for (int i = 0; i < size; i++) {
            images.add(pictures.get(i).getAbs_url());
        }
    }
}
