package com.milatec.friendcellphone.ui.aty_details;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

import java.util.List;

/**
 * <p>模块商品详情Presenter<p>
 */

public abstract class AtyDetailsPresenter<T> extends BasePresenter<T> {
    /**
     * 点击
     *
     * @param view
     */
    abstract void click(View view);

    /**
     * 加载商品数据
     *
     * @param isShowProgress
     */
    abstract void loadCommodity(boolean isShowProgress);

    /**
     * 刷新拼团列表
     */
    abstract void refreshGroupList();

    /**
     * 刷新秒杀商品
     */
    abstract void refreshSeckillGood();

    /**
     * 点击广告
     *
     * @param images
     * @param index
     */
    public abstract void clickAdvert(List<String> images, int index);

    /**
     * 点击拼团项
     *
     * @param view
     * @param index
     * @param orderMember
     */
    abstract void clickGroupItem(View view, int index, int orderMember);

    /**
     * 选择规格
     *
     * @param goodsAttrIds
     * @param goodsAttrDesc
     * @param repertory
     * @param quantity
     */
    abstract void changeSpecification(String goodsAttrIds, String goodsAttrDesc, String repertory, String quantity);
}
