/*
 * Finds the empty placeholder and the refreshable list of the logistics details screen by id,
 * assigns them to the activity, and releases them on unbind. The one-argument constructor searches
 * the whole window's decor view, so the content layout must already be set. unbind works once and
 * throws if called again.
 */
package com.milatec.friendcellphone.ui.order.logistics_details;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class LogisticsDetailsAty_ViewBinding implements Unbinder {
	private LogisticsDetailsAty target;

	public LogisticsDetailsAty_ViewBinding(LogisticsDetailsAty target) {
		// Uses the window's top-level view as the search root.
		this(target, target.getWindow().getDecorView());
	}

	public LogisticsDetailsAty_ViewBinding(LogisticsDetailsAty target, View source) {
		this.target = target;

		target.logisticsDetailsIncludeEmpty = Utils.findRequiredViewAsType(source, R.id.logistics_details_include_empty, "field 'logisticsDetailsIncludeEmpty'", RelativeLayout.class);
		target.logisticsDetailsStlrvContent = Utils.findRequiredViewAsType(source, R.id.logistics_details_stlrv_content, "field 'logisticsDetailsStlrvContent'", SwipeToLoadRecyclerView.class);
	}

	@Override
	public void unbind() {
		LogisticsDetailsAty target = this.target;
		// A repeat unbind fails here because target was cleared by the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.logisticsDetailsIncludeEmpty = null;
		target.logisticsDetailsStlrvContent = null;
	}
}
