/*
 * Wires RechargeAty's fields and click handling to views found under a root view, following
 * ButterKnife's Unbinder contract. The constructor looks up the grid, the amount field and the two
 * payment toggles, keeps the three clickable views, and gives each a debouncing listener that
 * forwards to onViewClicked. unbind reverses this and may run only once.
 */
package com.milatec.friendcellphone.ui.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class RechargeAty_ViewBinding implements Unbinder {
    private RechargeAty target;

    private View rechargeTvWechateView;
    private View rechargeTvAliView;
    private View rechargeBtnRechargeView;

    @UiThread
    public RechargeAty_ViewBinding(RechargeAty target) {
        // Uses the activity window's decor view as the root, so the content layout must already be
        // in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeAty_ViewBinding(final RechargeAty target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when a view id is absent or has the wrong type, and the quoted
        // text names the field in the message.
        target.rechargeBtnSelectSum = Utils.findRequiredViewAsType(source, R.id.recharge_btn_select_sum, "field 'rechargeBtnSelectSum'", RecyclerView.class);
        target.rechargeEdtElseSum = Utils.findRequiredViewAsType(source, R.id.recharge_edt_else_sum, "field 'rechargeEdtElseSum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.recharge_tv_wechate, "field 'rechargeTvWechate' and method 'onViewClicked'");
        target.rechargeTvWechate = Utils.castView(view, R.id.recharge_tv_wechate, "field 'rechargeTvWechate'", TextView.class);
        rechargeTvWechateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge_tv_ali, "field 'rechargeTvAli' and method 'onViewClicked'");
        target.rechargeTvAli = Utils.castView(view, R.id.recharge_tv_ali, "field 'rechargeTvAli'", TextView.class);
        rechargeTvAliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The recharge button has no field; its view is kept only so its listener can be removed
        // later.
        view = Utils.findRequiredView(source, R.id.recharge_btn_recharge, "method 'onViewClicked'");
        rechargeBtnRechargeView = view;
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
        RechargeAty target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears the activity fields and detaches all three listeners, so the views' listeners no
        // longer reach the activity.
        target.rechargeBtnSelectSum = null;
        target.rechargeEdtElseSum = null;
        target.rechargeTvWechate = null;
        target.rechargeTvAli = null;

        rechargeTvWechateView.setOnClickListener(null);
        rechargeTvWechateView = null;
        rechargeTvAliView.setOnClickListener(null);
        rechargeTvAliView = null;
        rechargeBtnRechargeView.setOnClickListener(null);
        rechargeBtnRechargeView = null;
    }
}
