/*
 * Shows a list of uploaded insurance pictures and opens a full-screen viewer when one is tapped.
 * Pictures arrive through the two-argument constructor or through setPictures. Each time,
 * acquireImages rebuilds a parallel list of absolute URLs, and the viewer receives that whole
 * list. Each row stores its position as a view tag when it is bound, and the click handler reads
 * that tag back as the starting index, so the viewer opens on the tapped picture.
 */
package com.milatec.friendcellphone.ui.mine.my_insurance.details.adt;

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
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.system.UploadBean;
import com.milatec.friendcellphone.ui.photoview.PhotoViewAty;

import java.util.ArrayList;
import java.util.List;

public class InsuranceImageAdt extends RecyclerView.Adapter<InsuranceImageAdt.ViewHolder> {

    private Context context;
    private List<UploadBean.ListBean> pictures;
    private List<String> images;

    public InsuranceImageAdt(Context context) {
        this.context = context;
    }

    public InsuranceImageAdt(Context context, List<UploadBean.ListBean> pictures) {
        this.context = context;
        this.pictures = pictures;

        acquireImages();
    }

    public void setPictures(List<UploadBean.ListBean> pictures) {
        this.pictures = pictures;

        acquireImages();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.listitem_insurance_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageLoader.loadUrl2Image(pictures.get(position).getAbs_url(), holder.insuranceIvImgContent, 0);
        // The tag is rewritten on every bind because recycled holders move between positions, and
        // the click listener, set only once per holder, depends on this value being current.
        holder.itemView.setTag(R.id.tag_item_id, position);
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(pictures);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.insurance_iv_img_content)
        ImageView insuranceIvImgContent;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            bindListener();
        }

        private void bindListener() {
            insuranceIvImgContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the viewer arguments: "data" holds every URL in list order and "pos"
                    // holds the tapped index. context must be a BaseAty, or the cast used to
                    // launch the viewer throws ClassCastException.
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("data", (ArrayList<String>) images);
                    bundle.putInt("pos", (int)ViewHolder.this.itemView.getTag(R.id.tag_item_id));
                    ((BaseAty)context).startActivity(PhotoViewAty.class, bundle);
                }
            });
        }
    }

    /**
     * Copies getAbs_url from each picture, in order, into a fresh ArrayList, so index i in images
     * matches adapter position i. This is also why the cast in the click handler holds.
     */
    private void acquireImages() {
        images = new ArrayList<String>();
        int size = ListUtils.getSize(pictures);
        for (int i = 0; i < size; i++) {
            images.add(pictures.get(i).getAbs_url());
        }
    }
}
