/*
 * Fills the time, status and layout fields of a SeckillTimeAdt.ViewHolder from one inflated
 * session row by id, and unbind nulls them again. Each lookup throws if the layout lacks the id or
 * holds a view of another class. unbind may run only once, because the cleared target makes a
 * second call throw.
 */
package com.milatec.friendcellphone.ui.seckill.adt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class SeckillTimeAdt$ViewHolder_ViewBinding implements Unbinder {
  private SeckillTimeAdt.ViewHolder target;

  public SeckillTimeAdt$ViewHolder_ViewBinding(SeckillTimeAdt.ViewHolder target, View source) {
    this.target = target;

    target.seckillTvTime = Utils.findRequiredViewAsType(source, R.id.seckill_tv_time, "field 'seckillTvTime'", TextView.class);
    target.seckillTvStatus = Utils.findRequiredViewAsType(source, R.id.seckill_tv_status, "field 'seckillTvStatus'", TextView.class);
    target.seckillLinlayItem = Utils.findRequiredViewAsType(source, R.id.seckill_linlay_item, "field 'seckillLinlayItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SeckillTimeAdt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seckillTvTime = null;
    target.seckillTvStatus = null;
    target.seckillLinlayItem = null;
  }
}
