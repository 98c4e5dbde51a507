/*
 * Binds the circular avatar image of one avatar-strip item to MySpellGroupHeadAdt.ViewHolder and
 * clears it on unbind.
 */
package com.milatec.friendcellphone.ui.spell_group.my_pell_group.adt;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.friendcellphone.R;

public class MySpellGroupHeadAdt$ViewHolder_ViewBinding implements Unbinder {
	private MySpellGroupHeadAdt.ViewHolder target;

	public MySpellGroupHeadAdt$ViewHolder_ViewBinding(MySpellGroupHeadAdt.ViewHolder target, View source) {
		this.target = target;

		target.mySpellGroupCimvHead = Utils.findRequiredViewAsType(source, R.id.my_spell_group_cimv_head, "field 'mySpellGroupCimvHead'", CircularImageView.class);
	}

	@Override
	public void unbind() {
		MySpellGroupHeadAdt.ViewHolder target = this.target;
		// A second unbind call throws instead of passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mySpellGroupCimvHead = null;
	}
}
