/*
 * Adapter for the list of the user's group-buy orders, one row per MyGroupBean.ListBean.
 * onBindViewHolder fills the row text, loads the cover image, gives the nested avatar strip its
 * own MySpellGroupHeadAdt, then shows or hides the price area and action buttons according to the
 * status string. Each ViewHolder wires its three buttons and the row itself to the single
 * OnItemClickListener, which receives the row position from a view tag written at bind time
 * together with one of the TYPE_ codes. context is shared state: onCreateViewHolder stores it
 * before building the holder, and the holder's avatar setup reads it.
 */
package com.milatec.friendcellphone.ui.spell_group.my_pell_group.adt;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.activity_group.MyGroupBean;
import com.milatec.friendcellphone.view.MeasureRecyclerView;
import com.milatec.friendcellphone.view.layout_manager.NotScrollVerticallyLinearLayoutManager;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.xutils.x;

public class MySpellGroupAdt extends RecyclerView.Adapter<MySpellGroupAdt.ViewHolder> {
    /**
     * Status values are strings because onBindViewHolder compares them against
     * listBean.getStatus() in a String switch.
     */
    public final static String STATUS_UNDERWAY = "1";
    public final static String STATUS_SUCCEED = "2";
    public final static String STATUS_ERROR = "3";

    /**
     * Click codes passed as the third argument of OnItemClickListener.onItem, telling which
     * control in the row was tapped.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_DELITE = 1;
    public static final int TYPE_PUY_OR_DETAILS = 2;
    public static final int TYPE_INVITE = 3;

    /**
     * Stored as given, with no copy; getItemCount and onBindViewHolder read it directly.
     */
    private List<MyGroupBean.ListBean> myGroup;
    /**
     * Set on every onCreateViewHolder call; configAvatar in the ViewHolder constructor depends on
     * it being assigned first.
     */
    private Context context;
    private OnItemClickListener listener;

    public MySpellGroupAdt() {
    }

    public MySpellGroupAdt(List<MyGroupBean.ListBean> myGroup) {
        this.myGroup = myGroup;
    }

    /**
     * Replaces the whole list and rebinds every visible row, with no item-level change events.
     */
    public void setMyGroup(List<MyGroupBean.ListBean> myGroup) {
        this.myGroup = myGroup;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must precede new ViewHolder, because the holder constructor calls configAvatar, which
        // passes context to the layout manager.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.listitem_my_spell_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Rows are reused, so the position is stored on each bind; the click listeners read it at
        // tap time to report the current position.
        holder.itemView.setTag(R.id.tag_item_id, position);
        MyGroupBean.ListBean listBean = myGroup.get(position);

        holder.mySpellGroupTvName.setText(listBean.getGroup_sn());
        holder.mySpellGroupTvStatus.setText(listBean.getStatus_name());

        ImageLoader.loadUrl2Image(listBean.getCover_path(), holder.spellGroupCommodityIvSample, 0);
        holder.spellGroupCommodityTvName.setText(listBean.getGoods_name());
        // Prices are the currency string plus the raw bean value, e.g. getPrice() "99" yields
        // currency text followed by "99".
        holder.spellGroupCommodityTvGroupPrice.setText(x.app().getString(R.string.currency) + listBean.getPrice());
        holder.spellGroupCommodityTvSpecification.setText(listBean.getGoods_attr_desc());
        // Quantity 2 shows as "×2".
        holder.spellGroupCommodityTvNumber.setText("×" + listBean.getQuantity());
        holder.spellGroupCommodityTvPrice.setText(x.app().getString(R.string.currency) + listBean.getGroup_price());
        holder.spellGroupCommodityTvPeopleNumber.setText(listBean.getPeople_limit() + x.app().getString(R.string.person_put_together));
        holder.spellGroupCommodityTvShort.setText(listBean.getPeople_sur() + x.app().getString(R.string.person));
        // The unit-price row is hidden for every item regardless of status.
        holder.spellGroupCommodityLinlayUnitPrice.setVisibility(View.GONE);

        // A new avatar adapter is attached on every bind, so a recycled row never keeps the
        // previous item's avatars.
        holder.mySpellGroupRviewHeaders.setAdapter(new MySpellGroupHeadAdt(listBean.getPerson_avatar()));

        holder.mySpellGroupTvPayPrice.setText(x.app().getString(R.string.currency) + listBean.getAmounts());

        // Resets visibility to a common default before the switch, because a recycled holder still
        // carries the visibility left by its previous item.
        holder.spellGroupCommodityLinlayPrice.setVisibility(View.VISIBLE);
        holder.mySpellGroupLinlayBtns.setVisibility(View.VISIBLE);
        holder.mySpellGroupBtnDelete.setVisibility(View.GONE);
        holder.mySpellGroupBtnDetails.setVisibility(View.GONE);
        holder.mySpellGroupFbtnInviteFriends.setVisibility(View.GONE);
        // A status matching none of the three cases keeps the defaults above: price and button row
        // visible with all three buttons hidden. A null status throws NullPointerException, as a
        // String switch does.
        switch (listBean.getStatus()) {
            case STATUS_UNDERWAY://进行中
                holder.mySpellGroupBtnDetails.setVisibility(View.VISIBLE);
                // Restores the text read from the layout, since a failed item bound earlier to
                // this holder replaced it with the buy-again text.
                holder.mySpellGroupBtnDetails.setText(holder.detailsText);
                holder.mySpellGroupFbtnInviteFriends.setVisibility(View.VISIBLE);
                break;
            case STATUS_SUCCEED://成功
                holder.spellGroupCommodityLinlayPrice.setVisibility(View.GONE);
                holder.mySpellGroupLinlayBtns.setVisibility(View.GONE);
                break;
            case STATUS_ERROR://失败
                holder.mySpellGroupBtnDelete.setVisibility(View.VISIBLE);
                holder.mySpellGroupBtnDetails.setVisibility(View.VISIBLE);
                holder.mySpellGroupBtnDetails.setText(x.app().getString(R.string.buy_again));
                // The buy-again control stays visible only when getIs_else() is exactly "1"; any
                // other value, including null, hides it.
                if (!"1".equals(listBean.getIs_else()))
                    holder.mySpellGroupBtnDetails.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from ListUtils.getSize on myGroup rather than from myGroup.size()
        // directly.
        return ListUtils.getSize(myGroup);
    }

    /**
     * Non-static inner class so its listeners can reach the adapter's listener and context fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_spell_group_tv_name)
        TextView mySpellGroupTvName;
        @BindView(R.id.my_spell_group_tv_status)
        TextView mySpellGroupTvStatus;
        @BindView(R.id.spell_group_commodity_iv_sample)
        ImageView spellGroupCommodityIvSample;
        @BindView(R.id.spell_group_commodity_tv_name)
        TextView spellGroupCommodityTvName;
        @BindView(R.id.spell_group_commodity_tv_group_price)
        TextView spellGroupCommodityTvGroupPrice;
        @BindView(R.id.spell_group_commodity_tv_specification)
        TextView spellGroupCommodityTvSpecification;
        @BindView(R.id.spell_group_commodity_tv_number)
        TextView spellGroupCommodityTvNumber;
        @BindView(R.id.spell_group_commodity_tv_price)
        TextView spellGroupCommodityTvPrice;
        @BindView(R.id.spell_group_commodity_tv_people_number)
        TextView spellGroupCommodityTvPeopleNumber;
        @BindView(R.id.spell_group_commodity_tv_short)
        TextView spellGroupCommodityTvShort;
        @BindView(R.id.spell_group_commodity_linlay_short)
        LinearLayout spellGroupCommodityLinlayShort;
        @BindView(R.id.spell_group_commodity_linlay_unit_price)
        LinearLayout spellGroupCommodityLinlayUnitPrice;
        @BindView(R.id.spell_group_commodity_tv_unit_price)
        TextView spellGroupCommodityTvUnitPrice;
        @BindView(R.id.spell_group_commodity_linlay_price)
        LinearLayout spellGroupCommodityLinlayPrice;
        @BindView(R.id.my_spell_group_rview_headers)
        MeasureRecyclerView mySpellGroupRviewHeaders;
        @BindView(R.id.my_spell_group_tv_pay_price)
        TextView mySpellGroupTvPayPrice;
        @BindView(R.id.my_spell_group_btn_delete)
        TextView mySpellGroupBtnDelete;
        @BindView(R.id.my_spell_group_btn_details)
        TextView mySpellGroupBtnDetails;
        @BindView(R.id.my_spell_group_fbtn_invite_friends)
        FButton mySpellGroupFbtnInviteFriends;
        @BindView(R.id.my_spell_group_linlay_btns)
        LinearLayout mySpellGroupLinlayBtns;

        /**
         * Shadows RecyclerView.ViewHolder.itemView with the same view; the click listeners use
         * this field to read the position tag.
         */
        View itemView;
        /**
         * Original details text taken from the inflated layout, kept so the in-progress case can
         * restore it after reuse.
         */
        CharSequence detailsText;

        /**
         * Order matters: binding fills the fields that the detailsText read, configAvatar and
         * bindListener all use.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
            detailsText = mySpellGroupBtnDetails.getText();
            configAvatar();
            bindListener();
        }

        /**
         * Listeners are attached once per holder and look up listener at click time, so
         * setOnItemClickListener also works if called after rows exist; taps are ignored while it
         * is null.
         */
        private void bindListener() {
            mySpellGroupBtnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItem(view, (int) itemView.getTag(R.id.tag_item_id), TYPE_DELITE);
                    }
                }
            });
            mySpellGroupBtnDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItem(view, (int) itemView.getTag(R.id.tag_item_id), TYPE_PUY_OR_DETAILS);
                    }
                }
            });
            mySpellGroupFbtnInviteFriends.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItem(view, (int) itemView.getTag(R.id.tag_item_id), TYPE_INVITE);
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItem(view, (int) itemView.getTag(R.id.tag_item_id), TYPE_ITEM);
                    }
                }
            });
        }

        /**
         * Lays the avatars out horizontally with NotScrollVerticallyLinearLayoutManager; the
         * decoration gives every avatar after the first a left offset of -5dp, so each one
         * overlaps the avatar before it.
         */
        private void configAvatar() {
            mySpellGroupRviewHeaders.setLayoutManager(new NotScrollVerticallyLinearLayoutManager(context, LinearLayout.HORIZONTAL, false));
            mySpellGroupRviewHeaders.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildAdapterPosition(view) != 0)
                        outRect.left = AutoSizeUtils.dp2px(x.app().getBaseContext(), -5);
                }
            });
        }
    }

    /**
     * Single listener shared by every row; replacing it affects existing holders too.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * position is the adapter position stored at bind time; type is one of the TYPE_ constants.
     */
    public interface OnItemClickListener {
        void onItem(View view, int position, int type);
    }
}
