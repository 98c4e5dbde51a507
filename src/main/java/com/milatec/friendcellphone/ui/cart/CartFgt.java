/*
 * Shows the shopping cart as the view half of a presenter pair. User clicks and adapter item
 * callbacks go to the presenter, which calls back through the CartView methods to refresh the
 * list, totals, freight, the free-shipping hint and edit mode. The function button's tag holds the
 * current mode and routes its click to delete or checkout, and changeView keeps the button's text
 * and tag in step. Views are bound in onCreateView and released in onDestroyView. The cart is
 * loaded through requestData and reloaded on every onResume.
 */
package com.milatec.friendcellphone.ui.cart;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.ui.BaseFragment;
import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.cart.CartListBean;
import com.milatec.friendcellphone.bean.goods.DetailRecommendsBean;
import com.milatec.friendcellphone.ui.cart.adt.CartAdt;
import com.milatec.friendcellphone.ui.cart.div.CartDiv;
import com.milatec.friendcellphone.ui.cart.ppw.DeleteGoodsPpw;
import com.milatec.friendcellphone.ui.goods_specification.PpwSpecification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 购物车
 */
public class CartFgt extends BaseFragment<CartView, CartPresenterImpl> implements CartView,
        CartAdt.OnCartItemListener, PpwSpecification.OnSpecificationListener  {

    /**
     * Values stored as the tag of cartBtnFunction. onViewClicked switches on them, so only these
     * two strings may ever be set as that tag.
     */
    private static final String TAG_CLEARING = "clearing";
    private static final String TAG_DELETE   = "delete";

    /**
     * The selected flag of this view records whether edit mode is on, and a click asks the
     * presenter for the opposite state.
     */
    @BindView(R.id.cart_tv_edit)          TextView                   cartTvEdit;    // 编辑
    @BindView(R.id.cart_tv_hint)          TextView                   cartTvHint;   // 免邮说明
    @BindView(R.id.cart_stlrview_content) SwipeToLoadRecyclerView    cartStlrviewContent;    //商品列表
    @BindView(R.id.cart_tv_check_all)     TextView                   cartTvCheckAll;    // 全选
    @BindView(R.id.cart_tv_total)         TextView                   cartTvTotal;    // 总计
    @BindView(R.id.cart_tv_freight)       TextView                   cartTvFreight;   // 运费
    @BindView(R.id.cart_linlay_billing)   LinearLayout               cartLinlayBilling;    // 结算
    @BindView(R.id.cart_btn_function)     Button                     cartBtnFunction;   // 删除/结算
    @BindView(R.id.cart_linlay_null)      LinearLayout               cartLinlayNull;    // 空视图
    @BindView(R.id.cart_linlay_content)   LinearLayout               cartLinlayContent;   // 内容
    /**
     * Set in onCreateView and released in onDestroyView. ButterKnife's unbind throws if called
     * twice on the same binding.
     */
    Unbinder unbinder;

    private CartAdt              cartAdt;
    /**
     * Created once per fragment and reused for every showSpecifications call. This fragment
     * receives its callbacks.
     */
    private PpwSpecification     ppwSpecification;

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_cart;
    }

    @Override
    protected int getTitlebarResId() {
        return R.id.cart_relay_title;
    }

    /**
     * Reads cartStlrviewContent and cartBtnFunction, so the views must already be bound when this
     * runs.
     */
    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        cartAdt = new CartAdt();
        // onChanged fires only for whole-data notifications such as notifyDataSetChanged, not for
        // item-range notifications. The check-all state is therefore recomputed only when the
        // adapter reports a full change.
        cartAdt.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                presenter.refreshAllCheckStatus();
            }
        });
        cartAdt.setOnCartItemListener(this);
        RecyclerView recyclerView = cartStlrviewContent.getRecyclerView();
        recyclerView.addItemDecoration(new CartDiv(getContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(cartAdt);

        // Starts in checkout mode, which matches the non-edit state that changeView sets.
        cartBtnFunction.setTag(TAG_CLEARING);

        ppwSpecification = new PpwSpecification(getContext());
        ppwSpecification.setOnSpecificationListener(this);
    }

    @Override
    protected CartPresenterImpl getPresenter() {
        return new CartPresenterImpl();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, in addition to the initCart call made from requestData.
        presenter.refreshCart();
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {
        presenter.initCart();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has inflated the view. Fields stay null until this line runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each toggle passes the negation of the view's selected flag. The flag itself changes only
     * when changeView or changeCheckAll is called, so a click alone does not flip it.
     */
    @OnClick({R.id.cart_tv_edit, R.id.cart_tv_check_all, R.id.cart_btn_function})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cart_tv_edit:  // 编辑
                presenter.editOrSucceed(!view.isSelected());
                break;
            case R.id.cart_tv_check_all:  // 全选
                presenter.allChoice(!view.isSelected());
                break;
            case R.id.cart_btn_function:  // 删除/结算
                // The cast holds because only the TAG_ strings are set as this tag. Any other
                // string matches no case and does nothing.
                switch ((String) view.getTag()){
                    case TAG_DELETE:
                        presenter.delete();
                        break;
                    case TAG_CLEARING:
                        presenter.clearing();
                        break;
                }
                break;
        }
    }


    /** 刷新购物车商品 */
    @Override
    public void changeGoods(List<CartListBean.ListBean> cartGoods, List<DetailRecommendsBean.ListBean> goodsBeans) {
        // The empty view shows only when both lists are empty. For example, an empty cart with
        // three recommendations still shows the content area.
        nullView(ListUtils.isEmpty(cartGoods)&& ListUtils.isEmpty(goodsBeans));
        cartAdt.setGoods(cartGoods,goodsBeans);
    }

    /** 刷新购物车有效商品 */
    @Override
    public void changeCartGoods(List<CartListBean.ListBean> cartGoods) {
        cartAdt.setCartGoods(cartGoods);
    }

    /** 刷新编辑状态 */
    @Override
    public void changeView(boolean canEdit) {
        Resources resources = getResources();
        cartAdt.setEdit(canEdit);
        cartTvEdit.setSelected(canEdit);
        cartTvEdit.setText(resources.getString(canEdit ? R.string.accomplish : R.string.edit));
        cartLinlayBilling.setVisibility(canEdit ? View.GONE : View.VISIBLE);
        // The cartTvHint selected flag remembers whether showHint had a price. With canEdit false
        // and the flag true, false | false gives VISIBLE. Leaving edit mode therefore restores the
        // hint only if one was set.
        cartTvHint.setVisibility(canEdit | !cartTvHint.isSelected() ? View.GONE : View.VISIBLE);
        cartBtnFunction.setText(resources.getString(canEdit ? R.string.delete : R.string.clearing));
        // Changing the tag switches the button's click route between presenter.delete and
        // presenter.clearing.
        cartBtnFunction.setTag(canEdit ? TAG_DELETE : TAG_CLEARING);
    }

    /** 展示免邮说明 */
    @Override
    public void showHint(String price) {
        // An empty price hides the hint and clears its selected flag, so a later changeView keeps
        // the hint hidden.
        if (!StringUtils.isEmpty(price)) {
            Resources resources = getResources();
            // The text is the fill string, then the price, then the free_shipping string.
            cartTvHint.setText(resources.getString(R.string.fill) + price + resources.getString(R.string.free_shipping));
            cartTvHint.setSelected(true);
            cartTvHint.setVisibility(View.VISIBLE);
        } else {
            cartTvHint.setSelected(false);
            cartTvHint.setVisibility(View.GONE);
        }
    }

    /** 展示运费 */
    @Override
    public void showFreightFee(String fee) {
        cartTvFreight.setText(getResources().getString(R.string.currency) + fee);
    }

    /** 清空价格 */
    @Override
    public void clearPriceTotal() {
        // Shows the currency string followed by "0" in both the total and the freight views.
        showPriceTotal("0");
        showFreightFee("0");
    }

    /** 展示价格 */
    @Override
    public void showPriceTotal(String price) {
        cartTvTotal.setText(getResources().getString(R.string.currency) + price);
    }

    /**
     * Exactly one of the empty layout and the content layout is visible after each call.
     */
    public void nullView(boolean isNull) {
        if (isNull) {
            cartLinlayNull.setVisibility(View.VISIBLE);
            cartLinlayContent.setVisibility(View.GONE);
        } else {
            cartLinlayNull.setVisibility(View.GONE);
            cartLinlayContent.setVisibility(View.VISIBLE);
        }
    }

    /** 启动指定界面 */
    @Override
    public void startAty(Class clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }

    /** 刷新购物车商品数 */
    @Override
    public void refreshCartNumber() {
        ((MainAty) getActivity()).getTotalQuantity();
    }

    /** 展示规格选择 */
    @Override
    public void showSpecifications(String goodId) {
        // Popup parameters are the source marker "goods_list" and the good id. The popup is
        // anchored to the function button.
        Map<String, String> maps = new HashMap<>();
        maps.put("whence", "goods_list");
        maps.put("good_id", goodId);
        ppwSpecification.setData(maps);
        ppwSpecification.show(cartBtnFunction);
    }

    /** 展示编辑功能 */
    @Override
    public void showEdit(boolean isShow) {
        cartTvEdit.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /** 改变编辑状态 */
    @Override
    public void changeEditStatus(boolean isEdit) {
        // Updates only the label. Unlike changeView, it leaves the selected flag, the adapter mode
        // and the button unchanged.
        cartTvEdit.setText(getResources().getString(isEdit ? R.string.accomplish : R.string.edit));
    }

    /**
     * Each call builds a new confirmation popup. Only confirm reaches the presenter, and it passes
     * back the same cartIds string this method received.
     */
    @Override
    public void showDeleteGoodsHint(final String cartIds) {
        DeleteGoodsPpw ppw = new DeleteGoodsPpw(getContext());
        ppw.setCallback(new DeleteGoodsPpw.Callback() {
            @Override
            public void confirm() {
                presenter.confirmDelete(cartIds);
            }

            @Override
            public void cancel() {

            }
        });
        ppw.show(cartBtnFunction);
    }

    @Override
    public void changeCheckAll(boolean isSelected) {
        // Sets the flag only when it differs from the requested state.
        if (cartTvCheckAll.isSelected() != isSelected) cartTvCheckAll.setSelected(isSelected);
    }

    /**
     * This adapter callback and the ones below pass item positions to the presenter unchanged.
     */
    @Override
    public void onCartGoodItem(int position) {
        presenter.cartGoodDetails(position);
    }

    @Override
    public void onAddOrSubtract(int position, int addOrSubtract) {
        presenter.addOrSubtractGoods(position, addOrSubtract);
    }

    @Override
    public void onSelect(int position, boolean isSelected) {
        presenter.setSelect(position, isSelected);
    }

    /**
     * A delete from a row is routed to removeSoldOutGood, not to the multi-item delete flow.
     */
    @Override
    public void onDelete(int position) {
        presenter.removeSoldOutGood(position);
    }

    @Override
    public void onAddCart(int position) {
        presenter.addCart(position);
    }

    @Override
    public void onRecommendGoodItem(int position) {
        presenter.recommendGoodDetails(position);
    }

    /**
     * After the specification popup adds an item, reloads the cart and refreshes the total count.
     * refreshCartNumber casts the host activity to MainAty, so this fragment must be hosted by
     * MainAty.
     */
    @Override
    public void onAddSucceed() {
        presenter.refreshCart();
        refreshCartNumber();
    }

    @Override
    public void onSpecification(String attrIds, String attrDesc, String stock, String number) {

    }

}
