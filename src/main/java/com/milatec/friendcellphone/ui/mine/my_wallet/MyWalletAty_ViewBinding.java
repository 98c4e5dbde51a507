/*
 * Connects MyWalletAty to its layout. The constructor finds the SwipeToLoadRecyclerView for the
 * field and sets debounced click listeners on the back and withdraw views, both calling
 * onViewClicked; unbind undoes all three. The one-argument constructor searches from the window's
 * decor view. unbind throws IllegalStateException on a second call, since target is nulled on the
 * first.
 */
package com.milatec.friendcellphone.ui.mine.my_wallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class MyWalletAty_ViewBinding implements Unbinder {
  private MyWalletAty target;

  /**
   * The clicked views are kept only so that unbind can remove their listeners.
   */
  private View view7f0802fe;

  private View view7f080308;

  @UiThread
  public MyWalletAty_ViewBinding(MyWalletAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletAty_ViewBinding(final MyWalletAty target, View source) {
    this.target = target;

    View view;
    target.myWalletStlrviewContent = Utils.findRequiredViewAsType(source, R.id.my_wallet_stlrview_content, "field 'myWalletStlrviewContent'", SwipeToLoadRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.my_wallet_iv_back, "method 'onViewClicked'");
    view7f0802fe = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_tv_withdraw, "method 'onViewClicked'");
    view7f080308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWalletStlrviewContent = null;

    view7f0802fe.setOnClickListener(null);
    view7f0802fe = null;
    view7f080308.setOnClickListener(null);
    view7f080308 = null;
  }
}
