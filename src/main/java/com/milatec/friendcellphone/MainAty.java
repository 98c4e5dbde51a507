/*
 * Runs the app's main screen: a bottom menu of tab TextViews swaps fragments inside
 * main_tv_content, a status-bar spacer view is sized and colored for the chosen tab, and a badge
 * shows the cart count fetched from the server. On creation it checks for updates, builds the menu
 * from the bottom LinearLayout's children, asks for location permissions and selects the home tab,
 * and a protocol dialog appears until the user accepts it. The field position records the tab
 * being shown and drives back handling and the status bar color. The cart-count response also
 * fills classifyPageType, which picks the fragment the classify tab shows.
 */
package com.milatec.friendcellphone;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.permission.PermissionFail;
import cn.zero.android.common.permission.PermissionSuccess;
import cn.zero.android.common.util.StringUtils;

import com.amap.api.location.AMapLocation;
import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.tool.Toolkit;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.update.UpdateManager;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.cart.GetTotalQuantityBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.config.ProjectCache;
import com.milatec.friendcellphone.order_info.OrderInfo;
import com.milatec.friendcellphone.ui.cart.CartFgt;
import com.milatec.friendcellphone.ui.classify.ClassifyMenuLeftFgt;
import com.milatec.friendcellphone.ui.classify.ClassifyNemuTopFgt;
import com.milatec.friendcellphone.ui.dialog.ProtocolsDialog;
import com.milatec.friendcellphone.ui.index_root.IndexRootFgt;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.mine.MineFgt;
import com.milatec.friendcellphone.utils.TitleUtils;
import com.milatec.map.location.LocationListener;
import com.milatec.map.location.MilaTecLocationApi;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MainAty extends BaseAty {

    private static final int WHAT_POPUP_WINDOW = 1;

    /**
     * Tab indexes; they match both the order of bottomMenus, built from main_tv_item0,
     * main_tv_item1 and so on, and the order of contentFrags.
     */
    private static final int INDEX_MAIN = 0;
    private static final int INDEX_CLASSIFY = 1;
    private static final int INDEX_CART = 2;
    private static final int INDEX_MINE = 3;

    /**
     * Intent extra key read in onNewIntent; the value TO_CART makes the cart tab the target.
     */
    public static final String KEY_TO = "to";
    /**
     * 前往购物车
     */
    public static final String TO_CART = "cart";
    @BindView(R.id.main_view_status_bar)
    View mainViewStatusBar;
    @BindView(R.id.main_tv_content)
    FrameLayout mainTvContent;
    @BindView(R.id.main_linlay_bottom_menu)
    LinearLayout mainLinlayBottomMenu;
    @BindView(R.id.main_tv_count)
    TextView mainTvCount;
    /**
     * Index of the tab whose content is on screen; only switchoverFrag changes it, and it stays
     * unchanged when the cart tab sends a logged-out user to login.
     */
    private int position = 0;
    /**
     * 分类页面类型（1：左侧菜单；2：顶部菜单）
     */
    private String classifyPageType = "1";
    /**
     * Values compared against classifyPageType in switchoverFrag; any other value adds no fragment
     * but still moves position to the classify tab.
     */
    private static final String CLASSIFY_TYPE_MENU_LEFT = "1";
    private static final String CLASSIFY_TYPE_MENU_TOP = "2";
    /**
     * Filled in child order by initBottomMenu, so a tab's index is its position in this list,
     * which the click listener finds with indexOf.
     */
    private List<TextView> bottomMenus = new ArrayList<>();
    /**
     * Fragment class per tab index; the INDEX_CLASSIFY entry is bypassed, because switchoverFrag
     * chooses the classify fragment from classifyPageType.
     */
    private Class[] contentFrags = {
            IndexRootFgt.class,
            ClassifyMenuLeftFgt.class,
            CartFgt.class,
            MineFgt.class
    };
    /**
     * Messages other than WHAT_POPUP_WINDOW go to the default Handler behavior.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_POPUP_WINDOW:
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    };

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // With the action bar hidden, the status-bar spacer and the tab content form the top of
        // the screen.
        mActionBar.hide();
        UpdateManager.checkUpdate(false);
        // initBottomMenu must run before the performClick below, since that reads bottomMenus by
        // index.
        initBottomMenu();
        requestLocation();
        // A programmatic click runs the same listener as a tap, so styling, fragment and status
        // bar are all set for the home tab.
        bottomMenus.get(INDEX_MAIN).performClick();


        Message message = new Message();
        message.what = WHAT_POPUP_WINDOW;
        // Posts WHAT_POPUP_WINDOW after 5000 ms; onPause removes it if the screen pauses first.
        handler.sendEmptyMessageDelayed(WHAT_POPUP_WINDOW, 5000);

        // The dialog returns on each creation until confirm stores consent; cancel exits the whole
        // app through AppManager.
        if (!ProjectCache.isConsentAgreement()) {
            new ProtocolsDialog().setCallback(new ProtocolsDialog.Callback() {
                @Override
                public void onConfirm() {
                    ProjectCache.setConsentAgreement(true);
                }

                @Override
                public void onCancel() {
                    AppManager appManager = AppManager.getInstance();
                    appManager.AppExit(MainAty.this);
                }
            }).show(getSupportFragmentManager(), "protocols");
        }
    }


    private void initBottomMenu() {
        // Each child of the bottom LinearLayout must have a matching TextView whose id name is
        // main_tv_item plus its index, resolved by name through Toolkit.getViewRes; with four
        // children the ids run from main_tv_item0 to main_tv_item3.
        int childCount = mainLinlayBottomMenu.getChildCount();

        for (int menuIndex = 0; menuIndex < childCount; menuIndex++) {
            TextView menuTextView = (TextView) findViewById(Toolkit.getViewRes(this, "main_tv_item" + menuIndex));

            menuTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For example, tapping the view added third gives index 2, which is
                    // INDEX_CART.
                    int index = bottomMenus.indexOf(view);
                    // Order matters: restyle first, then switchoverFrag updates position, then
                    // statusBarChange reads the new position to pick the color.
                    changeItemStyle(index);

                    switchoverFrag(index);
                    statusBarChange();
                }

            });


            bottomMenus.add(menuTextView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The cart count and page type are fetched again on every resume, but only for a logged-in
        // user.
        if (LoginStatus.isLogin()) {

            getTotalQuantity();
        }

        statusBarChange();
    }

    private void statusBarChange() {
        // Translucent status bars start at KitKat, so on older versions the spacer is left as laid
        // out.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mainViewStatusBar.getLayoutParams();
        // Falls back to MATCH_PARENT width params when the view has none; only the height is then
        // set.
        if (null == layoutParams) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The spacer takes the system status bar height so the content below starts under the
        // translucent bar.
        layoutParams.height = TitleUtils.initialize().getStatusBarHeight(MainAty.this);

        mainViewStatusBar.setLayoutParams(layoutParams);

        if (position == INDEX_MAIN) {
            /**主页，状态栏背景为主题色*/
            mainViewStatusBar.setBackgroundColor(getClr(R.color.clr_main));
        } else {
            // Dark status bar icons are only possible from Android M, so the other tabs get a
            // white bar from M on and a black one below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mainViewStatusBar.setBackgroundColor(getClr(R.color.white));
            } else {
                mainViewStatusBar.setBackgroundColor(getClr(R.color.black));
            }
        }
    }

    /**
     * The classify tab picks its fragment from classifyPageType, e.g. "2" adds ClassifyNemuTopFgt;
     * a logged-out cart tap opens LoginAty and keeps position, so the previous tab stays current.
     */
    private void switchoverFrag(int index) {
        if (INDEX_CLASSIFY == index) {
            switch (classifyPageType) {
                case CLASSIFY_TYPE_MENU_LEFT:
                    addFragment(ClassifyMenuLeftFgt.class, null);
                    break;
                case CLASSIFY_TYPE_MENU_TOP:
                    addFragment(ClassifyNemuTopFgt.class, null);
                    break;
                default:
                    break;
            }
            position = index;
        } else if (INDEX_CART == index && !LoginStatus.isLogin()) {
            startActivity(LoginAty.class, null);
        } else {
            addFragment(contentFrags[index], null);
            position = index;
        }
    }

    /**
     * 改变Item样式
     *
     * @param index 点中的Item的index
     */
    private void changeItemStyle(int index) {
        // A logged-out cart tap returns before restyling, so the previous tab keeps its highlight,
        // matching switchoverFrag leaving position alone.
        if (INDEX_CART == index) {/** 购物车 */
            if (!LoginStatus.isLogin()) { /* 未登录 */
                return;
            }
        }
        int itemNum = bottomMenus.size();
        // Exactly the clicked item ends selected and in the main color; every other item returns
        // to the default style.
        for (int childIndex = 0; childIndex < itemNum; childIndex++) {
            TextView itemView = bottomMenus.get(childIndex);
            if (childIndex == index) {
                itemView.setSelected(true);
                itemView.setTextColor(getResources().getColor(R.color.clr_main));
            } else {
                itemView.setSelected(false);
                itemView.setTextColor(getResources().getColor(R.color.bottom_menu_text_default));
            }
        }
    }

    @Override
    public void finish() {
        // hasAnimiation is cleared before super.finish() so the base class reads false while
        // finishing.
        hasAnimiation = false;
        super.finish();
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {
        showProgress();
        /** 获取购物车商品总数 */
        getTotalQuantity();
        // Order setup starts only for a logged-in user, while the cart request above runs either
        // way and sends m_id only when logged in.
        if (LoginStatus.isLogin()) {
            /** 订单初始化 */
            OrderInfo.getInstance().start();
        }
    }

    @Override
    public void onBackPressed() {
        // From any other tab, back goes to home through the same click path; on home it asks
        // before exiting the app.
        if (position != INDEX_MAIN) {
            bottomMenus.get(INDEX_MAIN).performClick();
        } else {
            showDialog("提示",
                    "是否退出？",
                    "确定", "取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppManager appManager = AppManager.getInstance();
                            appManager.AppExit(MainAty.this);
                        }
                    }, null);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String to = intent.getStringExtra(KEY_TO);
        // A missing or empty "to" extra leaves the current tab as is.
        if (StringUtils.isEmpty(to)) {
            return;
        }

        switch (to) {
            case TO_CART:
                // A logged-out user gets the login screen, with the home tab selected behind it.
                if (!LoginStatus.isLogin()) { /* 未登录 */
                    startActivity(LoginAty.class, null);
                    bottomMenus.get(INDEX_MAIN).performClick();
                } else {
                    bottomMenus.get(INDEX_CART).performClick();
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_main;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.main_tv_content;
    }

    @Override
    protected boolean isChangeStatusBar() {
        return false;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    /**
     * These flag overrides are read by the base class; the spacer set up in statusBarChange fills
     * the area under the translucent status bar.
     */
    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields through MainAty_ViewBinding, using the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * 获取购物车商品总数信息
     */
    public void getTotalQuantity() {
        // m_id is added only for a logged-in user; requestData calls this whether or not anyone is
        // logged in.
        HttpParams params = new HttpParams();
        if (LoginStatus.isLogin()) {
            params.put("m_id", DataSet.getInstance().getUser().getM_id());
        }

        new ApiTool<MilaTecResponse<GetTotalQuantityBean>>()
                .postApi("Cart/getTotalQuantity", params, new ApiListener<MilaTecResponse<GetTotalQuantityBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<GetTotalQuantityBean> getTotalQuantityBeanMilaTecResponse, Call call, Response response) {
                        GetTotalQuantityBean getTotalQuantityBean = getTotalQuantityBeanMilaTecResponse.getData();

                        // One response sets both the classify layout used on the next classify tap
                        // and the cart badge.
                        classifyPageType = getTotalQuantityBean.getPage_type();
                        cartNumber(getTotalQuantityBean.getQuantity_total());
                    }
                });

    }


    /**
     * 购物车数量
     */
    private void cartNumber(String cartNum) {
        // Null, empty or "0" hide the badge; any other string, e.g. "3", is shown exactly as
        // received.
        if (StringUtils.isEmpty(cartNum) || "0".equals(cartNum)) {
            mainTvCount.setVisibility(View.GONE);
        } else {
            mainTvCount.setVisibility(View.VISIBLE);
            mainTvCount.setText(cartNum);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Drops the pending delayed message so it does not arrive while the screen is paused.
        handler.removeMessages(WHAT_POPUP_WINDOW);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 with RESULT_OK returns to the home tab and clears the badge by passing
        // null to cartNumber.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 0:
                    // 回到首页并清空购物车角标
                    bottomMenus.get(INDEX_MAIN).performClick();
                    cartNumber(null);
                    break;

                default:
                    break;
            }
        }
    }

    public void requestLocation() {
        // Request code 304 links this call to the @PermissionSuccess and @PermissionFail handlers
        // below; storage permission is asked for together with location.
        requestPermissions(304, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @PermissionSuccess(requestCode = 304)
    public void requestSuccess() {
        // Takes a single fix: on success the listener saves city and district and stops the
        // location client, and on failure it only stops it.
        MilaTecLocationApi.getInstance(this).setLocationListener(new LocationListener() {
            @Override
            public void onLocationSuccess(AMapLocation location) {
                ProjectCache.saveCityAndDistrict(location.getCity(), location.getDistrict());
                MilaTecLocationApi.getInstance(MainAty.this).stop();
            }

            @Override
            public void onLocationFail() {
                MilaTecLocationApi.getInstance(MainAty.this).stop();
            }
        }).start();
    }

    @PermissionFail(requestCode = 304)
    public void requestFailure() {
        // If permission is denied, a toast reports that location failed and nothing else runs.
        showToast(R.string.locate_error_hint);
    }
}
