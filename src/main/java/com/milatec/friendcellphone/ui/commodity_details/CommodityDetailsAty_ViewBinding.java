/*
 * Connects the views of a CommodityDetailsAty to its fields and sends taps on twelve of them to
 * its single onViewClicked handler, then undoes that wiring. The two-argument constructor looks up
 * each view by id under a given root and assigns it to the activity field. For clickable views it
 * also keeps its own reference and attaches a debouncing listener. The one-argument constructor
 * uses the activity's window decor view as that root. unbind must follow a completed construction
 * and may run only once: it nulls the activity fields, detaches every listener and drops the held
 * views.
 */
package com.milatec.friendcellphone.ui.commodity_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.banner.ConvenientBanner;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.view.MeasureRecyclerView;
import com.milatec.friendcellphone.view.MeasureWebView;

public class CommodityDetailsAty_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null; unbind treats that null as
     * its already-unbound signal.
     */
    private CommodityDetailsAty target;

    /**
     * Each of these twelve fields holds a view that received a click listener, so unbind can
     * detach it later; for four of them (back, share, join cart and buy) the activity has no
     * field, so this is the only reference kept.
     */
    private View view7f0800d5;
    private View view7f0800c9;
    private View view7f0800d0;
    private View view7f0800da;
    private View view7f0800d2;
    private View view7f08021e;
    private View view7f08021c;
    private View view7f08021d;
    private View view7f0800c8;
    private View view7f0800ca;
    private View view7f0800c5;
    private View view7f0800c4;

    /**
     * The decor view covers the whole window, so every id below must already exist in the
     * activity's inflated content when this runs, or the first missing lookup throws.
     */
    public CommodityDetailsAty_ViewBinding(CommodityDetailsAty target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous click listener below captures it to call
     * onViewClicked.
     */
    public CommodityDetailsAty_ViewBinding(final CommodityDetailsAty target, View source) {
        this.target = target;

        // Reused scratch variable: each clickable view is found untyped, cast into the activity
        // field where one exists, saved in its own field and given a listener, all through view.
        View view;
        // findRequiredViewAsType throws IllegalStateException, quoting the field description, when
        // the id is missing under source or the view is not of the requested class, so a layout
        // that drops or retypes any of these views fails here at bind time instead of leaving a
        // null or wrong-typed field.
        target.commodityDetailsLinlayTitle = Utils.findRequiredViewAsType(source, R.id.commodity_details_linlay_title, "field 'commodityDetailsLinlayTitle'", LinearLayout.class);
        target.commodityDetailsConbannerCarousel = Utils.findRequiredViewAsType(source, R.id.commodity_details_conbanner_carousel, "field 'commodityDetailsConbannerCarousel'", ConvenientBanner.class);
        target.commodityDetailsTvName = Utils.findRequiredViewAsType(source, R.id.commodity_details_tv_name, "field 'commodityDetailsTvName'", TextView.class);
        target.commodityDetailsTvPrice = Utils.findRequiredViewAsType(source, R.id.commodity_details_tv_price, "field 'commodityDetailsTvPrice'", TextView.class);
        target.commodityDetailsTvRawPrice = Utils.findRequiredViewAsType(source, R.id.commodity_details_tv_raw_price, "field 'commodityDetailsTvRawPrice'", TextView.class);
        target.commodityDetailsTvCutePet = Utils.findRequiredViewAsType(source, R.id.commodity_details_tv_cute_pet, "field 'commodityDetailsTvCutePet'", TextView.class);
        target.commodityDetailsMrviewComments = Utils.findRequiredViewAsType(source, R.id.commodity_details_mrview_comments, "field 'commodityDetailsMrviewComments'", MeasureRecyclerView.class);
        // For a view that is both a field and a click target, the lookup and the cast are split so
        // that one found view serves both uses; the description names the field and the method so
        // a missing id reports both.
        view = Utils.findRequiredView(source, R.id.commodity_details_tv_look, "field 'commodityDetailsTvLook' and method 'onViewClicked'");
        target.commodityDetailsTvLook = Utils.castView(view, R.id.commodity_details_tv_look, "field 'commodityDetailsTvLook'", TextView.class);
        view7f0800d5 = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // finished with the previous one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view itself is passed on, so onViewClicked has to tell all twelve
                // sources apart from that view alone.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.commodity_details_iv_collect, "field 'commodityDetailsIvCollect' and method 'onViewClicked'");
        target.commodityDetailsIvCollect = Utils.castView(view, R.id.commodity_details_iv_collect, "field 'commodityDetailsIvCollect'", ImageView.class);
        view7f0800c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.commodity_details_tv_cart, "field 'commodityDetailsTvCart' and method 'onViewClicked'");
        target.commodityDetailsTvCart = Utils.castView(view, R.id.commodity_details_tv_cart, "field 'commodityDetailsTvCart'", TextView.class);
        view7f0800d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.commodity_details_tv_specification, "field 'commodityDetailsTvSpecification' and method 'onViewClicked'");
        target.commodityDetailsTvSpecification = Utils.castView(view, R.id.commodity_details_tv_specification, "field 'commodityDetailsTvSpecification'", TextView.class);
        view7f0800da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.commodityDetailsLinlaySpecification = Utils.findRequiredViewAsType(source, R.id.commodity_details_linlay_specification, "field 'commodityDetailsLinlaySpecification'", LinearLayout.class);
        target.commodityDetailsTvCartQuantity = Utils.findRequiredViewAsType(source, R.id.commodity_details_tv_cart_quantity, "field 'commodityDetailsTvCartQuantity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.commodity_details_tv_collect, "field 'commodityDetailsTvCollect' and method 'onViewClicked'");
        target.commodityDetailsTvCollect = Utils.castView(view, R.id.commodity_details_tv_collect, "field 'commodityDetailsTvCollect'", TextView.class);
        view7f0800d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.commodityDetailsLinlayComments = Utils.findRequiredViewAsType(source, R.id.commodity_details_linlay_comments, "field 'commodityDetailsLinlayComments'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.intro_tv_image_text, "field 'introTvImageText' and method 'onViewClicked'");
        target.introTvImageText = Utils.castView(view, R.id.intro_tv_image_text, "field 'introTvImageText'", TextView.class);
        view7f08021e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.intro_tv_details, "field 'introTvDetails' and method 'onViewClicked'");
        target.introTvDetails = Utils.castView(view, R.id.intro_tv_details, "field 'introTvDetails'", TextView.class);
        view7f08021c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.intro_tv_guarantee, "field 'introTvGuarantee' and method 'onViewClicked'");
        target.introTvGuarantee = Utils.castView(view, R.id.intro_tv_guarantee, "field 'introTvGuarantee'", TextView.class);
        view7f08021d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The exact custom classes MeasureWebView and MeasureRecyclerView are requested here and
        // below, so a plain WebView or RecyclerView in the layout for these ids makes binding
        // throw.
        target.introMwviewContent = Utils.findRequiredViewAsType(source, R.id.intro_mwview_content, "field 'introMwviewContent'", MeasureWebView.class);
        target.commodityDetailsIncludeSpecification = Utils.findRequiredViewAsType(source, R.id.commodity_details_include_specification, "field 'commodityDetailsIncludeSpecification'", ConstraintLayout.class);
        target.goodSpecificationMrvContent = Utils.findRequiredViewAsType(source, R.id.good_specification_mrv_content, "field 'goodSpecificationMrvContent'", MeasureRecyclerView.class);
        target.commodityDetailsRelaySendTo = Utils.findRequiredViewAsType(source, R.id.commodity_details_relay_send_to, "field 'commodityDetailsRelaySendTo'", RelativeLayout.class);
        target.commodityDetailsTvLocation = Utils.findRequiredViewAsType(source, R.id.commodity_details_tv_location, "field 'commodityDetailsTvLocation'", TextView.class);
        target.commodityDetailsTvRepertory = Utils.findRequiredViewAsType(source, R.id.commodity_details_tv_repertory, "field 'commodityDetailsTvRepertory'", TextView.class);
        // Back, share, join cart and buy are bound only for clicks; their descriptions name no
        // field, and nothing is assigned into the activity for them.
        view = Utils.findRequiredView(source, R.id.commodity_details_iv_back, "method 'onViewClicked'");
        view7f0800c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.commodity_details_iv_share, "method 'onViewClicked'");
        view7f0800ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.commodity_details_btn_join_cart, "method 'onViewClicked'");
        view7f0800c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.commodity_details_btn_buy, "method 'onViewClicked'");
        view7f0800c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets target be cleared before the activity's fields are nulled through
        // it.
        CommodityDetailsAty target = this.target;
        // A second unbind finds target already null and throws, instead of calling
        // setOnClickListener on fields that are null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the activity from holding views of a layout being torn down;
        // activity code that reads them after unbind gets null.
        target.commodityDetailsLinlayTitle = null;
        target.commodityDetailsConbannerCarousel = null;
        target.commodityDetailsTvName = null;
        target.commodityDetailsTvPrice = null;
        target.commodityDetailsTvRawPrice = null;
        target.commodityDetailsTvCutePet = null;
        target.commodityDetailsMrviewComments = null;
        target.commodityDetailsTvLook = null;
        target.commodityDetailsIvCollect = null;
        target.commodityDetailsTvCart = null;
        target.commodityDetailsTvSpecification = null;
        target.commodityDetailsLinlaySpecification = null;
        target.commodityDetailsTvCartQuantity = null;
        target.commodityDetailsTvCollect = null;
        target.commodityDetailsLinlayComments = null;
        target.introTvImageText = null;
        target.introTvDetails = null;
        target.introTvGuarantee = null;
        target.introMwviewContent = null;
        target.commodityDetailsIncludeSpecification = null;
        target.goodSpecificationMrvContent = null;
        target.commodityDetailsRelaySendTo = null;
        target.commodityDetailsTvLocation = null;
        target.commodityDetailsTvRepertory = null;

        // Listeners are removed before the references are dropped because each anonymous listener
        // holds target; a listener left on a view that outlives the binding would keep the
        // activity reachable and could still invoke onViewClicked.
        view7f0800d5.setOnClickListener(null);
        view7f0800d5 = null;
        view7f0800c9.setOnClickListener(null);
        view7f0800c9 = null;
        view7f0800d0.setOnClickListener(null);
        view7f0800d0 = null;
        view7f0800da.setOnClickListener(null);
        view7f0800da = null;
        view7f0800d2.setOnClickListener(null);
        view7f0800d2 = null;
        view7f08021e.setOnClickListener(null);
        view7f08021e = null;
        view7f08021c.setOnClickListener(null);
        view7f08021c = null;
        view7f08021d.setOnClickListener(null);
        view7f08021d = null;
        view7f0800c8.setOnClickListener(null);
        view7f0800c8 = null;
        view7f0800ca.setOnClickListener(null);
        view7f0800ca = null;
        view7f0800c5.setOnClickListener(null);
        view7f0800c5 = null;
        view7f0800c4.setOnClickListener(null);
        view7f0800c4 = null;
    }
}
