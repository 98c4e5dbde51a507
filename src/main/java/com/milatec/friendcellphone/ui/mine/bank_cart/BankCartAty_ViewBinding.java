/*
 * Looks up the two views BankCartAty needs and wires its back and add buttons to onViewClicked. It
 * keeps the button references so that unbind can detach the listeners and clear the activity's
 * fields.
 */
package com.milatec.friendcellphone.ui.mine.bank_cart;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.swipemenulistview.SwipeMenuListView;

import com.milatec.friendcellphone.R;

/**
 * 银行卡界面
 */
public class BankCartAty_ViewBinding implements Unbinder {

  private BankCartAty target;

  private View viewBack;

  private View viewAdd;

  public BankCartAty_ViewBinding(BankCartAty target) {
    // Uses the activity window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public BankCartAty_ViewBinding(final BankCartAty target, View source) {
    this.target = target;

    View view;
    // Fails with the given field description if the id is missing from the layout or the view has
    // another type.
    target.selectBankCardStlrecvCards = Utils.findRequiredViewAsType(source, R.id.select_bank_card_stlrecv_cards,
        "field 'selectBankCardStlrecvCards'", SwipeMenuListView.class);
    target.selectBankCardRelayNull = Utils.findRequiredViewAsType(source, R.id.select_bank_card_relay_null,
        "field 'selectBankCardRelayNull'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.select_bank_card_iv_back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on back or add acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_bank_card_tv_add, "method 'onViewClicked'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BankCartAty target = this.target;
    // Unbinding is allowed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectBankCardStlrecvCards = null;
    target.selectBankCardRelayNull = null;

    // Clearing the listeners stops the buttons from holding references to the activity after
    // unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
