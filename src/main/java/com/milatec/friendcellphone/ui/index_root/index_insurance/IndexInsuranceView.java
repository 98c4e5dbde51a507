/*
 * Lists the calls the insurance presenter makes on its screen: show adverts and products, jump by
 * an advert's rule and parameter, stop the loading indicators, and start an activity with extras.
 */
package com.milatec.friendcellphone.ui.index_root.index_insurance;

import android.app.Activity;
import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.index.IndexInsuranceBean;

import java.util.List;

public interface IndexInsuranceView extends BaseView {
    void showAdvert(List<IndexInsuranceBean.AdvertsBean> adverts);

    void showInsurance(List<IndexInsuranceBean.InsuranceBean> insurance);

    void ruleSkip (String targetRule, String param);

    void stopRefreshOrLoad();

    void startAty(Class<? extends Activity> clazz, Bundle bundle);
}
