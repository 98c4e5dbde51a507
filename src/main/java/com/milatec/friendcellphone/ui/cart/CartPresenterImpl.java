/*
 * Drives the shopping cart screen: user actions call the interactor, and its
 * OnRequestFinishedListener callbacks push lists, totals and hints to the CartView. Two lists are
 * kept. cartList is the server response, and notSoldOutCartList holds the same beans filtered to
 * sellable items. Checkout, delete, edit mode and the select-all count all work on
 * notSoldOutCartList. In edit mode only local edit quantities change, and leaving edit mode sends
 * them to the server in one batch. refreshCart does nothing until initCart's cart request has
 * succeeded once.
 */
package com.milatec.friendcellphone.ui.cart;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.zero.android.common.util.GSONUtils;
import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;

import com.google.gson.reflect.TypeToken;
import com.milatec.frame.config.LoginStatus;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.cart.CartListBean;
import com.milatec.friendcellphone.bean.cart.GetTotalAmountsBean;
import com.milatec.friendcellphone.bean.cart.UpdCartBean;
import com.milatec.friendcellphone.bean.goods.DetailRecommendsBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsAty;
import com.milatec.friendcellphone.ui.order.ConfirmOrderAty;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class CartPresenterImpl extends CartPresenter<CartView> implements CartInteractor.OnRequestFinishedListener {

    private CartInteractor interactor;
    /**
     * Goods id kept from addCart until the onFindGoodsAttr callback decides how to add it.
     */
    private String addCartGoodId;
    private String goodsCateId = "";
    /**
     * Chooses which list the view receives: notSoldOutCartList without recommendations when true,
     * cartList with recommendations otherwise.
     */
    private boolean isEdit;
    /**
     * Both freight values are set only on a non-edit cart load and are read later by
     * onGetTotalAmountsSucceed.
     */
    private String mFreight2freeRule;
    private String mFreightFee;
    /**
     * User id read once at construction and sent with every cart request.
     */
    private final String mId;
    private List<CartListBean.ListBean> cartList;
    private List<DetailRecommendsBean.ListBean> recommendGoods;
    /**
     * Rebuilt in place by getNotSoldOutGoods, so the object never changes, only its contents.
     */
    private List<CartListBean.ListBean> notSoldOutCartList = new ArrayList<>();
    /**
     * Index-aligned with notSoldOutCartList, or empty after a reload; onUpDateSucceed reads
     * notSoldOutCartList.get(i) for each i of this list.
     */
    private List<UpdCartBean> updCart = new ArrayList<>();
    /** 用户是否有刷新操作（刷新后执行 购物车列表 访问） */
    private boolean isRefesh = false;

    private int selectedCartGoodsItemCount = 0;  // 用户列表当前选中多少项购物车商品项

    public CartPresenterImpl() {
        interactor = new CartInteractorImpl();
        mId = DataSet.getInstance().getUser().getM_id();
    }

    /**
     * 购物车访问成功
     */
    @Override
    public void onCartListSucceed(CartListBean bean) {
        view.removeProgress();
        // Marks that a cart load has completed, which lets refreshCart reload from now on.
        if (!isRefesh) isRefesh = true;
        cartList = bean.getList();
        // Also resets each sellable bean's edit quantity to its server quantity and empties
        // updCart.
        getNotSoldOutGoods(cartList);
        view.changeCheckAll(false);

        // Selection starts again from zero after every load, matching the unchecked select-all
        // box.
        selectedCartGoodsItemCount = 0;

        // In edit mode with nothing sellable left, edit mode is left and recommendations are
        // fetched again so the normal view can show them.
        if (isEdit) {
            if (!ListUtils.isEmpty(notSoldOutCartList)) {
                view.changeGoods(notSoldOutCartList, null);
            } else {
                // 购物车没商品了
                isEdit = false;
                view.changeEditStatus(isEdit);
                view.changeView(isEdit);
                interactor.detailRecommends(goodsCateId, this);
            }
        } else {
            view.changeGoods(cartList, recommendGoods);
            mFreight2freeRule = bean.getFreight2free_rule();
            mFreightFee = bean.getFreight_fee();
            view.showHint(mFreight2freeRule);
            // Freight shows 0 because no item counts as selected yet.
            view.showFreightFee("0");
        }
    }

    /**
     * Keeps only beans whose is_on_sale and status both equal "1", and copies quantity into
     * edit_quantity so edits start from the server value.
     */
    private void getNotSoldOutGoods(List<CartListBean.ListBean> list) {
        notSoldOutCartList.clear();
        updCart.clear();
        for (int i = 0, size = ListUtils.getSize(list); i < size; i++) {
            CartListBean.ListBean bean = list.get(i);
            if ("1".equals(bean.getIs_on_sale()) && "1".equals(bean.getStatus())) {
                bean.setEdit_quantity(bean.getQuantity());
                notSoldOutCartList.add(bean);
            }
        }
        // The edit button is offered only when at least one item is sellable.
        view.showEdit(!ListUtils.isEmpty(notSoldOutCartList));
    }

    /**
     * 删除商品成功，重新访问购物车
     */
    @Override
    public void onDeleteSucceed(String message) {
        view.showToast(message);
        view.removeProgress();
        view.refreshCartNumber();
        // Reloads the list so both lists drop the deleted items.
        interactor.cartList(mId, this);
    }

    /**
     * 购物车批量修改成功
     */
    @Override
    public void onUpDateSucceed(String message) {
        // Applies the sent quantities back to the beans, relying on updCart being built in
        // notSoldOutCartList order; a reload since then has emptied it.
        for (int i = 0, size = ListUtils.getSize(updCart); i < size; i++) {
            CartListBean.ListBean bean = notSoldOutCartList.get(i);
            UpdCartBean updCartBean = updCart.get(i);
            bean.setQuantity(updCartBean.getQuantity());
            bean.setEdit_quantity(updCartBean.getQuantity());
        }
        // Redraws whichever list the view currently shows; both hold the same updated beans.
        if (isEdit) {
            view.changeCartGoods(notSoldOutCartList);
        } else {
            view.changeCartGoods(cartList);
        }
        view.refreshCartNumber();
    }

    @Override
    public void onFindGoodsAttr(int attrCount) {
        // An attribute count of 1 opens the specification picker for the goods; any other count
        // adds one unit at once with empty specification arguments.
        if (1 == attrCount) {
            view.showSpecifications(addCartGoodId);
        } else {
            interactor.addToCart(DataSet.getInstance().getUser().getM_id(), addCartGoodId, "1", "", "", this);
        }
    }

    /**
     * 推荐商品访问成功
     */
    @Override
    public void onRecommendsSucceed(List<DetailRecommendsBean.ListBean> recommendGoods) {
        view.removeProgress();
        // cartList is still null here if the recommendations arrive before the first cart load,
        // since initCart sends both requests together.
        this.recommendGoods = recommendGoods;
        view.changeGoods(cartList, this.recommendGoods);
    }

    /**
     * 加入购物车成功
     */
    @Override
    public void onAddSucceed(String message) {
        view.showToast(message);
        view.refreshCartNumber();
        interactor.cartList(mId, this);
    }

    /**
     * 计算总金额
     */
    @Override
    public void onGetTotalAmountsSucceed(GetTotalAmountsBean bean) {
        String priceTotal = bean.getPrice_total();
        // An empty rule becomes "0" and stays stored, so no freight is charged after that.
        if (TextUtils.isEmpty(mFreight2freeRule)) {
            mFreight2freeRule = "0";
        }
        if (TextUtils.isEmpty(priceTotal)) {
            priceTotal = "0";
        }

        String freightFee = "0";
        // Example: rule "99" and total "80.5" give 99 > 80.5, so the stored fee is charged; a
        // total of "120" gives freight "0".
        if (Float.parseFloat(mFreight2freeRule) > Float.parseFloat(priceTotal)) {
            freightFee = mFreightFee;
        }

        view.showFreightFee(freightFee);
        view.showPriceTotal(priceTotal);
    }

    /**
     * 请求出错调用
     */
    @Override
    public void onError(String message) {
        view.showToast(message);
    }

    /**
     * 初始化购物车
     */
    @Override
    void initCart() {
        view.showProgress();
        // Blocks refreshCart until this cart request succeeds.
        isRefesh = false;
        interactor.cartList(mId, this);
        interactor.detailRecommends(this.goodsCateId, this);
    }

    /**
     * 清算
     */
    @Override
    void clearing() {
        // Checkout passes the checked sellable cart ids to the order screen; with none checked it
        // only shows a hint.
        String cartIds = getCartIds();

        if (StringUtils.isEmpty(cartIds)) {
            view.showToast(x.app().getString(R.string.hint_select_goods));
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("whence", "cart");
        bundle.putString("cart_ids", cartIds);
        view.startAty(ConfirmOrderAty.class, bundle);
    }

    /**
     * 删除商品
     */
    @Override
    void delete() {
        String cartIds = getCartIds();

        if (StringUtils.isEmpty(cartIds)) {
            view.showToast(x.app().getString(R.string.hint_select_goods));
            return;
        }
        // The view asks the user and then calls confirmDelete with these same ids.
        view.showDeleteGoodsHint(cartIds);
    }

    /**
     * 确认删除
     *
     * @param cartIds
     */
    @Override
    void confirmDelete(String cartIds) {
        view.showProgress();
        // On success, onDeleteSucceed reloads the cart.
        interactor.delFromCart(mId, cartIds, this);
    }

    /**
     * Joins the cart ids of checked sellable beans with commas, e.g. checked ids 12 and 15 give
     * "12,15", or "" when none are checked. Checks set through cartList count too, because both
     * lists hold the same bean objects.
     */
    private String getCartIds() {

        int size = ListUtils.getSize(notSoldOutCartList);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < size; i++) {
            CartListBean.ListBean listBean = notSoldOutCartList.get(i);
            if (listBean.isChecked()) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(listBean.getCart_id());
            }
        }

        return builder.toString();
    }

    /**
     * 全选按钮点击
     */
    @Override
    void allChoice(boolean isChecked) {
        int size = ListUtils.getSize(notSoldOutCartList);
        // Example with 3 sellable items: checking gives 3, unchecking gives 3 - 3 = 0.
        selectedCartGoodsItemCount = size - (isChecked ? 0 : size);
        for (int i = 0; i < size; i++) {
            notSoldOutCartList.get(i).setChecked(isChecked);
        }

        if (isEdit) {
            view.changeGoods(notSoldOutCartList, null);
        } else {
            view.changeGoods(cartList, recommendGoods);
        }
    }

    /**
     * 编辑或者完成按钮点击成功
     */
    @Override
    void editOrSucceed(boolean isEdit) {
        this.isEdit = isEdit;

        view.changeView(isEdit);

        int size = ListUtils.getSize(notSoldOutCartList);
        // Each sellable item's edit quantity goes into updCart in list order; onUpDateSucceed
        // relies on that order.
        updCart.clear();
        for (int i = 0; i < size; i++) {
            CartListBean.ListBean bean = notSoldOutCartList.get(i);
            bean.setChecked(false);
            updCart.add(new UpdCartBean(bean.getGoods_id(), bean.getProduct_id(), bean.getEdit_quantity()));
        }

        selectedCartGoodsItemCount = 0;

        if (isEdit) {
            view.changeGoods(notSoldOutCartList, null);
        } else {
            Log.e("CartPresenter", "size" + cartList.size());
            view.changeGoods(cartList, recommendGoods);
            // Leaving edit mode sends the snapshot as a JSON list, unless there are no sellable
            // items.
            if (ListUtils.isEmpty(updCart))
                return;

            String cartJson = GSONUtils.toJson(updCart, new TypeToken<List<UpdCartBean>>() {
            }.getType()) ;

            interactor.updCart(mId, cartJson, this);
        }
    }

    /**
     * 购物车内商品点击跳商品详情
     */
    @Override
    void cartGoodDetails(int position) {
        // position indexes cartList; tapping an item that is off sale or has another status does
        // nothing.
        CartListBean.ListBean listBean = cartList.get(position);
        if ("1".equals(listBean.getIs_on_sale()) && "1".equals(listBean.getStatus())) {
            Bundle bundle = new Bundle();
            bundle.putString("goods_id", listBean.getGoods_id());
            view.startAty(CommodityDetailsAty.class, bundle);
        }
    }

    /**
     * 推荐商品点击跳商品详情
     */
    @Override
    void recommendGoodDetails(int position) {
        DetailRecommendsBean.ListBean listBean = recommendGoods.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", listBean.getGoods_id());
        view.startAty(CommodityDetailsAty.class, bundle);
    }

    /**
     * 向购物车加或者减商品
     */
    @Override
    void addOrSubtractGoods(int position, int mode) {

        // position indexes notSoldOutCartList. mode 0 adds one and 1 subtracts one but never below
        // 1. Only edit_quantity changes here; the server sees it when edit mode ends.
        CartListBean.ListBean listBean = notSoldOutCartList.get(position);

        String editQuantity = listBean.getEdit_quantity();
        // An empty edit quantity leaves the item unchanged.
        if (StringUtils.isEmpty(editQuantity)) {
            return;
        }
        int quantity = Integer.parseInt(editQuantity);
        switch (mode) {
            case 0:
                quantity++;
                break;
            case 1:
                // Example: at "1", subtracting shows the minimum hint and keeps 1. A mode other
                // than 0 or 1 writes the value back unchanged.
                if (1 < quantity) {
                    quantity--;
                } else {
                    view.showToast(x.app().getString(R.string.min_number));
                }
                break;
        }
        listBean.setEdit_quantity(quantity + "");
        view.changeCartGoods(notSoldOutCartList);
    }

    /**
     * 设置对应商品的选中状态
     *
     * @param positiontion onBindVH获取的position
     * @param isSelect     是否被选中
     */
    @Override
    void setSelect(int positiontion, boolean isSelect) {
        // The counter moves before the bean changes and does not check whether the bean was
        // already in that state.
        selectedCartGoodsItemCount += isSelect ? 1 : -1;

        // position indexes the list the view was last given: cartList in normal mode,
        // notSoldOutCartList in edit mode.
        if (!isEdit) {
            CartListBean.ListBean listBean = cartList.get(positiontion);
            // 设置对应的CartListBean选中状态
            listBean.setChecked(isSelect);
            view.changeCartGoods(cartList);
        } else {
            CartListBean.ListBean listBean = notSoldOutCartList.get(positiontion);
            // 设置对应的CartListBean选中状态
            listBean.setChecked(isSelect);
            view.changeCartGoods(notSoldOutCartList);
        }
    }

    /**
     * 增加商品到购物车
     */
    @Override
    void addCart(int position) {
        DetailRecommendsBean.ListBean listBean = recommendGoods.get(position);
        String goodsId = listBean.getGoods_id();
        addCartGoodId = goodsId;
        // Adding continues in onFindGoodsAttr once the attribute count arrives.
        interactor.findGoodsAttr(goodsId, this);
    }

    /**
     * 删除已下架商品
     */
    @Override
    void removeSoldOutGood(int position) {
        // position indexes cartList, which is the only list that holds items no longer on sale.
        CartListBean.ListBean listBean = cartList.get(position);
        view.showProgress();
        interactor.delFromCart(mId, listBean.getCart_id(), this);
    }

    /**
     * 刷新购物车
     */
    @Override
    void refreshCart() {
        // Reloads only after one load has succeeded and only while the user is logged in.
        if (isRefesh && LoginStatus.isLogin())
            interactor.cartList(mId, this);
    }

    /**
     * 刷新全选选项的半选状态
     */
    @Override
    void refreshAllCheckStatus() {

        // 全部未选中状态
        if (selectedCartGoodsItemCount == 0) {
            view.changeCheckAll(false);
            view.clearPriceTotal();
            return;
        }

        // 全部选中状态
        if (selectedCartGoodsItemCount == ListUtils.getSize(notSoldOutCartList)) {
            view.changeCheckAll(true);
        } else {
            // 半选
            view.changeCheckAll(false);
        }

        // In edit mode no total is requested; prices are fetched only for checked items in normal
        // mode.
        if (!isEdit) {
            // 重新计算总价格
            String ids = getCartIds();
            if (!StringUtils.isEmpty(ids)) {
                interactor.getTotalAmounts(mId, ids, this);
            } else {
                view.clearPriceTotal();
            }
        }

    }
}
