/*
 * Declares what the detail screen offers its presenter: rendering each loaded part (goods, group
 * info and list, description, parameters, guarantee, comments and spec attributes), toggling the
 * spec and collect controls, opening the spec picker, and moving between screens through startAty
 * and finishAty.
 */
package com.milatec.friendcellphone.ui.aty_details;

import android.os.Bundle;
import android.view.View;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.activity_group.GroupInfoBean;
import com.milatec.friendcellphone.bean.activity_group.GroupListBean;
import com.milatec.friendcellphone.bean.goods.DetailCommInfoBean;
import com.milatec.friendcellphone.bean.goods.DetailDescBean;
import com.milatec.friendcellphone.bean.goods.DetailInsuranceBean;
import com.milatec.friendcellphone.bean.goods.DetailParamBean;
import com.milatec.friendcellphone.bean.goods.GetSpecAttrBean;
import com.milatec.friendcellphone.bean.goods.GoodsDetailBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillGoodsDetailsBean;

import java.util.List;
import java.util.Map;

public interface AtyDetailsView extends BaseView {

    void changeCollectStatus();

    /**
     * The presenter passes true when the goods has specs, that is, when isSku is 1.
     */
    void changeShowSpecification(boolean showSpecification);

    void showGroupCommodity(GoodsDetailBean goodsDetailBean);

    void showSeckillCommodity(GetSeckillGoodsDetailsBean getSeckillGoodsDetailsBean);

    void showGroupInfo(GroupInfoBean groupInfo);

    void showGroupList(List<GroupListBean.ListBean> listBeans);

    void changeMessage(View v);

    void initSpecification(String detailsType);

    void showDesc(DetailDescBean detailDescBean);

    void showParam(DetailParamBean detailParamBean);

    void showInsurance(DetailInsuranceBean detailInsuranceBean);

    void showCommInfo(List<DetailCommInfoBean.CommentsBean> commentsEntities);

    void showOrderHint(String message);
    void showSpecAttr(List<GetSpecAttrBean.SpecAttrListBean> specAttrs);
    /**
     * pBundle may be null; the presenter passes null when opening the login screen.
     */
    void startAty(Class pClass, Bundle pBundle);

    void finishAty(boolean c);

    /**
     * The map holds the goods id, a "whence" value naming the calling context, and the spec to
     * preselect.
     */
    void showSpecification(Map<String, String> map);
}
