/*
 * Adapter for the horizontal strip of participant avatars inside a group-buy row; MySpellGroupAdt
 * creates one per bind from the item's person-avatar list. Each item shows one avatar_path loaded
 * into a circular image.
 */
package com.milatec.friendcellphone.ui.spell_group.my_pell_group.adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.activity_group.MyGroupBean;

import java.util.List;

public class MySpellGroupHeadAdt extends RecyclerView.Adapter<MySpellGroupHeadAdt.ViewHolder> {

    /**
     * Held by reference; when this list changes, setAvatar must be called so the strip is redrawn.
     */
    private List<MyGroupBean.ListBean.PersonAvatarBean> avatar;

    public MySpellGroupHeadAdt() {
    }

    public MySpellGroupHeadAdt(List<MyGroupBean.ListBean.PersonAvatarBean> avatar) {
        this.avatar = avatar;
    }

    public void setAvatar(List<MyGroupBean.ListBean.PersonAvatarBean> avatar) {
        this.avatar = avatar;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_my_spell_group_head, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Assumes position lies within avatar, as RecyclerView only binds positions below
        // getItemCount.
        ImageLoader.loadUrl2Image(avatar.get(position).getAvatar_path(), holder.mySpellGroupCimvHead, 0);
    }

    @Override
    public int getItemCount() {
        // The item count is taken from avatar through ListUtils.getSize.
        return ListUtils.getSize(avatar);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_spell_group_cimv_head)
        CircularImageView mySpellGroupCimvHead;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
