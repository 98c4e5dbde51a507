/*
 * Adapter for the image grid of the evaluation form: each picked image is one row, followed by a
 * trailing "add" tile while fewer than four images are held. onBindViewHolder chooses between an
 * image row with a visible delete button and the placeholder tile. It also stores the row position
 * in the item view's tag. The click listeners, attached once per ViewHolder, read that tag at
 * click time and forward to the OnItemListener set through setOnItemListener. setImages replaces
 * the list and refreshes every row.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.publish_evaluate.adt;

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

public class PublishEvaluateAdt extends RecyclerView.Adapter<PublishEvaluateAdt.ViewHolder> {

    /**
     * Held by reference as passed in; this adapter only reads it, never adds or removes images
     * itself.
     */
    private List<UploadBean.ListBean> images;
    private OnItemListener listener;

    public PublishEvaluateAdt() {
    }

    public PublishEvaluateAdt(List<UploadBean.ListBean> images) {
        this.images = images;
    }

    public void setImages(List<UploadBean.ListBean> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_publish_evaluate, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions below the image count are real images; the one position past them is the add
        // tile.
        if (position < ListUtils.getSize(images)) {
            holder.publishEvaluateImDelete.setVisibility(View.VISIBLE);
            ImageLoader.loadUrl2Image(images.get(position).getAbs_url(), holder.publishEvaluateImContent, 0);
        } else {
            holder.publishEvaluateImDelete.setVisibility(View.GONE);
            ImageLoader.loadResId2Image(R.drawable.pingjia, holder.publishEvaluateImContent, 0);
        }
        // The tag is rewritten on every bind, so a recycled holder's listeners always report the
        // row it currently shows.
        holder.itemView.setTag(R.id.tag_item_id, position);
    }

    @Override
    public int getItemCount() {
        int size = ListUtils.getSize(images);
        // One extra slot is added only below four images: 2 images give 3 rows (the last is the
        // add tile), 4 images give 4 rows with no add tile.
        return (4 > size) ? ++size : size;
    }

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    public interface OnItemListener {
        void onAdd(View view, int position);

        void onDelete(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.publish_evaluate_im_content)
        ImageView publishEvaluateImContent;
        @BindView(R.id.publish_evaluate_im_delete)
        ImageView publishEvaluateImDelete;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            // Listeners are bound once when the holder is created, not on each bind.
            bindListener();
        }

        private void bindListener() {
            publishEvaluateImContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        int position = (int) itemView.getTag(R.id.tag_item_id);
                        // Only the add tile (position at or past the image count) triggers onAdd;
                        // tapping an existing image does nothing.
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
                        // The delete button is visible only on image rows, so the position passed
                        // here indexes the image list.
                        listener.onDelete(v, (int) itemView.getTag(R.id.tag_item_id));
                    }
                }
            });
        }
    }

}
