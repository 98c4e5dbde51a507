/*
 * Contract the goods detail presenter drives: each show method receives one response from the
 * presenter's requests, while the remaining methods toggle state, open screens or close the
 * screen.
 */
package com.milatec.friendcellphone.ui.commodity_details;

import android.os.Bundle;
import android.view.View;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.cart.GetTotalQuantityBean;
import com.milatec.friendcellphone.bean.goods.DetailCommInfoBean;
import com.milatec.friendcellphone.bean.goods.DetailDescBean;
import com.milatec.friendcellphone.bean.goods.DetailInsuranceBean;
import com.milatec.friendcellphone.bean.goods.DetailParamBean;
import com.milatec.friendcellphone.bean.goods.GetSpecAttrBean;
import com.milatec.friendcellphone.bean.goods.GoodsDetailBean;

import java.util.List;
import java.util.Map;

public interface CommodityDetailsView extends BaseView {

    void showCommInfo(List<DetailCommInfoBean.CommentsBean> list);

    void showCommodity(GoodsDetailBean detailBean);

    void changeCollectStatus();

    /**
     * The presenter passes true when the main detail request fails and false for the back button.
     */
    void finishAty(boolean showToast);

    void showQuantity(GetTotalQuantityBean getTotalQuantityBean);

    void showOrHideSpecification(boolean visibility);

    void showSpecAttr(List<GetSpecAttrBean.SpecAttrListBean> specAttr);

    void showDesc(DetailDescBean detailDescBean);

    void showParam(DetailParamBean detailParamBean);

    void showInsurance(DetailInsuranceBean detailInsuranceBean);

    void showSpecification(Map<String, String> map);

    void changeMessage(View view);

    /**
     * The bundle may be null, as when the presenter opens the login screen.
     */
    void startAty(Class aty, Bundle data);

    void showShare();
}
