/*
 * Attaches the time, status and container views of a SeckillTimeAdt.ViewHolder row and releases
 * them in unbind. Each lookup throws IllegalStateException if the id is missing or the view has
 * another type.
 */
package com.milatec.friendcellphone.ui.index_root.index_seckill.adt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class SeckillTimeAdt$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private SeckillTimeAdt.ViewHolder target;

  @UiThread
  public SeckillTimeAdt$ViewHolder_ViewBinding(SeckillTimeAdt.ViewHolder target, View source) {
    this.target = target;

    target.seckillTvTime = Utils.findRequiredViewAsType(source, R.id.seckill_tv_time, "field 'seckillTvTime'", TextView.class);
    target.seckillTvStatus = Utils.findRequiredViewAsType(source, R.id.seckill_tv_status, "field 'seckillTvStatus'", TextView.class);
    target.seckillLinlayItem = Utils.findRequiredViewAsType(source, R.id.seckill_linlay_item, "field 'seckillLinlayItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillTimeAdt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes the check above throw on any repeated unbind.
    this.target = null;

    target.seckillTvTime = null;
    target.seckillTvStatus = null;
    target.seckillLinlayItem = null;
  }
}
