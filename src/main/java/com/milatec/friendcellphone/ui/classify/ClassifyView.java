/*
 * Receives the first-level category list and, separately, the single entry whose children the
 * content area should show.
 */
package com.milatec.friendcellphone.ui.classify;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.goods.GoodsCategoryListBean;

import java.util.List;

public interface ClassifyView extends BaseView {

    void loadParentMenu(List<GoodsCategoryListBean.ListBean> beans);

    void changeChildMenu(GoodsCategoryListBean.ListBean data);

}
