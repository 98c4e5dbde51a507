/*
 * Shows the user's bank cards in a swipe-menu list and lets the user unbind a card, add a card, or
 * pick one when opened from the withdraw screen. The activity only displays things. Clicks go to
 * BankCartPresenterImpl, which is built from the KEY_WHENCE extra, and the presenter calls back
 * showBankCart, nullView, showHint, requestResult and finishAty. Unbinding takes two steps: a
 * swipe-menu click makes the presenter remember the card and call showHint, which opens
 * PpwBankCart, and that popup's onConfirm asks the presenter to delete. Adding a card opens
 * another screen for a result, and RESULT_OK reloads the list.
 */
package com.milatec.friendcellphone.ui.mine.bank_cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.swipemenulistview.SwipeMenu;
import cn.zero.android.common.swipemenulistview.SwipeMenuCreator;
import cn.zero.android.common.swipemenulistview.SwipeMenuItem;
import cn.zero.android.common.swipemenulistview.SwipeMenuListView;

import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.finance.MyWithdrawAccountBean;
import com.milatec.friendcellphone.ui.mine.bank_cart.adt.BankCartAdt;
import com.milatec.friendcellphone.ui.mine.bank_cart.ppw.PpwBankCart;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 银行卡界面
 */
public class BankCartAty extends BaseAty<BankCartView, BankCartPresenterImpl> implements BankCartView,
        PpwBankCart.OnPpwListener {

    /** 启动银行卡界面启示。 */
    public static final String KEY_WHENCE = "whence";
    /** 从提现界面启动。 */
    public static final String VALUE_WITHDRAW = "withdraw";
    /** 从我的钱包启动。 */
    public static final String VALUE_WALLET = "wallet";

    /**
     * List of cards, filled by bankCartAdt and shown only while at least one card exists.
     */
    @BindView(R.id.select_bank_card_stlrecv_cards)
    SwipeMenuListView selectBankCardStlrecvCards;
    /**
     * Empty-state layout that takes the list's place when the server returns no cards.
     */
    @BindView(R.id.select_bank_card_relay_null)
    RelativeLayout selectBankCardRelayNull;

    /**
     * Confirmation popup for unbinding; this activity is its listener, so its confirm click
     * arrives in onConfirm.
     */
    private PpwBankCart ppwBankCart;
    private BankCartAdt bankCartAdt;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        initCarts();
        ppwBankCart = new PpwBankCart(this);
        ppwBankCart.setOnPpwListener(this);
    }

    /**
     * Gives every row one "unbind" menu item revealed by swiping; its width is 81dp converted to
     * pixels with AutoSizeUtils so it scales with the screen.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void create(SwipeMenu menu) {
            SwipeMenuItem swp = new SwipeMenuItem(BankCartAty.this);
            swp.setBackground(R.color.my_bank_dard_menu_bg);
            // Opaque white title text, written as an ARGB value.
            swp.setTitleColor(0xFFFFFFFF);
            swp.setWidth(AutoSizeUtils.dp2px(BankCartAty.this, 81));
            swp.setTitle(R.string.unbind);
            swp.setTitleSize(20);
            menu.addMenuItem(swp);
        }
    };

    /**
     * Must run before the list is used, because it installs the header, the menu creator, both
     * click listeners and the adapter.
     */
    private void initCarts() {
        /* 添加空头部视图，因此条目点击位置需减一 */
        selectBankCardStlrecvCards.addHeaderView(new View(BankCartAty.this));
        bankCartAdt = new BankCartAdt();
        selectBankCardStlrecvCards.setMenuCreator(mSwipeMenuCreator);
        selectBankCardStlrecvCards.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header takes list position 0, so the first card arrives as position 1 and
                // becomes index 0 of the presenter's card list.
                presenter.clickItem(position - 1, BankCartPresenter.TYPE_ITEM);
            }
        });
        selectBankCardStlrecvCards.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The position is passed on without subtracting the header offset, unlike row
                // taps.
                presenter.clickItem(position, BankCartPresenter.TYPE_DELETE);
            }
        });
        selectBankCardStlrecvCards.setAdapter(bankCartAdt);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_bank_cart;
    }

    @Override
    protected BankCartPresenterImpl getPresenter() {
        // Passes the launch origin to the presenter, which uses it to decide whether tapping a
        // card returns it to the caller.
        return new BankCartPresenterImpl(getIntent().getStringExtra(KEY_WHENCE));
    }

    @Override
    protected int getTitlebarResId() {
        return R.id.bank_card_relay_title;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void requestData() {
        // Initial load; the presenter shows progress and asks the interactor for the cards.
        presenter.requestBankCart();
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(BankCartAty.this);
    }

    @OnClick({R.id.select_bank_card_iv_back, R.id.select_bank_card_tv_add})
    public void onViewClicked(View view) {
        presenter.click(view);
    }

    @Override
    public void showBankCart(List<MyWithdrawAccountBean.ListBean> bankCart) {
        // The visibility only changes when coming back from the empty state, so later refreshes
        // just replace the adapter data.
        if (selectBankCardStlrecvCards.getVisibility() != View.VISIBLE) {
            selectBankCardStlrecvCards.setVisibility(View.VISIBLE);
            selectBankCardRelayNull.setVisibility(View.GONE);
        }
        bankCartAdt.setBankCarts(bankCart);
    }

    @Override
    public void showHint() {
        // The popup is anchored on the list view.
        ppwBankCart.show(selectBankCardStlrecvCards);
    }

    @Override
    public void finishAty() {
        finish();
    }

    @Override
    public void requestResult(String withdraw_account_id, String account_number, String agency_name) {
        Intent intent = new Intent();
        intent.putExtra("withdraw_account_id", withdraw_account_id);
        intent.putExtra("account_number", account_number);
        intent.putExtra("agency_name", agency_name);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void startAtyForReq(Class cls, Bundle bundle, int requestCode) {
        // Hands off to the base activity's start-for-result helper; the answer comes back in
        // onActivityResult.
        startActivityForResult(cls, bundle, requestCode);
    }

    @Override
    public void nullView() {
        selectBankCardStlrecvCards.setVisibility(View.GONE);
        selectBankCardRelayNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConfirm(View view) {
        // The delete uses the card id the presenter stored on the most recent TYPE_DELETE click.
        presenter.confirmDelete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK reloads the list, whatever the request code, for example after a card was
        // added.
        if (Activity.RESULT_OK == resultCode) {
            presenter.requestBankCart();
        }
    }
}
