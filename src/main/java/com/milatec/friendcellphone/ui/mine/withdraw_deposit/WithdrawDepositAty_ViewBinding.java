/*
 * Wires WithdrawDepositAty to its layout. The constructor finds each annotated field's view by id
 * and assigns it, and ButterKnife's Utils.findRequired* calls throw if a view is missing or has
 * the wrong type. It also attaches a debouncing click listener to the four clickable views, each
 * of which forwards to onViewClicked. Those four views are kept in fields so that unbind can
 * detach their listeners; unbind also nulls the target's view fields and can run only once.
 */
package com.milatec.friendcellphone.ui.mine.withdraw_deposit;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class WithdrawDepositAty_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null here marks the bindings as already cleared.
     */
    private WithdrawDepositAty target;

    /**
     * The four clickable views, kept only so that unbind can remove their listeners.
     */
    private View view2131231980;
    private View view2131231987;
    private View view2131231981;
    private View view2131231979;

    public WithdrawDepositAty_ViewBinding(WithdrawDepositAty target) {
        // The one-argument form binds against the activity window's decor view, so ids are looked
        // up in the whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawDepositAty_ViewBinding(final WithdrawDepositAty target, View source) {
        this.target = target;

        View view;
        // The quoted description, e.g. "field 'withdrawDepositTvBankCardName'", goes into the
        // exception message if the view is missing.
        target.withdrawDepositTvBankCardName = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_tv_bank_card_name, "field 'withdrawDepositTvBankCardName'", TextView.class);
        target.withdrawDepositTvBankCardCode = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_tv_bank_card_code, "field 'withdrawDepositTvBankCardCode'", TextView.class);
        target.withdrawDepositLinlayBankCardInfo = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_linlay_bank_card_info, "field 'withdrawDepositLinlayBankCardInfo'", LinearLayout.class);
        target.withdrawDepositTvTime = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_tv_time, "field 'withdrawDepositTvTime'", TextView.class);
        target.withdrawDepositTvServiceCharge = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_tv_service_charge, "field 'withdrawDepositTvServiceCharge'", TextView.class);
        target.withdrawDepositEdtInputSum = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_edt_input_sum, "field 'withdrawDepositEdtInputSum'", EditText.class);
        target.withdrawDepositTvMaxSum = Utils.findRequiredViewAsType(source, R.id.withdraw_deposit_tv_max_sum, "field 'withdrawDepositTvMaxSum'", TextView.class);
        // view is a scratch variable reused for each clickable lookup before the result is stored
        // in its own field.
        view = Utils.findRequiredView(source, R.id.withdraw_deposit_iv_back, "method 'onViewClicked'");
        view2131231980 = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
        // re-enables it after the first, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four views route to the same onViewClicked, which branches on the clicked
                // view's id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.withdraw_deposit_tv_record, "method 'onViewClicked'");
        view2131231987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.withdraw_deposit_linlay_bank_card, "method 'onViewClicked'");
        view2131231981 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.withdraw_deposit_fbtn_confirm, "method 'onViewClicked'");
        view2131231979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawDepositAty target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated call is stopped by the check above.
        this.target = null;

        target.withdrawDepositTvBankCardName = null;
        target.withdrawDepositTvBankCardCode = null;
        target.withdrawDepositLinlayBankCardInfo = null;
        target.withdrawDepositTvTime = null;
        target.withdrawDepositTvServiceCharge = null;
        target.withdrawDepositEdtInputSum = null;
        target.withdrawDepositTvMaxSum = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the activity.
        view2131231980.setOnClickListener(null);
        view2131231980 = null;
        view2131231987.setOnClickListener(null);
        view2131231987 = null;
        view2131231981.setOnClickListener(null);
        view2131231981 = null;
        view2131231979.setOnClickListener(null);
        view2131231979 = null;
    }
}
