/*
 * Binds the three views SeckillAty needs (session strip, goods list and empty-state layout) by id
 * from a source view, defaulting to the window's decor view, and clears them on unbind. Each
 * lookup requires the view to exist with the expected type. A second unbind throws
 * IllegalStateException because target is nulled after the first.
 */
package com.milatec.friendcellphone.ui.seckill;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class SeckillAty_ViewBinding implements Unbinder {
  private SeckillAty target;

  public SeckillAty_ViewBinding(SeckillAty target) {
    // The one-argument form searches the whole window, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SeckillAty_ViewBinding(SeckillAty target, View source) {
    this.target = target;

    target.seckillMrviewTimes = Utils.findRequiredViewAsType(source, R.id.seckill_mrview_times, "field 'seckillMrviewTimes'", RecyclerView.class);
    target.seckillSwtlrviewContent = Utils.findRequiredViewAsType(source, R.id.seckill_swtlrview_content, "field 'seckillSwtlrviewContent'", SwipeToLoadRecyclerView.class);
    target.seckillRellayNull = Utils.findRequiredViewAsType(source, R.id.seckill_rellay_null, "field 'seckillRellayNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SeckillAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seckillMrviewTimes = null;
    target.seckillSwtlrviewContent = null;
    target.seckillRellayNull = null;
  }
}
