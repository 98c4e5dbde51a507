/*
 * Finds the flow, time and amount TextViews of one record row by id in the row view and assigns
 * them to a RecordAdt.ViewHolder; unbind sets them back to null. Each lookup is required, so a
 * missing id or a view of the wrong type fails when the holder is created.
 */
package com.milatec.friendcellphone.ui.mine.withdraw_deposit.record.adt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class RecordAdt$ViewHolder_ViewBinding implements Unbinder {
  private RecordAdt.ViewHolder target;

  public RecordAdt$ViewHolder_ViewBinding(RecordAdt.ViewHolder target, View source) {
    this.target = target;

    target.recordTvFlow = Utils.findRequiredViewAsType(source, R.id.record_tv_flow, "field 'recordTvFlow'", TextView.class);
    target.recordTvTime = Utils.findRequiredViewAsType(source, R.id.record_tv_time, "field 'recordTvTime'", TextView.class);
    target.recordTvNumber = Utils.findRequiredViewAsType(source, R.id.record_tv_number, "field 'recordTvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordAdt.ViewHolder target = this.target;
    // Allowed only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordTvFlow = null;
    target.recordTvTime = null;
    target.recordTvNumber = null;
  }
}
