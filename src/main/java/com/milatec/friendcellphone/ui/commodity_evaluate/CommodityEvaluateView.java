package com.milatec.friendcellphone.ui.commodity_evaluate;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.goods.GoodsCommentsBean;

import java.util.List;

public interface CommodityEvaluateView extends BaseView {

    /**
     * 修改评价
     * @param evaluates 评价列表
     */
    void changeEvaluate(List<GoodsCommentsBean.ListBean> evaluates);

    /**
     * 改变comment count
     * @param count comment count
     */
    void changeCount(GoodsCommentsBean.CountBean count);

    /**
     * 刷新或加载数据成功
     */
    void refreshOrLoadSucceed();

    /**
     * 无数据时显示
     */
    void nullView();
}
