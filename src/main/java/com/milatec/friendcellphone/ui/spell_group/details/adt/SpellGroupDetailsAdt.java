/*
 * Adapter that shows group members as avatar cells in a RecyclerView. Callers set the member list
 * and an optional fixed item count, and each setter triggers a full rebind. getItemCount uses the
 * fixed count when it is non-zero. onBindViewHolder fills positions past the member list with a
 * placeholder image, so the list can show empty slots after the real members.
 */
package com.milatec.friendcellphone.ui.spell_group.details.adt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.activity_group.GroupDetailBean;

import java.util.List;

public class SpellGroupDetailsAdt extends RecyclerView.Adapter<SpellGroupDetailsAdt.ViewHolder> {

    private List<GroupDetailBean.MembersBean> members;

    public SpellGroupDetailsAdt() {
    }

    public SpellGroupDetailsAdt(List<GroupDetailBean.MembersBean> members) {
        this.members = members;
    }

    public void setMembers(List<GroupDetailBean.MembersBean> members) {
        this.members = members;
        notifyDataSetChanged();
    }

    public List<GroupDetailBean.MembersBean> getMembers() {
        return members;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_spell_group_details, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Example: itemCount 5 with 2 members binds avatars at positions 0 and 1 and the
        // placeholder at positions 2 to 4. Only position 0 shows the head label.
        if (position < ListUtils.getSize(members)) {
            ImageLoader.loadUrl2Image(members.get(position).getAvatar_path(), holder.spellGroupDetailsCivHead, 0);
            if (position == 0)
                holder.spellGroupDetailsTvHead.setVisibility(View.VISIBLE);
            else
                holder.spellGroupDetailsTvHead.setVisibility(View.GONE);
        } else {
            holder.spellGroupDetailsTvHead.setVisibility(View.GONE);
            ImageLoader.loadResId2Image(R.drawable.unknown, holder.spellGroupDetailsCivHead, 0);
        }
    }

    @Override
    public int getItemCount() {
        // Zero means no fixed count is set, so the count follows the member list. A fixed count
        // below the list size shows only that many members.
        return itemCount == 0 ? ListUtils.getSize(members) : itemCount;
    }


    private int itemCount = 0;

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.spell_group_details_civ_head)
        CircularImageView spellGroupDetailsCivHead;
        @BindView(R.id.spell_group_details_tv_head)
        TextView spellGroupDetailsTvHead;

        public ViewHolder(View itemView) {
            super(itemView);

            // Fills the @BindView fields through the generated
            // SpellGroupDetailsAdt$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

    }
}
