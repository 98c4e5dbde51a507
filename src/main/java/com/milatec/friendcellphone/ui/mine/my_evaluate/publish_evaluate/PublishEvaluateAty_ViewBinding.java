/*
 * Wires PublishEvaluateAty's annotated fields and its onViewClicked handler to views found under a
 * root view, and undoes that wiring in unbind. The one-argument constructor uses the activity's
 * decor view as that root. The two-argument one does the lookups, and each lookup throws when its
 * id is missing or has another type. The two click views are kept so unbind can detach their
 * listeners.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.publish_evaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.view.MeasureRecyclerView;

public class PublishEvaluateAty_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private PublishEvaluateAty target;

    private View backView;
    private View publishView;

    @UiThread
    public PublishEvaluateAty_ViewBinding(PublishEvaluateAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishEvaluateAty_ViewBinding(final PublishEvaluateAty target, View source) {
        this.target = target;

        View view;
        // The quoted string names the member in the exception message if this lookup fails.
        target.publishEvaluateRabarLevel = Utils.findRequiredViewAsType(source, R.id.publish_evaluate_rabar_level, "field 'publishEvaluateRabarLevel'", RatingBar.class);
        target.publishEvaluateEdtContent = Utils.findRequiredViewAsType(source, R.id.publish_evaluate_edt_content, "field 'publishEvaluateEdtContent'", EditText.class);
        target.publishEvaluateRviewImage = Utils.findRequiredViewAsType(source, R.id.publish_evaluate_rview_image, "field 'publishEvaluateRviewImage'", MeasureRecyclerView.class);
        target.publishEvaluateTvHintBottom = Utils.findRequiredViewAsType(source, R.id.publish_evaluate_tv_hint_bottom, "field 'publishEvaluateTvHintBottom'", TextView.class);
        target.myOrderCommodityIvSample = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_iv_sample, "field 'myOrderCommodityIvSample'", ImageView.class);
        target.myOrderCommodityTvName = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_name, "field 'myOrderCommodityTvName'", TextView.class);
        target.myOrderCommodityTvPrice = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_price, "field 'myOrderCommodityTvPrice'", TextView.class);
        target.myOrderCommodityTvSpecification = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_specification, "field 'myOrderCommodityTvSpecification'", TextView.class);
        target.myOrderCommodityTvNumber = Utils.findRequiredViewAsType(source, R.id.my_order_commodity_tv_number, "field 'myOrderCommodityTvNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.publish_evaluate_iv_back, "method 'onViewClicked'");
        backView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click's re-enable
        // has been posted back on the main thread, so quick repeated taps reach onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish_evaluate_tv_publish, "method 'onViewClicked'");
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PublishEvaluateAty target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views, and any later use of a field fails fast.
        target.publishEvaluateRabarLevel = null;
        target.publishEvaluateEdtContent = null;
        target.publishEvaluateRviewImage = null;
        target.publishEvaluateTvHintBottom = null;
        target.myOrderCommodityIvSample = null;
        target.myOrderCommodityTvName = null;
        target.myOrderCommodityTvPrice = null;
        target.myOrderCommodityTvSpecification = null;
        target.myOrderCommodityTvNumber = null;

        // Removing the listeners stops the views from holding references to the activity through
        // these callbacks.
        backView.setOnClickListener(null);
        backView = null;
        publishView.setOnClickListener(null);
        publishView = null;
    }
}
