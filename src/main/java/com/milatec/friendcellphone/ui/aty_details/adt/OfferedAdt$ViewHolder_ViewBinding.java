/*
 * Looks up the five views of a group-order row: avatar, nickname, headcount, countdown time and
 * join view. It stores them in the holder's fields, which must be set before the holder attaches
 * its click listeners. Unbind nulls all five references and works once; a second call throws
 * IllegalStateException.
 */
package com.milatec.friendcellphone.ui.aty_details.adt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.friendcellphone.R;

public class OfferedAdt$ViewHolder_ViewBinding implements Unbinder {
  private OfferedAdt.ViewHolder target;

  @UiThread
  public OfferedAdt$ViewHolder_ViewBinding(OfferedAdt.ViewHolder target, View source) {
    this.target = target;

    target.offeredCivHead = Utils.findRequiredViewAsType(source, R.id.offered_civ_head, "field 'offeredCivHead'", CircularImageView.class);
    target.offeredTvAlias = Utils.findRequiredViewAsType(source, R.id.offered_tv_alias, "field 'offeredTvAlias'", TextView.class);
    target.offeredTvNumber = Utils.findRequiredViewAsType(source, R.id.offered_tv_number, "field 'offeredTvNumber'", TextView.class);
    target.offeredTvTime = Utils.findRequiredViewAsType(source, R.id.offered_tv_time, "field 'offeredTvTime'", TextView.class);
    // The join view bound here is the one whose click reports BTN_TYPE_BTN instead of a row tap.
    target.offeredTvToRegiment = Utils.findRequiredViewAsType(source, R.id.offered_tv_to_regiment, "field 'offeredTvToRegiment'", TextView.class);
  }

  @Override
  public void unbind() {
    OfferedAdt.ViewHolder target = this.target;
    // Clearing the target first makes any later call fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offeredCivHead = null;
    target.offeredTvAlias = null;
    target.offeredTvNumber = null;
    target.offeredTvTime = null;
    target.offeredTvToRegiment = null;
  }
}
