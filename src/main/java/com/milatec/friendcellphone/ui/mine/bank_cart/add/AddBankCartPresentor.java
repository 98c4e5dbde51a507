/*
 * Presenter contract the activity calls: bind a card from holder name and number, and look up
 * which bank a number belongs to.
 */
package com.milatec.friendcellphone.ui.mine.bank_cart.add;

import com.milatec.frame.ui.BasePresenter;

public abstract class AddBankCartPresentor<T> extends BasePresenter<T> {

    abstract void bindBankCart(String openName, String cardCode);

    abstract void getInfo(String account_number);
}
