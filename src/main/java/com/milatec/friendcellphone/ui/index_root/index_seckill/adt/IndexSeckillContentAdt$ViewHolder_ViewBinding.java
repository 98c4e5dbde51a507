/*
 * Connects an IndexSeckillContentAdt.ViewHolder to the eight views of its row layout and later
 * releases them. ButterKnife.bind finds this class by the holder's binary class name with
 * _ViewBinding appended. The constructor fills each field, and unbind nulls the same fields and
 * may run only once.
 */
package com.milatec.friendcellphone.ui.index_root.index_seckill.adt;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class IndexSeckillContentAdt$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the bindings as cleared.
   */
  private IndexSeckillContentAdt.ViewHolder target;

  @UiThread
  public IndexSeckillContentAdt$ViewHolder_ViewBinding(IndexSeckillContentAdt.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing from the
    // row or the view has another type, so the layout ids and the field types must stay in step.
    target.seckillIvSpecimen = Utils.findRequiredViewAsType(source, R.id.seckill_iv_specimen, "field 'seckillIvSpecimen'", ImageView.class);
    target.seckillTvName = Utils.findRequiredViewAsType(source, R.id.seckill_tv_name, "field 'seckillTvName'", TextView.class);
    target.seckillTvRestriction = Utils.findRequiredViewAsType(source, R.id.seckill_tv_restriction, "field 'seckillTvRestriction'", TextView.class);
    target.seckillProbarRestriction = Utils.findRequiredViewAsType(source, R.id.seckill_probar_restriction, "field 'seckillProbarRestriction'", ProgressBar.class);
    target.seckillTvPrice = Utils.findRequiredViewAsType(source, R.id.seckill_tv_price, "field 'seckillTvPrice'", TextView.class);
    target.seckillTvRawPrice = Utils.findRequiredViewAsType(source, R.id.seckill_tv_raw_price, "field 'seckillTvRawPrice'", TextView.class);
    target.seckillBtnRob = Utils.findRequiredViewAsType(source, R.id.seckill_btn_rob, "field 'seckillBtnRob'", Button.class);
    target.seckillIvRobEmpty = Utils.findRequiredViewAsType(source, R.id.seckill_iv_rob_empty, "field 'seckillIvRobEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexSeckillContentAdt.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind call fails at the check above.
    this.target = null;

    target.seckillIvSpecimen = null;
    target.seckillTvName = null;
    target.seckillTvRestriction = null;
    target.seckillProbarRestriction = null;
    target.seckillTvPrice = null;
    target.seckillTvRawPrice = null;
    target.seckillBtnRob = null;
    target.seckillIvRobEmpty = null;
  }
}
