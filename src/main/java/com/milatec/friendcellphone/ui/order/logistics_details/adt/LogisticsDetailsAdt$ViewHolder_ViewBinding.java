/*
 * Copies the row's two TextViews out of the inflated item view into the holder's fields, failing
 * if either id is absent, and nulls them again on unbind.
 */
package com.milatec.friendcellphone.ui.order.logistics_details.adt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class LogisticsDetailsAdt$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsDetailsAdt.ViewHolder target;

  public LogisticsDetailsAdt$ViewHolder_ViewBinding(LogisticsDetailsAdt.ViewHolder target,
      View source) {
    this.target = target;

    target.logisticsTvContent = Utils.findRequiredViewAsType(source, R.id.logistics_tv_content, "field 'logisticsTvContent'", TextView.class);
    target.logisticsTvTime = Utils.findRequiredViewAsType(source, R.id.logistics_tv_time, "field 'logisticsTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsDetailsAdt.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logisticsTvContent = null;
    target.logisticsTvTime = null;
  }
}
