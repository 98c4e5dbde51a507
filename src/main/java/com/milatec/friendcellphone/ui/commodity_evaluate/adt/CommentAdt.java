/*
 * Shows a comment's pictures in a grid and opens a full-screen photo viewer when one is tapped.
 * The constructor with pictures and setPictures both rebuild a parallel list of picture URLs.
 * Binding loads each URL and tags the row with its position, and the click handler reads that tag
 * to tell the viewer which picture to open first. The click casts the context to the evaluation
 * activity, so the adapter must be built with that activity as its context.
 */
package com.milatec.friendcellphone.ui.commodity_evaluate.adt;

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
import com.milatec.friendcellphone.bean.goods.GoodsCommentsBean;
import com.milatec.friendcellphone.ui.commodity_evaluate.CommodityEvaluateAty;
import com.milatec.friendcellphone.ui.photoview.PhotoViewAty;

import java.util.ArrayList;
import java.util.List;

/**
 * description：商品评论详情中的图片适配器
 */
public class CommentAdt extends RecyclerView.Adapter<CommentAdt.ViewHolder> {
    private Context context;
    private List<GoodsCommentsBean.ListBean.PicturesBean> pictures;
    /**
     * Holds the picture URLs in the same order as pictures, so index i here matches adapter
     * position i and the viewer's start index.
     */
    private List<String> images;

    public CommentAdt(Context context) {
        this.context = context;
    }

    public CommentAdt(Context context, List<GoodsCommentsBean.ListBean.PicturesBean> pictures) {
        this.context = context;
        this.pictures = pictures;
        acquireImages();
    }

    public void setPictures(List<GoodsCommentsBean.ListBean.PicturesBean> pictures) {
        this.pictures = pictures;
        acquireImages();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_comment_img, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageLoader.loadUrl2Image(pictures.get(position).getAbs_url(), holder.commentIvImgContent, 0);
        // The click listener is created once per holder in its constructor. Storing the position
        // on the row lets a recycled row report the picture it is showing now.
        holder.itemView.setTag(R.id.tag_item_id, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(pictures);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_iv_img_content)
        ImageView commentIvImgContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            bindListener();
        }

        private void bindListener() {
            commentIvImgContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // This cast holds because acquireImages always builds an ArrayList.
                    bundle.putStringArrayList("data", (ArrayList<String>) images);
                    bundle.putInt("pos", (int) itemView.getTag(R.id.tag_item_id));
                    ((CommodityEvaluateAty) context).startActivity(PhotoViewAty.class, bundle);
                }
            });
        }
    }

    /**
     * 获取图片地址集合
     */
    private void acquireImages() {
        // A fresh list on each call, so a later setPictures never keeps old URLs. The loop runs
        // ListUtils.getSize(pictures) times.
        images = new ArrayList<>();
        int size = ListUtils.getSize(pictures);
        for (int i = 0; i < size; i++) {
            images.add(pictures.get(i).getAbs_url());
        }
    }
}
