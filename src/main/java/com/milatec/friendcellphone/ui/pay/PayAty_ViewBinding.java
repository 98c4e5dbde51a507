/*
 * Connects PayAty's fields and click handlers to its layout. The constructor finds each required
 * view by id in the source view and casts it into the activity's field. On the four tappable views
 * it installs a debouncing listener that forwards to onViewClicked, and it keeps those views so
 * unbind can remove the listeners. unbind clears the fields and listeners and may run only once.
 */
package com.milatec.friendcellphone.ui.pay;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class PayAty_ViewBinding implements Unbinder {
  private PayAty target;

  private View payTvWechatClick;
  private View payLinlayBalanceClick;

  private View payBtnPaymentClick;

  private View payTvAliClick;

  public PayAty_ViewBinding(PayAty target) {
    // The window's decor view is the default source, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayAty_ViewBinding(final PayAty target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error thrown when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.pay_tv_wechat, "field 'payTvWechat' and method 'onViewClicked'");
    target.payTvWechat = Utils.castView(view, R.id.pay_tv_wechat, "field 'payTvWechat'", TextView.class);
    payTvWechatClick = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field with no listener; balance taps come from the enclosing
    // pay_linlay_balance row.
    target.payTvBalance = Utils.findRequiredViewAsType(source, R.id.pay_tv_balance, "field 'payTvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_linlay_balance, "field 'payLinlayBalance' and method 'onViewClicked'");
    target.payLinlayBalance = Utils.castView(view, R.id.pay_linlay_balance, "field 'payLinlayBalance'", LinearLayout.class);
    payLinlayBalanceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payTvPrice = Utils.findRequiredViewAsType(source, R.id.pay_tv_price, "field 'payTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn_payment, "field 'payBtnPayment' and method 'onViewClicked'");
    target.payBtnPayment = Utils.castView(view, R.id.pay_btn_payment, "field 'payBtnPayment'", Button.class);
    payBtnPaymentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_tv_ali, "field 'payTvAli' and method 'onViewClicked'");
    target.payTvAli = Utils.castView(view, R.id.pay_tv_ali, "field 'payTvAli'", TextView.class);
    payTvAliClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind hits the check above and throws.
    this.target = null;

    target.payTvWechat = null;
    target.payTvBalance = null;
    target.payLinlayBalance = null;
    target.payTvPrice = null;
    target.payBtnPayment = null;
    target.payTvAli = null;

    // Removing the listeners stops the views from holding the activity through them.
    payTvWechatClick.setOnClickListener(null);
    payTvWechatClick = null;
    payLinlayBalanceClick.setOnClickListener(null);
    payLinlayBalanceClick = null;
    payBtnPaymentClick.setOnClickListener(null);
    payBtnPaymentClick = null;
    payTvAliClick.setOnClickListener(null);
    payTvAliClick = null;
  }
}
