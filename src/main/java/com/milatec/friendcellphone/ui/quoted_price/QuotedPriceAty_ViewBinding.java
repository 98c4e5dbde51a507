/*
 * Assigns QuotedPriceAty's three view fields from its layout and clears them again on unbind. The
 * one-argument constructor searches the activity's decor view. Each lookup fails with an exception
 * naming the field when the id is absent or the view has another type.
 */
package com.milatec.friendcellphone.ui.quoted_price;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.banner.ConvenientBanner;

import com.milatec.friendcellphone.R;

public class QuotedPriceAty_ViewBinding implements Unbinder {
  private QuotedPriceAty target;

  public QuotedPriceAty_ViewBinding(QuotedPriceAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuotedPriceAty_ViewBinding(QuotedPriceAty target, View source) {
    this.target = target;

    target.quotedPriceCbAdverts = Utils.findRequiredViewAsType(source, R.id.quoted_price_cb_adverts, "field 'quotedPriceCbAdverts'", ConvenientBanner.class);
    target.quotedPriceRvFilter = Utils.findRequiredViewAsType(source, R.id.quoted_price_rv_filter, "field 'quotedPriceRvFilter'", RecyclerView.class);
    target.quotedPriceConlayRoot = Utils.findRequiredViewAsType(source, R.id.quoted_price_conlay_root, "field 'quotedPriceConlayRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuotedPriceAty target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.quotedPriceCbAdverts = null;
    target.quotedPriceRvFilter = null;
    target.quotedPriceConlayRoot = null;
  }
}
