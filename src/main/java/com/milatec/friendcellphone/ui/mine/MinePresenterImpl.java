/*
 * Drives the "mine" screen: it loads the user's profile and the header background, and turns taps
 * into page launches. getUserInfo starts both requests through MineInteractorImpl, whose results
 * come back through the listener methods. Those methods either pass the data to the view or mark
 * the session as logged out. click decides which page to open, checking the shared LoginStatus
 * flag first, so most entries send a logged-out user to the login page.
 */
package com.milatec.friendcellphone.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.milatec.frame.config.LoginStatus;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.GetCenterBackgroundBean;
import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.coupon.CouponAty;
import com.milatec.friendcellphone.ui.integral.MyIntegralAty;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.mine.change_info.ChangeInfoAty;
import com.milatec.friendcellphone.ui.mine.collect.MyCollectAty;
import com.milatec.friendcellphone.ui.mine.message.MessageAty;
import com.milatec.friendcellphone.ui.mine.my_address.MyAddressAty;
import com.milatec.friendcellphone.ui.mine.my_evaluate.MyEvaluateAty;
import com.milatec.friendcellphone.ui.mine.my_wallet.MyWalletAty;
import com.milatec.friendcellphone.ui.mine.setting.SettingAty;
import com.milatec.friendcellphone.ui.mine.shop_enter.ShopEnterAty;
import com.milatec.friendcellphone.ui.mine.sign_in.SignInAty;
import com.milatec.friendcellphone.ui.order.my_order.MyOrderAty;
import com.milatec.friendcellphone.ui.order.refund.RefundAty;
import com.milatec.friendcellphone.ui.service.ServiceAty;
import com.milatec.friendcellphone.ui.spell_group.my_pell_group.MySpellGroupAty;

/**
 * 描述：Mine Presenter 实现
 */
public class MinePresenterImpl extends MinePresenter<MineView> implements MineInteractor.OnRequestFinishedListener {

    private static final String FIELDS_IDENTIFY = "";
    /**
     * Last profile received in onSucceed; it is overwritten on each successful load.
     */
    private GetInfoBean getInfo;
    private MineInteractor interactor = new MineInteractorImpl();

    @Override
    public void onSucceed(GetInfoBean bean) {
        getInfo = bean;
        view.Login(bean);
    }

    @Override
    public void onGetSucceed(GetCenterBackgroundBean response) {
        view.showHeaderBg(response);
    }

    @Override
    public void onError(String msg, boolean must) {
        if (must) {
            view.showToast(msg);
        }
    }

    /**
     * Logs the user out only when the failed response carries a status that is non-empty and not
     * "1". For example, status "0" clears the login flag and shows the logged-out view, while a
     * null bean or empty status leaves the login state as it is.
     */
    @Override
    public void onInfoError(GetInfoBean getInfo) {
        if (getInfo != null && !TextUtils.isEmpty(getInfo.getStatus()) && !"1".equals(getInfo.getStatus())) {
            LoginStatus.setLogin(false);
            view.notLogin();
        }
    }

    @Override
    void getUserInfo() {
        if (LoginStatus.isLogin()) {
            interactor.requestUserInfo(DataSet.getInstance().getUser().getM_id(), FIELDS_IDENTIFY, this);
        } else {
            view.notLogin();
        }

        interactor.getCenterBackground(this);
    }

    /**
     * Settings and the service page open without a login check; settings is opened for a result
     * with request code 0. Any other id first requires a login, and a logged-out user is sent to
     * LoginAty instead. A logged-in tap on an id not listed below does nothing.
     */
    @Override
    void click(View view) {
        switch (view.getId()) {
            case R.id.mine_iv_setting:
                this.view.startAtyForReq(SettingAty.class, null, 0);
                break;
            case R.id.mine_linlay_my_allot:
                this.view.startAty(ServiceAty.class, null);
                break;
            default:
                if (!LoginStatus.isLogin()) {
                    this.view.startAty(LoginAty.class, null);
                    break;
                }

                // One Bundle is built for every logged-in tap, but only the address and order
                // entries put extras in it; the other pages get null.
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.mine_relay_personal://个人资料
                        this.view.startAty(ChangeInfoAty.class, null);
                        break;
                    case R.id.mine_linlay_application_wholesaler://申请批发商
                        this.view.startAty(ShopEnterAty.class, null);
                        break;
                    case R.id.mine_iv_message://消息
                        this.view.startAty(MessageAty.class, null);
                        break;
                    case R.id.mine_linlay_sign_in://签到
                        this.view.startAty(SignInAty.class, null);
                        break;
                    case R.id.mine_tv_spell_group://拼团
                        this.view.startAty(MySpellGroupAty.class, null);
                        break;
                    case R.id.mine_linlay_my_collect://我的收藏
                        this.view.startAty(MyCollectAty.class, null);
                        break;
                    case R.id.mine_linlay_my_wallet://我的钱包
                        this.view.startAty(MyWalletAty.class, null);
                        break;
                    case R.id.mine_linlay_my_coupon://我的优惠券
                        this.view.startAty(CouponAty.class, null);
                        break;
                    case R.id.mine_linlay_my_evaluate://我的评价
                        this.view.startAty(MyEvaluateAty.class, null);
                        break;
                    case R.id.mine_tv_refund://售后
                        this.view.startAty(RefundAty.class, null);
                        break;
                    case R.id.mine_linlay_my_integral://我的积分
                        this.view.startAty(MyIntegralAty.class, null);
                        break;
                    case R.id.mine_linlay_delivery_address://收货地址
                        // Tells MyAddressAty it was opened from this screen under the "whence"
                        // key.
                        bundle.putString("whence", "my_mine");
                        this.view.startAty(MyAddressAty.class, bundle);
                        break;
                    case R.id.mine_tv_all_order://全部订单
                        // The order entries differ only in the "status" string handed to
                        // MyOrderAty: "-1", "1", "2", "3" or "4".
                        bundle.putString("status", "-1");
                        this.view.startAty(MyOrderAty.class, bundle);
                        break;
                    case R.id.mine_tv_await_payment://待付款
                        bundle.putString("status", "1");
                        this.view.startAty(MyOrderAty.class, bundle);
                        break;
                    case R.id.mine_tv_await_shipments://待发货
                        bundle.putString("status", "2");
                        this.view.startAty(MyOrderAty.class, bundle);
                        break;
                    case R.id.mine_tv_await_receiving://待收货
                        bundle.putString("status", "3");
                        this.view.startAty(MyOrderAty.class, bundle);
                        break;
                    case R.id.mine_tv_already_accomplish://已完成
                        bundle.putString("status", "4");
                        this.view.startAty(MyOrderAty.class, bundle);
                        break;
                }
                break;
        }
    }

}
