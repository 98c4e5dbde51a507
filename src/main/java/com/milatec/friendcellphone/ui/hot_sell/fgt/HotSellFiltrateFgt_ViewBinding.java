/*
 * Binds the fragment's view fields and button handlers by id, and undoes this in unbind. The
 * constructor looks up each required view in source and assigns it to the fragment's
 * package-visible fields. It then attaches click listeners to the confirm and clear buttons that
 * both call onViewClicked. Those two button views are kept in fields so that unbind can detach
 * their listeners.
 */
package com.milatec.friendcellphone.ui.hot_sell.fgt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.view.MeasureRecyclerView;

public class HotSellFiltrateFgt_ViewBinding implements Unbinder {
  private HotSellFiltrateFgt target;

  private View view7f080406;

  private View view7f080405;

  public HotSellFiltrateFgt_ViewBinding(final HotSellFiltrateFgt target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is absent or the view has
    // the wrong type.
    target.sellFiltrateEdtMinPrice = Utils.findRequiredViewAsType(source, R.id.sell_filtrate_edt_min_price, "field 'sellFiltrateEdtMinPrice'", EditText.class);
    target.sellFiltrateEdtMaxPrice = Utils.findRequiredViewAsType(source, R.id.sell_filtrate_edt_max_price, "field 'sellFiltrateEdtMaxPrice'", EditText.class);
    target.sellFiltrateTvFilter = Utils.findRequiredViewAsType(source, R.id.sell_filtrate_tv_filter, "field 'sellFiltrateTvFilter'", TextView.class);
    target.sellFiltrateMrviewFilter = Utils.findRequiredViewAsType(source, R.id.sell_filtrate_mrview_filter, "field 'sellFiltrateMrviewFilter'", MeasureRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sell_filtrate_fbtn_confirm, "method 'onViewClicked'");
    view7f080406 = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not run
    // confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_filtrate_fbtn_clear, "method 'onViewClicked'");
    view7f080405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HotSellFiltrateFgt target = this.target;
    // The target is cleared on the first call, so a second unbind fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sellFiltrateEdtMinPrice = null;
    target.sellFiltrateEdtMaxPrice = null;
    target.sellFiltrateTvFilter = null;
    target.sellFiltrateMrviewFilter = null;

    // Detaching the listeners stops the buttons from keeping a reference to the fragment.
    view7f080406.setOnClickListener(null);
    view7f080406 = null;
    view7f080405.setOnClickListener(null);
    view7f080405 = null;
  }
}
