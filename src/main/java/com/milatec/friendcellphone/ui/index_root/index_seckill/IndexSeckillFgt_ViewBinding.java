/*
 * Finds five views of the flash-sale screen by resource id and stores them in the fragment's
 * fields: the goods list, the root frame, the order strip and its two text views. unbind nulls
 * those same fields and the stored target. It works once per instance; a second call throws.
 * IndexSeckillFgt keeps the returned Unbinder and calls unbind in onDestroyView, after which its
 * refreshOrLoadSucceed check sees a null list.
 */
package com.milatec.friendcellphone.ui.index_root.index_seckill;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class IndexSeckillFgt_ViewBinding implements Unbinder {
  private IndexSeckillFgt target;

  public IndexSeckillFgt_ViewBinding(IndexSeckillFgt target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the inflated layout or the view has a different
    // type; the quoted field name goes into that error.
    target.indexStlrvewContent = Utils.findRequiredViewAsType(source, R.id.index_stlrvew_content, "field 'indexStlrvewContent'", SwipeToLoadRecyclerView.class);
    target.indexFralayRoot = Utils.findRequiredViewAsType(source, R.id.index_fralay_root, "field 'indexFralayRoot'", FrameLayout.class);
    target.mainIncludeOrder = Utils.findRequiredViewAsType(source, R.id.main_include_order, "field 'mainIncludeOrder'", ConstraintLayout.class);
    target.latelyTvStatus = Utils.findRequiredViewAsType(source, R.id.lately_tv_status, "field 'latelyTvStatus'", TextView.class);
    target.latelyTvHorsemanDistance = Utils.findRequiredViewAsType(source, R.id.lately_tv_horseman_distance, "field 'latelyTvHorsemanDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexSeckillFgt target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexStlrvewContent = null;
    target.indexFralayRoot = null;
    target.mainIncludeOrder = null;
    target.latelyTvStatus = null;
    target.latelyTvHorsemanDistance = null;
  }
}
