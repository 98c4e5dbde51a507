/*
 * Is the screen side of the home page. IndexPresenterImpl feeds it section lists and seckill data
 * and ends refreshes through it. It also hands the view navigation by target rule and the
 * specification choice for goods that have specifications.
 */
package com.milatec.friendcellphone.ui.index;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.index.IndexBean;
import com.milatec.friendcellphone.bean.seckill.GetNewlySeckillGoodsBean;

import java.util.List;

public interface IndexView extends BaseView {

    void refreshFinish();

    void adverts(List<IndexBean.AdvertsBean> adverts);

    void navs(List<IndexBean.NavsBean> navs, String navsNumber);

    void groups(List<IndexBean.GroupsBean> groups);

    void seckills(GetNewlySeckillGoodsBean getNewlySeckillGoodsBean);

    void recommends(List<IndexBean.RecommendsBean> recommends);

    void sections(List<IndexBean.SectionsBean> sections);

    void refreshCartNumber();

    void ruleSkip(String target_rule, String param);

    void dataNull();

    void showSpecification(String goodsId);
}
