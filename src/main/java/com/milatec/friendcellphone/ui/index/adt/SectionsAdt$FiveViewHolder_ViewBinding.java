/*
 * Binds the ten views of a SectionsAdt.FiveViewHolder, two cards each with a cover image, name,
 * extra text and price, to the holder's fields by id, and clears them again. The constructor does
 * every lookup against one item view. unbind may follow only once, because the binder forgets its
 * holder on the first call.
 */
package com.milatec.friendcellphone.ui.index.adt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.friendcellphone.R;

public class SectionsAdt$FiveViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, and that is how a second unbind is detected.
     */
    private SectionsAdt.FiveViewHolder target;

    @UiThread
    public SectionsAdt$FiveViewHolder_ViewBinding(SectionsAdt.FiveViewHolder target, View source) {
        this.target = target;

        // Every lookup throws IllegalStateException naming the quoted field if the id is missing
        // from source or the view is of another class. The layout must therefore provide all ten
        // ids with these types.
        target.commodityCvItem0 = Utils.findRequiredViewAsType(source, R.id.commodity_cv_item0,
                "field 'commodityCvItem0'", CardView.class);
        target.commodityIvCover0 = Utils.findRequiredViewAsType(source, R.id.commodity_iv_cover0,
                "field 'commodityIvCover0'", ImageView.class);
        target.commodityTvName0 = Utils.findRequiredViewAsType(source, R.id.commodity_tv_name0,
                "field 'commodityTvName0'", TextView.class);
        target.commodityTvExtra0 = Utils.findRequiredViewAsType(source, R.id.commodity_tv_extra0,
                "field 'commodityTvExtra0'", TextView.class);
        target.commodityTvPrice0 = Utils.findRequiredViewAsType(source, R.id.commodity_tv_price0,
                "field 'commodityTvPrice0'", TextView.class);
        target.commodityCvItem1 = Utils.findRequiredViewAsType(source, R.id.commodity_cv_item1,
                "field 'commodityCvItem1'", CardView.class);
        target.commodityIvCover1 = Utils.findRequiredViewAsType(source, R.id.commodity_iv_cover1,
                "field 'commodityIvCover1'", ImageView.class);
        target.commodityTvName1 = Utils.findRequiredViewAsType(source, R.id.commodity_tv_name1,
                "field 'commodityTvName1'", TextView.class);
        target.commodityTvExtra1 = Utils.findRequiredViewAsType(source, R.id.commodity_tv_extra1,
                "field 'commodityTvExtra1'", TextView.class);
        target.commodityTvPrice1 = Utils.findRequiredViewAsType(source, R.id.commodity_tv_price1,
                "field 'commodityTvPrice1'", TextView.class);
    }

    @Override
    public void unbind() {
        SectionsAdt.FiveViewHolder target = this.target;
        // A repeated unbind fails here instead of doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The holder's view fields are nulled so it no longer refers to the views.
        target.commodityCvItem0 = null;
        target.commodityIvCover0 = null;
        target.commodityTvName0 = null;
        target.commodityTvExtra0 = null;
        target.commodityTvPrice0 = null;
        target.commodityCvItem1 = null;
        target.commodityIvCover1 = null;
        target.commodityTvName1 = null;
        target.commodityTvExtra1 = null;
        target.commodityTvPrice1 = null;
    }
}
