/*
 * Declares the actions CartFgt forwards to its presenter, keyed by adapter position or by a
 * selection or edit flag. The methods are package-private and abstract, so any concrete presenter
 * must live in this package to implement them.
 */
package com.milatec.friendcellphone.ui.cart;

import com.milatec.frame.ui.BasePresenter;

public abstract class CartPresenter<T> extends BasePresenter<T>{
    abstract void addCart(int goodPosition);
    abstract void cartGoodDetails(int goodPosition);
    abstract void recommendGoodDetails(int goodPosition);
    abstract void refreshCart();
    abstract void refreshAllCheckStatus();
    abstract void initCart();
    abstract void setSelect(int goodPosition, boolean isSelected);
    /**
     * mode carries the addOrSubtract value from onAddOrSubtract unchanged.
     */
    abstract void addOrSubtractGoods(int goodPosition, int mode);
    abstract void removeSoldOutGood(int goodPosition);
    abstract void allChoice(boolean isSelected);
    abstract void clearing();
    abstract void editOrSucceed(boolean canEdit);
    abstract void delete();
    /**
     * cartIds is the string first given to showDeleteGoodsHint and handed back when the popup is
     * confirmed.
     */
    abstract void confirmDelete(String cartIds);
}
