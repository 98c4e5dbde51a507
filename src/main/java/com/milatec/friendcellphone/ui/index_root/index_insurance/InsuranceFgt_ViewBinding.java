/*
 * Connects InsuranceFgt's annotated fields to views in its inflated layout, and fails through the
 * findRequired helpers if an id is missing. Clicks on the insure button and on the my-insurance
 * text are both routed to onViewClicked. unbind nulls the fields, detaches both click listeners
 * and may run only once.
 */
package com.milatec.friendcellphone.ui.index_root.index_insurance;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;

public class InsuranceFgt_ViewBinding implements Unbinder {
    private InsuranceFgt target;

    /**
     * The two clickable views are kept only so that unbind can remove their listeners.
     */
    private View view7f080210;
    private View view7f080218;

    public InsuranceFgt_ViewBinding(final InsuranceFgt target, View source) {
        this.target = target;

        View view;
        target.insuranceTvEmpty = Utils.findRequiredViewAsType(source, R.id.insurance_tv_empty, "field 'insuranceTvEmpty'", TextView.class);
        target.insuranceStlrvContent = Utils.findRequiredViewAsType(source, R.id.insurance_stlrv_content, "field 'insuranceStlrvContent'", SwipeToLoadRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.insurance_fbtn_insure, "field 'insuranceFbtnInsure' and method 'onViewClicked'");
        target.insuranceFbtnInsure = Utils.castView(view, R.id.insurance_fbtn_insure, "field 'insuranceFbtnInsure'", FButton.class);
        view7f080210 = view;
        // ButterKnife's debouncing listener filters out rapid repeated clicks before calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mainIncludeOrder = Utils.findRequiredViewAsType(source, R.id.main_include_order, "field 'mainIncludeOrder'", ConstraintLayout.class);
        target.latelyTvStatus = Utils.findRequiredViewAsType(source, R.id.lately_tv_status, "field 'latelyTvStatus'", TextView.class);
        target.latelyTvHorsemanDistance = Utils.findRequiredViewAsType(source, R.id.lately_tv_horseman_distance, "field 'latelyTvHorsemanDistance'", TextView.class);
        // The my-insurance text has no field, only a click binding.
        view = Utils.findRequiredView(source, R.id.insurance_tv_my_insurance, "method 'onViewClicked'");
        view7f080218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        InsuranceFgt target = this.target;
        // target is cleared right after this check, so a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what the fragment's null check in onFinish depends on.
        target.insuranceTvEmpty = null;
        target.insuranceStlrvContent = null;
        target.insuranceFbtnInsure = null;
        target.mainIncludeOrder = null;
        target.latelyTvStatus = null;
        target.latelyTvHorsemanDistance = null;

        view7f080210.setOnClickListener(null);
        view7f080210 = null;
        view7f080218.setOnClickListener(null);
        view7f080218 = null;
    }
}
