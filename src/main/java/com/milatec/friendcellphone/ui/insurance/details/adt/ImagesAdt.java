/*
 * Shows uploaded images in a RecyclerView, with a trailing add tile while fewer than four are
 * present. Each bound row stores its position as a view tag. The holder's click handlers read that
 * tag to tell the listener whether the add tile or a delete icon was tapped. setImages swaps the
 * list and redraws every row.
 */
package com.milatec.friendcellphone.ui.insurance.details.adt;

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
import com.milatec.friendcellphone.bean.system.UploadBean;

import java.util.List;

public class ImagesAdt extends RecyclerView.Adapter<ImagesAdt.ViewHolder> {

    private List<UploadBean.ListBean> images;

    private OnItemListener listener;

    public ImagesAdt() {
    }

    public ImagesAdt(List<UploadBean.ListBean> images) {
        this.images = images;
    }

    public void setImages(List<UploadBean.ListBean> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_publish_evaluate, viewGroup,
                false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Positions inside the list show a picture with a delete icon, and the one slot past the
        // end becomes the add tile: with two images, positions 0 and 1 show pictures and position
        // 2 shows the add icon.
        if (i < ListUtils.getSize(images)) {
            viewHolder.publishEvaluateImDelete.setVisibility(View.VISIBLE);
            ImageLoader.loadUrl2Image(images.get(i).getAbs_url(), viewHolder.publishEvaluateImContent, R.drawable.icon_tianjia);
        } else {
            viewHolder.publishEvaluateImDelete.setVisibility(View.GONE);
            ImageLoader.loadResId2Image(R.drawable.icon_tianjia, viewHolder.publishEvaluateImContent, 0);
        }
        // The position is tagged on the row because the click listeners are set once per holder
        // and must read the row's current position, not the one it had when created.
        viewHolder.itemView.setTag(R.id.tag_item_id, i);
    }

    @Override
    public int getItemCount() {
        int count = ListUtils.getSize(images);
        // Adds one slot for the add tile only while fewer than four images exist: 0 images give 1
        // row, 3 give 4, and 4 give 4 with no add tile.
        return 4 > count ? count + 1 : count;
    }

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.publish_evaluate_im_content)
        ImageView publishEvaluateImContent;
        @BindView(R.id.publish_evaluate_im_delete)
        ImageView publishEvaluateImDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come before bindListener, which sets listeners on these fields.
            ButterKnife.bind(this, itemView);
            bindListener();
        }

        private void bindListener() {
            publishEvaluateImContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        // The tag was set in onBindViewHolder, which runs before the row can be
                        // tapped.
                        int position = (int) itemView.getTag(R.id.tag_item_id);
                        // Only rows at or past the image count report onAdd, so a tap on an
                        // existing picture does nothing.
                        if (position - ListUtils.getSize(images) >= 0) {
                            listener.onAdd(v, position);
                        }
                    }
                }
            });
            publishEvaluateImDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        // Reports any tagged position, but the delete icon is hidden on the add
                        // tile, so in practice only picture rows reach this.
                        listener.onDelete(v, (Integer) itemView.getTag(R.id.tag_item_id));
                    }
                }
            });
        }
    }

    public interface OnItemListener {
        void onAdd(View v, int position);

        void onDelete(View v, int position);
    }
}
