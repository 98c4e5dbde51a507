/*
 * Binds the spell-group details screen's views to fields of SpellGroupDetailsAty and routes clicks
 * on two of them to its onViewClicked method. The constructor looks up every view by resource id
 * under a source view, casts it to the field's type and stores it on the target. The two clickable
 * views are also kept here so their listeners can be removed later. unbind() reverses this: it
 * drops the target, nulls every bound field and detaches both listeners. Construct once per
 * layout, after the content view exists, and call unbind() at most once.
 */
package com.milatec.friendcellphone.ui.spell_group.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.friendcellphone.R;

public class SpellGroupDetailsAty_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind() sets it to null, which is how a second unbind() is
     * detected.
     */
    private SpellGroupDetailsAty target;

    /**
     * Kept only so unbind() can clear the listener set on the look-order view.
     */
    private View view7f08046d;
    /**
     * Likewise kept only for clearing the invite-friends button's listener.
     */
    private View view7f08046f;

    /**
     * Binds against the activity window's decor view, so the activity's layout must already be
     * set; otherwise the required lookups below find nothing and throw.
     */
    public SpellGroupDetailsAty_ViewBinding(SpellGroupDetailsAty target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: a missing id or a view of another type throws IllegalStateException
     * naming the quoted field, so the layout and these fields must stay in step. The anonymous
     * listeners below capture target, which is why unbind() has to detach them.
     */
    public SpellGroupDetailsAty_ViewBinding(final SpellGroupDetailsAty target, View source) {
        this.target = target;

        View view;
        target.spellGroupCommodityIvSample = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_iv_sample, "field 'spellGroupCommodityIvSample'", ImageView.class);
        target.spellGroupCommodityTvName = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_tv_name, "field 'spellGroupCommodityTvName'", TextView.class);
        target.spellGroupCommodityTvGroupPrice = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_tv_group_price, "field 'spellGroupCommodityTvGroupPrice'", TextView.class);
        target.spellGroupCommodityTvSpecification = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_tv_specification, "field 'spellGroupCommodityTvSpecification'", TextView.class);
        target.spellGroupCommodityTvNumber = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_tv_number, "field 'spellGroupCommodityTvNumber'", TextView.class);
        target.spellGroupCommodityTvPrice = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_tv_price, "field 'spellGroupCommodityTvPrice'", TextView.class);
        target.spellGroupCommodityTvPeopleNumber = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_tv_people_number, "field 'spellGroupCommodityTvPeopleNumber'", TextView.class);
        target.spellGroupCommodityTvShort = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_tv_short, "field 'spellGroupCommodityTvShort'", TextView.class);
        target.spellGroupCommodityLinlayShort = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_linlay_short, "field 'spellGroupCommodityLinlayShort'", LinearLayout.class);
        target.spellGroupCommodityLinlayUnitPrice = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_linlay_unit_price, "field 'spellGroupCommodityLinlayUnitPrice'", LinearLayout.class);
        target.spellGroupCommodityTvUnitPrice = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_tv_unit_price, "field 'spellGroupCommodityTvUnitPrice'", TextView.class);
        target.spellGroupCommodityLinlayPrice = Utils.findRequiredViewAsType(source, R.id.spell_group_commodity_linlay_price, "field 'spellGroupCommodityLinlayPrice'", LinearLayout.class);
        target.spellGroupDetailsLinlayCount = Utils.findRequiredViewAsType(source, R.id.spell_group_details_linlay_count, "field 'spellGroupDetailsLinlayCount'", LinearLayout.class);
        target.spellGroupDetailsTvNumber = Utils.findRequiredViewAsType(source, R.id.spell_group_details_tv_number, "field 'spellGroupDetailsTvNumber'", TextView.class);
        target.spellGroupDetailsTvHour = Utils.findRequiredViewAsType(source, R.id.spell_group_details_tv_hour, "field 'spellGroupDetailsTvHour'", TextView.class);
        target.spellGroupDetailsTvMinute = Utils.findRequiredViewAsType(source, R.id.spell_group_details_tv_minute, "field 'spellGroupDetailsTvMinute'", TextView.class);
        target.spellGroupDetailsTvSecond = Utils.findRequiredViewAsType(source, R.id.spell_group_details_tv_second, "field 'spellGroupDetailsTvSecond'", TextView.class);
        target.spellGroupDetailsTvSuccess = Utils.findRequiredViewAsType(source, R.id.spell_group_details_tv_success, "field 'spellGroupDetailsTvSuccess'", TextView.class);
        target.spellGroupDetailsRviewHead = Utils.findRequiredViewAsType(source, R.id.spell_group_details_rview_head, "field 'spellGroupDetailsRviewHead'", RecyclerView.class);
        // Looked up as a plain View first because the same view becomes both the field and the
        // click source; castView then checks its type.
        view = Utils.findRequiredView(source, R.id.spell_group_details_btn_look_order, "field 'spellGroupDetailsBtnLookOrder' and method 'onViewClicked'");
        target.spellGroupDetailsBtnLookOrder = Utils.castView(view, R.id.spell_group_details_btn_look_order, "field 'spellGroupDetailsBtnLookOrder'", TextView.class);
        view7f08046d = view;
        // DebouncingOnClickListener drops repeated clicks fired in quick succession, so a double
        // tap reaches onViewClicked once; both buttons call the same onViewClicked, which receives
        // the clicked view to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.spell_group_details_fbtn_invite_friends, "field 'spellGroupDetailsFbtnInviteFriends' and method 'onViewClicked'");
        target.spellGroupDetailsFbtnInviteFriends = Utils.castView(view, R.id.spell_group_details_fbtn_invite_friends, "field 'spellGroupDetailsFbtnInviteFriends'", FButton.class);
        view7f08046f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SpellGroupDetailsAty target = this.target;
        // A second unbind() lands here because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer holds the activity.
        this.target = null;

        // Nulling each field lets the views be collected with the activity; any use of a field
        // after unbind() throws NullPointerException.
        target.spellGroupCommodityIvSample = null;
        target.spellGroupCommodityTvName = null;
        target.spellGroupCommodityTvGroupPrice = null;
        target.spellGroupCommodityTvSpecification = null;
        target.spellGroupCommodityTvNumber = null;
        target.spellGroupCommodityTvPrice = null;
        target.spellGroupCommodityTvPeopleNumber = null;
        target.spellGroupCommodityTvShort = null;
        target.spellGroupCommodityLinlayShort = null;
        target.spellGroupCommodityLinlayUnitPrice = null;
        target.spellGroupCommodityTvUnitPrice = null;
        target.spellGroupCommodityLinlayPrice = null;
        target.spellGroupDetailsLinlayCount = null;
        target.spellGroupDetailsTvNumber = null;
        target.spellGroupDetailsTvHour = null;
        target.spellGroupDetailsTvMinute = null;
        target.spellGroupDetailsTvSecond = null;
        target.spellGroupDetailsTvSuccess = null;
        target.spellGroupDetailsRviewHead = null;
        target.spellGroupDetailsBtnLookOrder = null;
        target.spellGroupDetailsFbtnInviteFriends = null;

        // Removing the listeners releases the target captured by the anonymous listeners, which
        // would otherwise stay attached to the views.
        view7f08046d.setOnClickListener(null);
        view7f08046d = null;
        view7f08046f.setOnClickListener(null);
        view7f08046f = null;
    }
}
