/*
 * Binds the views of an AtyDetailsAty screen to the activity's fields and sends taps on eleven of
 * them to the activity's single onViewClicked method, then undoes both in unbind. The constructor
 * looks up each view by id inside a source view and casts it to the declared type. If an id is
 * missing or the view has the wrong type, the lookup throws, and the message is built from the
 * description string passed with it. Each clickable view is also kept in a private field so unbind
 * can detach its listener later. unbind must run exactly once after construction, because a second
 * call throws.
 */
package com.milatec.friendcellphone.ui.aty_details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.banner.ConvenientBanner;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.view.MeasureRecyclerView;
import com.milatec.friendcellphone.view.MeasureWebView;

/**
 * Holds the target activity and the clickable views, so that unbind can reverse everything the
 * constructor set up.
 */
public class AtyDetailsAty_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a second unbind call is detected and rejected.
     */
    private AtyDetailsAty target;

    /**
     * Each of these eleven fields holds a view that got a click listener. Nine of them are also
     * assigned to activity fields; the pay-price and open-group layouts are kept only here,
     * because the activity has no field for them.
     */
    private View view2131296322;
    private View view2131296440;
    private View view2131296508;
    private View view2131296921;
    private View view2131296927;
    private View view2131297053;
    private View view2131297060;
    private View view2131297062;
    private View view2131297063;
    private View view2131297066;
    private View view2131297068;

    /**
     * Binds against the activity window's decor view, so the activity's content must already be
     * set when this is called, or every required lookup fails.
     */
    public AtyDetailsAty_ViewBinding(AtyDetailsAty target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Stores the target first, then binds each view one by one. A failure partway through throws,
     * which leaves the fields assigned up to that point in place and the rest unset.
     */
    public AtyDetailsAty_ViewBinding(final AtyDetailsAty target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the click method, so a missing view reports
        // both. castView then checks the view's type separately, using the field-only description.
        view = Utils.findRequiredView(source, R.id.atyl_details_iv_collect, "field 'atyDetailsIvCollect' and method 'onViewClicked'");
        target.atyDetailsIvCollect = Utils.castView(view, R.id.atyl_details_iv_collect, "field 'atyDetailsIvCollect'", ImageView.class);
        // Kept so unbind can remove the listener, which captures target, and so release the
        // activity.
        view2131296440 = view;
        // The debouncing listener drops a tap that arrives while another debounced tap is still
        // being handled, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same method with the tapped view, so onViewClicked must
                // tell the views apart by their id.
                target.onViewClicked(v);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // cast in one call and keeps no extra reference here.
        target.atyDetailsLinlayTitle = Utils.findRequiredViewAsType(source, R.id.aty_details_linlay_title, "field 'atyDetailsLinlayTitle'", LinearLayout.class);
        target.atyDetailsTvStatusName = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_status_name, "field 'atyDetailsTvStatusName'", TextView.class);
        target.atyDetailsTvHour = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_hour, "field 'atyDetailsTvHour'", TextView.class);
        target.atyDetailsTvMinute = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_minute, "field 'atyDetailsTvMinute'", TextView.class);
        target.atyDetailsTvSecond = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_second, "field 'atyDetailsTvSecond'", TextView.class);
        view = Utils.findRequiredView(source, R.id.aty_details_btn_order, "field 'atyDetailsBtnOrder' and method 'onViewClicked'");
        target.atyDetailsBtnOrder = Utils.castView(view, R.id.aty_details_btn_order, "field 'atyDetailsBtnOrder'", Button.class);
        view2131296322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The banner type comes from the cn.zero common view library, so the layout must declare
        // that exact class or the cast fails.
        target.atyDetailsConbannerCarousel = Utils.findRequiredViewAsType(source, R.id.aty_details_conbanner_carousel, "field 'atyDetailsConbannerCarousel'", ConvenientBanner.class);
        target.atyDetailsTvName = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_name, "field 'atyDetailsTvName'", TextView.class);
        target.atyDetailsTvPrice = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_price, "field 'atyDetailsTvPrice'", TextView.class);
        target.atyDetailsTvRawPrice = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_raw_price, "field 'atyDetailsTvRawPrice'", TextView.class);
        target.atyDetailsTvCutePet = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_cute_pet, "field 'atyDetailsTvCutePet'", TextView.class);
        // The comments list and the offered list are bound as MeasureRecyclerView, and the layout
        // element must be that class or a subclass.
        target.atyDetailsMrviewComments = Utils.findRequiredViewAsType(source, R.id.aty_details_mrview_comments, "field 'atyDetailsMrviewComments'", MeasureRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.aty_details_tv_look, "field 'atyDetailsTvLook' and method 'onViewClicked'");
        target.atyDetailsTvLook = Utils.castView(view, R.id.aty_details_tv_look, "field 'atyDetailsTvLook'", TextView.class);
        view2131297062 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.atyDetailsMrviewOffered = Utils.findRequiredViewAsType(source, R.id.aty_details_mrview_offered, "field 'atyDetailsMrviewOffered'", MeasureRecyclerView.class);
        target.atyDetailsLinlayRule = Utils.findRequiredViewAsType(source, R.id.aty_details_linlay_rule, "field 'atyDetailsLinlayRule'", LinearLayout.class);
        target.atyDetailsLinlayGroup = Utils.findRequiredViewAsType(source, R.id.aty_details_linlay_group, "field 'atyDetailsLinlayGroup'", LinearLayout.class);
        target.atyDetailsTvRule = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_rule, "field 'atyDetailsTvRule'", TextView.class);
        target.atyDetailsTvRuleDetails = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_rule_details, "field 'atyDetailsTvRuleDetails'", TextView.class);
        view = Utils.findRequiredView(source, R.id.aty_details_iv_back, "field 'atyDetailsIvBack' and method 'onViewClicked'");
        target.atyDetailsIvBack = Utils.castView(view, R.id.aty_details_iv_back, "field 'atyDetailsIvBack'", ImageView.class);
        view2131296921 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This id and its field use the prefix saty while their neighbours use aty. Renaming
        // either side alone breaks the lookup or the field assignment.
        view = Utils.findRequiredView(source, R.id.saty_details_iv_share, "field 'satyDetailsIvShare' and method 'onViewClicked'");
        target.satyDetailsIvShare = Utils.castView(view, R.id.saty_details_iv_share, "field 'satyDetailsIvShare'", ImageView.class);
        view2131296927 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.atyDetailsLinlayRush = Utils.findRequiredViewAsType(source, R.id.aty_details_linlay_rush, "field 'atyDetailsLinlayRush'", LinearLayout.class);
        target.atyDetailsTvPayPrice = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_pay_price, "field 'atyDetailsTvPayPrice'", TextView.class);
        target.atyDetailsTvOpenGroupPrice = Utils.findRequiredViewAsType(source, R.id.aty_details_tv_open_group_price, "field 'atyDetailsTvOpenGroupPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.aty_details_tv_specification, "field 'atyDetailsTvSpecification' and method 'onViewClicked'");
        // This view is cast to TextView, so the layout element for aty_details_tv_specification
        // must be a TextView or a subclass of it.
        target.atyDetailsTvSpecification = Utils.castView(view, R.id.aty_details_tv_specification, "field 'atyDetailsTvSpecification'", TextView.class);
        view2131297060 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.atyDetailsLinlayGroupControl = Utils.findRequiredViewAsType(source, R.id.aty_details_linlay_group_control, "field 'atyDetailsLinlayGroupControl'", LinearLayout.class);
        target.atyDetailsLinlayComments = Utils.findRequiredViewAsType(source, R.id.aty_details_linlay_comments, "field 'atyDetailsLinlayComments'", LinearLayout.class);
        target.atyDetailsLinlaySpecification = Utils.findRequiredViewAsType(source, R.id.aty_details_linlay_specification, "field 'atyDetailsLinlaySpecification'", LinearLayout.class);
        // The three intro tabs share one click path, and onViewClicked receives the tapped tab
        // view.
        view = Utils.findRequiredView(source, R.id.intro_tv_image_text, "field 'introTvImageText' and method 'onViewClicked'");
        target.introTvImageText = Utils.castView(view, R.id.intro_tv_image_text, "field 'introTvImageText'", TextView.class);
        view2131297068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.intro_tv_details, "field 'introTvDetails' and method 'onViewClicked'");
        target.introTvDetails = Utils.castView(view, R.id.intro_tv_details, "field 'introTvDetails'", TextView.class);
        view2131297066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.intro_tv_guarantee, "field 'introTvGuarantee' and method 'onViewClicked'");
        target.introTvGuarantee = Utils.castView(view, R.id.intro_tv_guarantee, "field 'introTvGuarantee'", TextView.class);
        view2131297063 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The intro content view is bound as MeasureWebView and has no click handling here.
        target.introMwviewContent = Utils.findRequiredViewAsType(source, R.id.intro_mwview_content, "field 'introMwviewContent'", MeasureWebView.class);
        // The field name and the id both carry the spelling inclue, and they must keep matching
        // the layout.
        target.atyDetailsInclueSpecifications = Utils.findRequiredViewAsType(source, R.id.aty_details_inclue_specifications, "field 'atyDetailsInclueSpecifications'", ConstraintLayout.class);
        target.goodSpecificationMrvContent = Utils.findRequiredViewAsType(source, R.id.good_specification_mrv_content, "field 'goodSpecificationMrvContent'", MeasureRecyclerView.class);
        // This view and the open-group layout get only a listener and no activity field, so their
        // descriptions name just the method.
        view = Utils.findRequiredView(source, R.id.aty_details_linlay_pay_price, "method 'onViewClicked'");
        view2131297053 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aty_details_linlay_open_group, "method 'onViewClicked'");
        view2131296508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the activity's view fields first, then detaches and drops every stored listener view.
     */
    @Override
    public void unbind() {
        AtyDetailsAty target = this.target;
        // A second call finds target already null and throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field reset, so even if a later step throws, this binding no longer
        // refers to the activity.
        this.target = null;

        // After this, the activity's view fields are null, so any code that touches them after
        // unbind gets a NullPointerException.
        target.atyDetailsIvCollect = null;
        target.atyDetailsLinlayTitle = null;
        target.atyDetailsTvStatusName = null;
        target.atyDetailsTvHour = null;
        target.atyDetailsTvMinute = null;
        target.atyDetailsTvSecond = null;
        target.atyDetailsBtnOrder = null;
        target.atyDetailsConbannerCarousel = null;
        target.atyDetailsTvName = null;
        target.atyDetailsTvPrice = null;
        target.atyDetailsTvRawPrice = null;
        target.atyDetailsTvCutePet = null;
        target.atyDetailsMrviewComments = null;
        target.atyDetailsTvLook = null;
        target.atyDetailsMrviewOffered = null;
        target.atyDetailsLinlayRule = null;
        target.atyDetailsLinlayGroup = null;
        target.atyDetailsTvRule = null;
        target.atyDetailsTvRuleDetails = null;
        target.atyDetailsIvBack = null;
        target.satyDetailsIvShare = null;
        target.atyDetailsLinlayRush = null;
        target.atyDetailsTvPayPrice = null;
        target.atyDetailsTvOpenGroupPrice = null;
        target.atyDetailsTvSpecification = null;
        target.atyDetailsLinlayGroupControl = null;
        target.atyDetailsLinlayComments = null;
        target.atyDetailsLinlaySpecification = null;
        target.introTvImageText = null;
        target.introTvDetails = null;
        target.introTvGuarantee = null;
        target.introMwviewContent = null;
        target.atyDetailsInclueSpecifications = null;
        target.goodSpecificationMrvContent = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture the final target. Nulling the fields then releases the views themselves.
        view2131296440.setOnClickListener(null);
        view2131296440 = null;
        view2131296322.setOnClickListener(null);
        view2131296322 = null;
        view2131297062.setOnClickListener(null);
        view2131297062 = null;
        view2131296921.setOnClickListener(null);
        view2131296921 = null;
        view2131296927.setOnClickListener(null);
        view2131296927 = null;
        view2131297060.setOnClickListener(null);
        view2131297060 = null;
        view2131297068.setOnClickListener(null);
        view2131297068 = null;
        view2131297066.setOnClickListener(null);
        view2131297066 = null;
        view2131297063.setOnClickListener(null);
        view2131297063 = null;
        view2131297053.setOnClickListener(null);
        view2131297053 = null;
        view2131296508.setOnClickListener(null);
        view2131296508 = null;
    }
}
