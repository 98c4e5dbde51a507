package com.milatec.friendcellphone.ui.special;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.goods.GoodsListBean;
import com.milatec.friendcellphone.bean.goods.SpecialDetailBean;

import java.util.List;

/**
 * View of the special area page. changGoods always receives the whole accumulated list, not just
 * the new page. refreshOrLoadSucceed ends either a refresh or a load more.
 */
public interface SpecialCommodityView extends BaseView {

    /**
     * 修改标题
     * @param title 标题
     */
    void title(String title);

    /**
     * 添加商品
     * @param goods 商品列表
     */
    void changGoods(List<GoodsListBean.ListBean> goods);


    /**
     * 显示专区详情
     * @param specialDetailBean 专区详情
     */
    void showDetails(SpecialDetailBean specialDetailBean);

    /**
     * 跳转页面
     *
     * @param aty    要跳转页面的class
     * @param bundle 数据信息
     */
    void startAty(Class aty, Bundle bundle);

    /**
     * 结束页面
     */
    void finishAty();

    /**
     * 刷新加载成功
     */
    void refreshOrLoadSucceed();

}
