/*
 * Connects MineFgt to its layout. The constructor looks up seventeen views by id, stores them in
 * the fragment's fields, then finds nineteen clickable views and gives each one a listener that
 * forwards the tap to MineFgt.onViewClicked. The fragment gets this object from ButterKnife.bind
 * and keeps it as its Unbinder. unbind clears the fragment fields, detaches every listener and
 * drops the references, and it can succeed only once.
 */
package com.milatec.friendcellphone.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.friendcellphone.R;

public class MineFgt_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which also marks this binding as used up.
     */
    private MineFgt target;

    /**
     * Views that received click listeners, kept here so unbind can remove those listeners again.
     */
    private View view7f08027f;
    private View view7f08027d;
    private View view7f08028b;
    private View view7f08029c;
    private View view7f08028e;
    private View view7f080291;
    private View view7f080295;
    private View view7f080293;
    private View view7f08028f;
    private View view7f08029a;
    private View view7f080281;
    private View view7f080285;
    private View view7f080287;
    private View view7f080286;
    private View view7f080288;
    private View view7f080284;
    private View view7f080283;
    private View view7f08028a;
    private View view7f080280;

    /**
     * source is the fragment's root view, and every lookup below searches under it.
     */
    public MineFgt_ViewBinding(MineFgt target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field from the
        // description string, when the id is missing from the layout or the view has another type.
        // A layout change that drops one of these ids therefore fails at bind time rather than
        // later.
        target.mineIvMyBg = Utils.findRequiredViewAsType(source, R.id.mine_iv_my_bg, "field 'mineIvMyBg'", ImageView.class);
        target.mineIvHead = Utils.findRequiredViewAsType(source, R.id.mine_iv_head, "field 'mineIvHead'", CircularImageView.class);
        target.mineTvLogin = Utils.findRequiredViewAsType(source, R.id.mine_tv_login, "field 'mineTvLogin'", TextView.class);
        target.mineTvAlisa = Utils.findRequiredViewAsType(source, R.id.mine_tv_alisa, "field 'mineTvAlisa'", TextView.class);
        target.mineTvWholesalerType = Utils.findRequiredViewAsType(source, R.id.mine_tv_wholesaler_type, "field 'mineTvWholesalerType'", TextView.class);
        target.mineTvIntegral = Utils.findRequiredViewAsType(source, R.id.mine_tv_integral, "field 'mineTvIntegral'", TextView.class);
        target.mineTvBalance = Utils.findRequiredViewAsType(source, R.id.mine_tv_balance, "field 'mineTvBalance'", TextView.class);
        target.mineLinlayPersonal = Utils.findRequiredViewAsType(source, R.id.mine_linlay_personal, "field 'mineLinlayPersonal'", LinearLayout.class);
        target.mineLinlayFunctionThreeLine = Utils.findRequiredViewAsType(source, R.id.mine_linlay_function_three_line, "field 'mineLinlayFunctionThreeLine'", LinearLayout.class);
        target.mineTvAwaitPaymentNumber = Utils.findRequiredViewAsType(source, R.id.mine_tv_await_payment_number, "field 'mineTvAwaitPaymentNumber'", TextView.class);
        target.mineTvAwaitShipmentsNumber = Utils.findRequiredViewAsType(source, R.id.mine_tv_await_shipments_number, "field 'mineTvAwaitShipmentsNumber'", TextView.class);
        target.mineTvAwaitReceivingNumber = Utils.findRequiredViewAsType(source, R.id.mine_tv_await_receiving_number, "field 'mineTvAwaitReceivingNumber'", TextView.class);
        target.mineTvAlreadyAccomplishNumber = Utils.findRequiredViewAsType(source, R.id.mine_tv_already_accomplish_number, "field 'mineTvAlreadyAccomplishNumber'", TextView.class);
        target.mineTvRefundNumber = Utils.findRequiredViewAsType(source, R.id.mine_tv_refund_number, "field 'mineTvRefundNumber'", TextView.class);
        // The latest-order card and its two text views are bound like the rest. MineFgt.onInfo
        // toggles their visibility and content.
        target.mainIncludeOrder = Utils.findRequiredViewAsType(source, R.id.main_include_order, "field 'mainIncludeOrder'", ConstraintLayout.class);
        target.latelyTvStatus = Utils.findRequiredViewAsType(source, R.id.lately_tv_status, "field 'latelyTvStatus'", TextView.class);
        target.latelyTvHorsemanDistance = Utils.findRequiredViewAsType(source, R.id.lately_tv_horseman_distance, "field 'latelyTvHorsemanDistance'", TextView.class);
        // Click targets are looked up without a type check because they only need
        // setOnClickListener. The description names the method they feed, for the error message.
        view7f08027f = Utils.findRequiredView(source, R.id.mine_iv_setting, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores further clicks on debounced views until the main
        // thread has reset it, so a quick double tap reaches doClick only once.
        view7f08027f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view itself, so the single handler in the fragment can tell
                // the nineteen targets apart.
                target.onViewClicked(v);
            }
        });
        view7f08027d = Utils.findRequiredView(source, R.id.mine_iv_message, "method 'onViewClicked'");
        view7f08027d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The personal block is wired with the same forwarding as the icons above it.
        view7f08028b = Utils.findRequiredView(source, R.id.mine_relay_personal, "method 'onViewClicked'");
        view7f08028b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f08029c = Utils.findRequiredView(source, R.id.mine_tv_spell_group, "method 'onViewClicked'");
        view7f08029c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f08028e = Utils.findRequiredView(source, R.id.mine_tv_all_order, "method 'onViewClicked'");
        view7f08028e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The order-status entries get listeners, but their count badges, bound above as fields,
        // get none, so only the entry itself reacts to taps.
        view7f080291 = Utils.findRequiredView(source, R.id.mine_tv_await_payment, "method 'onViewClicked'");
        view7f080291.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f080295 = Utils.findRequiredView(source, R.id.mine_tv_await_shipments, "method 'onViewClicked'");
        view7f080295.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f080293 = Utils.findRequiredView(source, R.id.mine_tv_await_receiving, "method 'onViewClicked'");
        view7f080293.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f08028f = Utils.findRequiredView(source, R.id.mine_tv_already_accomplish, "method 'onViewClicked'");
        view7f08028f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f08029a = Utils.findRequiredView(source, R.id.mine_tv_refund, "method 'onViewClicked'");
        view7f08029a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on come the list rows. Each follows the same pattern, and only the id and the
        // stored field differ.
        view7f080281 = Utils.findRequiredView(source, R.id.mine_linlay_delivery_address, "method 'onViewClicked'");
        view7f080281.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f080285 = Utils.findRequiredView(source, R.id.mine_linlay_my_coupon, "method 'onViewClicked'");
        view7f080285.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f080287 = Utils.findRequiredView(source, R.id.mine_linlay_my_integral, "method 'onViewClicked'");
        view7f080287.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f080286 = Utils.findRequiredView(source, R.id.mine_linlay_my_evaluate, "method 'onViewClicked'");
        view7f080286.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f080288 = Utils.findRequiredView(source, R.id.mine_linlay_my_wallet, "method 'onViewClicked'");
        view7f080288.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f080284 = Utils.findRequiredView(source, R.id.mine_linlay_my_collect, "method 'onViewClicked'");
        view7f080284.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f080283 = Utils.findRequiredView(source, R.id.mine_linlay_my_allot, "method 'onViewClicked'");
        view7f080283.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f08028a = Utils.findRequiredView(source, R.id.mine_linlay_sign_in, "method 'onViewClicked'");
        view7f08028a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last of the nineteen targets. A new id in the fragment's @OnClick list needs
        // a matching field, lookup and listener here, plus the matching cleanup in unbind.
        view7f080280 = Utils.findRequiredView(source, R.id.mine_linlay_application_wholesaler, "method 'onViewClicked'");
        view7f080280.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MineFgt target = this.target;
        // A second call throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else is what makes the check above fail on a repeated
        // call.
        this.target = null;

        // The fragment's fields are set to null so the fragment no longer holds views from a
        // destroyed hierarchy. Any MineFgt code that touches one of them after this throws
        // NullPointerException.
        target.mineIvMyBg = null;
        target.mineIvHead = null;
        target.mineTvLogin = null;
        target.mineTvAlisa = null;
        target.mineTvWholesalerType = null;
        target.mineTvIntegral = null;
        target.mineTvBalance = null;
        target.mineLinlayPersonal = null;
        target.mineLinlayFunctionThreeLine = null;
        target.mineTvAwaitPaymentNumber = null;
        target.mineTvAwaitShipmentsNumber = null;
        target.mineTvAwaitReceivingNumber = null;
        target.mineTvAlreadyAccomplishNumber = null;
        target.mineTvRefundNumber = null;
        target.mainIncludeOrder = null;
        target.latelyTvStatus = null;
        target.latelyTvHorsemanDistance = null;

        // Each listener is detached before its field is dropped. The listener holds the fragment,
        // so removing it breaks the link from the view back to the fragment.
        view7f08027f.setOnClickListener(null);
        view7f08027f = null;
        view7f08027d.setOnClickListener(null);
        view7f08027d = null;
        view7f08028b.setOnClickListener(null);
        view7f08028b = null;
        view7f08029c.setOnClickListener(null);
        view7f08029c = null;
        view7f08028e.setOnClickListener(null);
        view7f08028e = null;
        view7f080291.setOnClickListener(null);
        view7f080291 = null;
        view7f080295.setOnClickListener(null);
        view7f080295 = null;
        view7f080293.setOnClickListener(null);
        view7f080293 = null;
        view7f08028f.setOnClickListener(null);
        view7f08028f = null;
        view7f08029a.setOnClickListener(null);
        view7f08029a = null;
        view7f080281.setOnClickListener(null);
        view7f080281 = null;
        view7f080285.setOnClickListener(null);
        view7f080285 = null;
        view7f080287.setOnClickListener(null);
        view7f080287 = null;
        view7f080286.setOnClickListener(null);
        view7f080286 = null;
        view7f080288.setOnClickListener(null);
        view7f080288 = null;
        view7f080284.setOnClickListener(null);
        view7f080284 = null;
        view7f080283.setOnClickListener(null);
        view7f080283 = null;
        view7f08028a.setOnClickListener(null);
        view7f08028a = null;
        view7f080280.setOnClickListener(null);
        view7f080280 = null;
    }
}
