/*
 * Binds each widget of one group-buy list row to its field in MySpellGroupAdt.ViewHolder and
 * clears those fields again on unbind. The ViewHolder constructor creates the binding through
 * ButterKnife.bind, so every field is filled before that constructor reads the details text or
 * attaches listeners.
 */
package com.milatec.friendcellphone.ui.spell_group.my_pell_group.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.view.MeasureRecyclerView;

public class MySpellGroupAdt$ViewHolder_ViewBinding implements Unbinder {
	/**
	 * Holder whose fields are filled; set to null by unbind, which is how a second unbind is
	 * detected.
	 */
	private MySpellGroupAdt.ViewHolder target;

	/**
	 * Looks up every view under source by its layout id; each lookup is required, so a row layout
	 * lacking any of these ids fails here with an exception that names the missing field rather
	 * than leaving a null field.
	 */
	public MySpellGroupAdt$ViewHolder_ViewBinding(MySpellGroupAdt.ViewHolder target, View source) {
		this.target = target;

		target.mySpellGroupTvName = Utils.findRequiredViewAsType(source, R.id.my_spell_group_tv_name, "field 'mySpellGroupTvName'", TextView.class);
		target.mySpellGroupTvStatus = Utils.findRequiredViewAsType(source, R.id.my_spell_group_tv_status, "field 'mySpellGroupTvStatus'", TextView.class);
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
		target.mySpellGroupRviewHeaders = Utils.findRequiredViewAsType(source, R.id.my_spell_group_rview_headers, "field 'mySpellGroupRviewHeaders'", MeasureRecyclerView.class);
		target.mySpellGroupTvPayPrice = Utils.findRequiredViewAsType(source, R.id.my_spell_group_tv_pay_price, "field 'mySpellGroupTvPayPrice'", TextView.class);
		// The delete and details controls are bound as plain TextView, so the layout only needs a
		// TextView or a subclass at these ids.
		target.mySpellGroupBtnDelete = Utils.findRequiredViewAsType(source, R.id.my_spell_group_btn_delete, "field 'mySpellGroupBtnDelete'", TextView.class);
		target.mySpellGroupBtnDetails = Utils.findRequiredViewAsType(source, R.id.my_spell_group_btn_details, "field 'mySpellGroupBtnDetails'", TextView.class);
		// The invite control must be an FButton, matching the holder's field type.
		target.mySpellGroupFbtnInviteFriends = Utils.findRequiredViewAsType(source, R.id.my_spell_group_fbtn_invite_friends, "field 'mySpellGroupFbtnInviteFriends'", FButton.class);
		target.mySpellGroupLinlayBtns = Utils.findRequiredViewAsType(source, R.id.my_spell_group_linlay_btns, "field 'mySpellGroupLinlayBtns'", LinearLayout.class);
	}

	/**
	 * Releases the holder's view references so the row views are no longer reachable through the
	 * holder.
	 */
	@Override
	public void unbind() {
		MySpellGroupAdt.ViewHolder target = this.target;
		// Unbinding twice is treated as a usage error rather than ignored.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The reference is dropped before the fields are cleared, so the binding never keeps the
		// holder alive once unbind has run.
		this.target = null;

		target.mySpellGroupTvName = null;
		target.mySpellGroupTvStatus = null;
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
		target.mySpellGroupRviewHeaders = null;
		target.mySpellGroupTvPayPrice = null;
		target.mySpellGroupBtnDelete = null;
		target.mySpellGroupBtnDetails = null;
		target.mySpellGroupFbtnInviteFriends = null;
		target.mySpellGroupLinlayBtns = null;
	}
}
