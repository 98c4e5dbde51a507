/*
 * Shows one review's pictures in a RecyclerView, one thumbnail per item, each loaded from its
 * abs_url. A parallel list of those URLs is rebuilt whenever the pictures change. That way a tap
 * on any thumbnail can open PhotoViewAty with the whole URL list and the tapped index. The index
 * travels from onBindViewHolder to the click listener through a tag on the item view.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.adt;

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
import com.milatec.friendcellphone.bean.center.MyCommentsBean;
import com.milatec.friendcellphone.ui.mine.my_evaluate.MyEvaluateAty;
import com.milatec.friendcellphone.ui.photoview.PhotoViewAty;

import java.util.ArrayList;
import java.util.List;

public class CommentAdt extends RecyclerView.Adapter<CommentAdt.ViewHolder> {

    private Context                          context;
    private List<MyCommentsBean.ListBean.PicturesBean> pictures;
    /**
     * Holds the URLs in the same order as pictures, so index i here is picture i; the photo
     * viewer's start position relies on this match.
     */
    private List<String>                        images;

    /**
     * Leaves pictures and images unset until setPictures is called.
     */
    public CommentAdt(Context context) {
        this.context = context;
    }
    public CommentAdt(Context context, List<MyCommentsBean.ListBean.PicturesBean> pictures) {
        this.context = context;
        this.pictures = pictures;
        acquireImages();
    }

    /**
     * Order matters: images is rebuilt before notifyDataSetChanged, so rebound items and their
     * click handlers see the new URLs.
     */
    public void setPictures(List<MyCommentsBean.ListBean.PicturesBean> pictures) {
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
        // Stores the position on the item view so the click listener, created once in the holder's
        // constructor, reads the current position; a recycled holder has its tag overwritten here.
        holder.itemView.setTag(R.id.tag_item_id,position);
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
                public void onClick(View v) {
                    // The host context must be a MyEvaluateAty, because the handler casts it to
                    // start PhotoViewAty with data holding all URLs and pos holding the tapped
                    // index. The ArrayList cast holds because acquireImages always assigns an
                    // ArrayList.
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("data", (ArrayList<String>) images);
                    bundle.putInt("pos", (int) itemView.getTag(R.id.tag_item_id));
                    ((MyEvaluateAty) context).startActivity(PhotoViewAty.class, bundle);
                }
            });
        }

    }

    /**
     * Copies each picture's abs_url in order into a fresh list, replacing the old one rather than
     * appending. With three pictures, images holds three URLs at indices 0 to 2.
     */
    private void  acquireImages(){
        images = new ArrayList<>();
        int size = ListUtils.getSize(pictures);
        for (int i = 0; i < size;i++) {
            images.add(pictures.get(i).getAbs_url());
        }
    }
}
