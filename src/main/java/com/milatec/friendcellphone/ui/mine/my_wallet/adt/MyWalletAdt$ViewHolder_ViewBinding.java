/*
 * Looks up the three TextViews of a wallet list row by id and stores them in a
 * MyWalletAdt.ViewHolder, and unbind clears them again. Utils.findRequiredViewAsType throws if an
 * id is absent or the view found is not a TextView.
 */
package com.milatec.friendcellphone.ui.mine.my_wallet.adt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class MyWalletAdt$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the bindings are already
   * gone.
   */
  private MyWalletAdt.ViewHolder target;

  public MyWalletAdt$ViewHolder_ViewBinding(MyWalletAdt.ViewHolder target, View source) {
    this.target = target;

    target.myWalletTvFlow = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_flow, "field 'myWalletTvFlow'", TextView.class);
    target.myWalletTvTime = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_time, "field 'myWalletTvTime'", TextView.class);
    target.myWalletTvNumber = Utils.findRequiredViewAsType(source, R.id.my_wallet_tv_number, "field 'myWalletTvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWalletAdt.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWalletTvFlow = null;
    target.myWalletTvTime = null;
    target.myWalletTvNumber = null;
  }
}
