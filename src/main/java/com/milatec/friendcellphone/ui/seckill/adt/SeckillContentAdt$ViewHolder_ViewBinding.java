/*
 * Fills each view field of a SeckillContentAdt.ViewHolder from one inflated goods row, and clears
 * those fields again. The constructor looks up eight views by id inside the given source view and
 * casts each one to its field's type. unbind then nulls the same eight fields and drops the holder
 * reference, so it can run only once per binding.
 */
package com.milatec.friendcellphone.ui.seckill.adt;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class SeckillContentAdt$ViewHolder_ViewBinding implements Unbinder {
  private SeckillContentAdt.ViewHolder target;

  /**
   * findRequiredViewAsType throws an exception naming the field if the row layout lacks that id or
   * holds a view of another class, so the layout and these fields must change together.
   */
  public SeckillContentAdt$ViewHolder_ViewBinding(SeckillContentAdt.ViewHolder target, View source) {
    this.target = target;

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
  public void unbind() {
    SeckillContentAdt.ViewHolder target = this.target;
    // The target reference also serves as a once-only flag: a second unbind finds it null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
