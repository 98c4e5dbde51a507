/*
 * Declares the actions a commodity details presenter must provide: view clicks, advert clicks by
 * position, loading with optional progress, and spec changes.
 */
package com.milatec.friendcellphone.ui.commodity_details;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

public abstract class CommodityDetailsPresenter<T> extends BasePresenter<T> {

    public abstract void click(View v);

    public abstract void clickAdvert(int position);

    public abstract void loadCommodity(final boolean showProgress);

    public abstract void changeSpecification(String goodsAttrIds, String goodsAttrDesc, String repertory, String quantity);

}
