/*
 * Shows brands as a single-selection list in which each BrandBean carries its own selected flag,
 * and convert mirrors that flag onto the row view. setNewData carries the current selection over
 * to a fresh list by brand_id, selectPosition moves it by index, and getSelectedItem finds it.
 */
package com.milatec.friendcellphone.ui.quoted_price.adt;

import cn.zero.android.common.util.ListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.list.GetListBean;

import java.util.List;

/**
 * 品牌报价适配器
 */
public class QuotedPriceAdt extends BaseQuickAdapter<GetListBean.BrandBean, BaseViewHolder> {

    public QuotedPriceAdt(List<GetListBean.BrandBean> data) {
        super(R.layout.listitem_quoted_price,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetListBean.BrandBean item) {
        helper.setText(R.id.quoted_price_tv_item,item.getName());
        // The row's selected state follows the bean flag, so any change to the flags shows on the
        // next bind.
        helper.itemView.setSelected(item.isSelected());
    }

    @Override
    public void setNewData(List<GetListBean.BrandBean> data) {
        int listSize = ListUtils.getSize(data);
        // The selection must be read before super.setNewData replaces the list, because
        // getSelectedItem scans getData().
        GetListBean.BrandBean selectBrand = getSelectedItem();
        boolean selected = false;
        for (int i = 0; i < listSize; i++) {
            GetListBean.BrandBean brandBean = data.get(i);
            if (null == selectBrand) {
                if (i == 0) {
                    brandBean.setSelected(true);
                    selected = true;
                } else {
                    brandBean.setSelected(false);
                }
            } else {
                // Example: the old selection has brand_id 5; a new item with id 5 at index 2
                // becomes selected and every other item is cleared.
                if (selectBrand.getBrand_id().equals(brandBean.getBrand_id())) {
                    brandBean.setSelected(true);
                    selected = true;
                } else {
                    brandBean.setSelected(false);
                }
            }
        }
        // If the old brand is missing from the new list, index 0 is selected instead; an empty or
        // null list selects nothing.
        if (!ListUtils.isEmpty(data) && !selected) {
            data.get(0).setSelected(true);
        }
        super.setNewData(data);
    }

    public void selectPosition(int position) {
        List<GetListBean.BrandBean> brandBeans = getData();
        int brandSize  = ListUtils.getSize(brandBeans);
        // Out-of-range positions are clamped: 7 on a five-item list becomes 4, and -3 becomes 0.
        // Only the flags change; no notify call is made here.
        if (position >= brandSize) {
            position = brandSize - 1;
        }
        if (position < 0) {
            position = 0;
        }
        for (int i = 0; i < brandSize; i++) {
            brandBeans.get(i).setSelected(i == position);
        }
    }

    public GetListBean.BrandBean getSelectedItem() {
        List<GetListBean.BrandBean> brandBeans = getData();
        int brandSize  = ListUtils.getSize(brandBeans);
        // Returns the first flagged bean, or null when none is flagged or the list is empty.
        for (int i = 0; i < brandSize; i++) {
            if (brandBeans.get(i).isSelected()) {
                return brandBeans.get(i);
            }
        }
        return null;
    }

}
