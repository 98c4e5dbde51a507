/*
 * Robolectric tests that build MainAty against the test's ShopServer and walk the consent dialog,
 * the bottom tabs, the home page blocks and the used tab, checking each click by the Intent it
 * starts. The helpers run in a fixed pattern: start or a plain build creates the activity, page
 * waits on the paused main looper until a pager page has its server data laid out, then click or
 * clickText taps a view and opened takes the started Intent off the application's queue. State
 * shared across tests includes the stored consent flag, the login kept by ShopTest.login and the
 * server's page type, which one test changes and puts back.
 */
package com.milatec.friendcellphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.config.ProjectCache;
import com.milatec.friendcellphone.config.Urls;
import com.milatec.friendcellphone.ui.aty_details.AtyDetailsAty;
import com.milatec.friendcellphone.ui.cart.CartFgt;
import com.milatec.friendcellphone.ui.classify.ClassifyMenuLeftFgt;
import com.milatec.friendcellphone.ui.classify.ClassifyNemuTopFgt;
import com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsAty;
import com.milatec.friendcellphone.ui.dialog.ProtocolsDialog;
import com.milatec.friendcellphone.ui.hot_sell.HotSellAty;
import com.milatec.friendcellphone.ui.index.IndexFgt;
import com.milatec.friendcellphone.ui.index_root.IndexRootFgt;
import com.milatec.friendcellphone.ui.index_root.index_used.IndexUsedFgt;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.mine.MineFgt;
import com.milatec.friendcellphone.ui.quoted_price.QuotedPriceAty;
import com.milatec.friendcellphone.ui.seckill.SeckillAty;
import com.milatec.friendcellphone.ui.web.WebAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;

/** The consent, MainAty's tabs, the home page and the used tab against the server stand-in. */
@Config(qualifiers = "w400dp-h4000dp")
public class MainAtyTest extends ShopTest {

    /**
     * Storing the consent before building keeps the protocols dialog from appearing, as the
     * consent test shows when its second MainAty finds no "protocols" fragment.
     */
    private static MainAty start() {
        ProjectCache.setConsentAgreement(true);
        return Robolectric.buildActivity(MainAty.class).setup().get();
    }

    /** The laid-out page of the home's pager of that class, once its data has arrived. */
    private static <T extends Fragment> T page(MainAty main, Class<T> cls, String textShown) {
        // The home pager's pages are child fragments of the fragment registered under
        // IndexRootFgt's class name as its tag.
        Fragment root = main.getSupportFragmentManager().findFragmentByTag(IndexRootFgt.class.getName());
        // A one-element array carries the match out of the lambda, which cannot assign a local
        // variable.
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Fragment f : root.getChildFragmentManager().getFragments()) {
                // A page counts only once it is laid out (width above 0) and shows the expected
                // text, so an attached but still empty page keeps waitFor looping, up to its
                // ten-second limit.
                if (cls.isInstance(f) && f.getView() != null && f.getView().getWidth() > 0
                        && shownTexts(f.getView()).contains(textShown)) found[0] = f;
            }
            // Should several pages match, the last one in the fragment list is returned.
            return found[0] != null;
        });
        return cls.cast(found[0]);
    }

    /** The screen the last click opened, checked to be of that class. */
    private static Intent opened(Class<? extends Activity> cls) {
        // getNextStartedActivity takes the Intent off the queue, so consecutive calls check
        // successive screens in click order; if nothing was started it yields null and the test
        // fails on the next line.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The visible fragment of MainAty's content area. */
    private static Fragment tab(MainAty main) {
        // Tabs sit in the main_tv_content container and the inactive ones are hidden, so the first
        // shown fragment there is the current tab; null when none is shown makes the callers'
        // instanceof checks fail.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_tv_content && !f.isHidden()) return f;
        }
        return null;
    }

    /** The banner page of position 0 (pages sit side by side). */
    private static View firstBannerPage(View banner) {
        // The banner's first child is its ViewPager; its children are not kept in page order, so
        // the page is found by its left edge being 0.
        ViewPager pager = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == 0) return pager.getChildAt(i);
        }
        return null;
    }

    /** The row of the home's recommends list showing that goods, scrolling down to it. */
    private static View recommend(View home, String name) {
        // Rows are recycled and only those on screen are children, so each pass checks the visible
        // rows and then scrolls 400 px; twenty passes cover offsets 0 to 7600 px before giving up
        // with null.
        RecyclerView rows = ((SwipeToLoadRecyclerView) home.findViewById(R.id.index_stlrvew_content)).getRecyclerView();
        for (int scrolls = 0; scrolls < 20; scrolls++, rows.scrollBy(0, 400)) {
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView label = rows.getChildAt(i).findViewById(R.id.commodity_tv_name);
                if (label != null && name.equals(label.getText().toString())) return rows.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Converts the countdown's three fields to seconds, e.g. "01", "02", "03" gives 3600 + 120 + 3
     * = 3723.
     */
    private static int seconds(View v) {
        return Integer.parseInt(((TextView) v.findViewById(R.id.index_tv_hour)).getText().toString()) * 3600
                + Integer.parseInt(((TextView) v.findViewById(R.id.index_tv_minute)).getText().toString()) * 60
                + Integer.parseInt(((TextView) v.findViewById(R.id.index_tv_seconds)).getText().toString());
    }

    @Test
    public void consentShowsUntilConfirmedOnceAndItsLinksOpenThePages() throws Exception {
        // Built without start(), so the consent flag this test set is not stored beforehand and
        // the dialog is expected.
        MainAty main = Robolectric.buildActivity(MainAty.class).setup().get();
        // Idling runs the pending fragment transaction that adds the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ProtocolsDialog consent = (ProtocolsDialog) main.getSupportFragmentManager().findFragmentByTag("protocols");
        TextView message = consent.getDialog().findViewById(android.R.id.message);
        // The message holds two links: index 0 opens the user agreement and index 1 the privacy
        // policy, as the asserts below check.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        links[1].onClick(message);
        assertEquals(Urls.getInstance().getPrivacyPolicyUrl(), opened(WebAty.class).getStringExtra(WebAty.KEY_URL));
        links[0].onClick(message);
        Intent agreement = opened(WebAty.class);
        // Building WebAty from the started Intent checks that it loads exactly the URL it was
        // handed.
        WebAty web = Robolectric.buildActivity(WebAty.class, agreement).setup().get();
        String url = Urls.getInstance().getUserAgreementUrl();
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_web_content)).getLastLoadedUrl());
        // Fetching the URL directly checks that the server really serves the agreement page at it.
        assertTrue(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("用户协议"));

        // Confirming stores the consent, so a fresh MainAty no longer adds the dialog.
        click(((AlertDialog) consent.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(ProjectCache.isConsentAgreement());
        MainAty again = Robolectric.buildActivity(MainAty.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("protocols"));
    }

    @Test
    public void cancellingTheConsentExitsTheApp() {
        MainAty main = Robolectric.buildActivity(MainAty.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ProtocolsDialog consent = (ProtocolsDialog) main.getSupportFragmentManager().findFragmentByTag("protocols");
        // The negative button finishes the activity and leaves consent unstored.
        click(((AlertDialog) consent.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(main.isFinishing());
        assertFalse(ProjectCache.isConsentAgreement());
    }
    @Test
    public void tabsSwitchAndBackGoesHomeThenAsksBeforeExit() {
        MainAty main = start();
        // For a guest the cart tab opens the login screen and the home tab stays current and
        // selected.
        click(main.findViewById(R.id.main_tv_item2));
        opened(LoginAty.class);
        assertTrue(tab(main) instanceof IndexRootFgt);
        assertTrue(main.findViewById(R.id.main_tv_item0).isSelected());
        click(main.findViewById(R.id.main_tv_item1));
        assertTrue(tab(main) instanceof ClassifyMenuLeftFgt);
        // Back from any tab other than home returns to home.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab(main) instanceof IndexRootFgt);
        click(main.findViewById(R.id.main_tv_item3));
        assertTrue(tab(main) instanceof MineFgt);
        // From Mine, the first back returns home and the second, on home, shows the exit prompt.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The exit prompt is a platform AlertDialog, not the AppCompat one the consent uses.
        android.app.AlertDialog exit = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shownTexts(exit.getWindow().getDecorView()).contains("是否退出？"));
        click(exit.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(main.isFinishing());

        // With page type "2" the classify tab is expected to be ClassifyNemuTopFgt; the click
        // repeats inside waitFor because the first one may come before the answer carrying the
        // type.
        server.setPageType("2");
        try {
            MainAty top = start();
            waitFor(() -> {
                click(top.findViewById(R.id.main_tv_item1));
                return tab(top) instanceof ClassifyNemuTopFgt;
            });
        } finally {
            // The server is shared by every test in the JVM, so the default type is put back even
            // if the wait fails.
            server.setPageType("1");
        }
    }

    @Test
    public void cartBadgeCountsTheServersCartAndTheCartTabOpensWhenLoggedIn() {
        // Logging in before building MainAty makes it start as a logged-in user.
        String mId = login(newPhone(), "secret1");
        MainAty main = start();
        IndexFgt home = page(main, IndexFgt.class, "苹果 iPhone 11 64GB");
        TextView badge = main.findViewById(R.id.main_tv_count);
        // The badge stays hidden while the cart is empty.
        assertEquals(View.GONE, badge.getVisibility());
        View cart = recommend(home.getView(), "苹果 iPhone 11 64GB").findViewById(R.id.commodity_iv_cart);
        click(cart);
        waitFor(() -> "1".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);
        click(cart);
        waitFor(() -> "2".equals(badge.getText().toString()));
        // Two taps on the same goods give one cart line with quantity 2 on the server, matching
        // the badge's count.
        assertEquals(2, server.user(mId).cart.get(0).quantity);
        // Logged in, the cart tab opens CartFgt instead of the login screen.
        click(main.findViewById(R.id.main_tv_item2));
        assertTrue(tab(main) instanceof CartFgt);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab(main) instanceof IndexRootFgt);
    }

    @Test
    public void homePageShowsEveryBlockAndItsClicksOpenTheirScreens() {
        MainAty main = start();
        // Waiting for the last nav label means the nav module has been bound before the blocks are
        // checked.
        View home = page(main, IndexFgt.class, "优惠券").getView();
        View banner = home.findViewById(R.id.index_cbanner_carousel);
        assertEquals(3, ((ViewPager) ((ViewGroup) banner).getChildAt(0)).getAdapter().getCount());
        click(firstBannerPage(banner));
        assertEquals("1", opened(CommodityDetailsAty.class).getStringExtra("goods_id"));
        View navs = home.findViewById(R.id.index_fnview_module);
        assertEquals(List.of("华为", "苹果", "小米", "OPPO", "配件", "秒杀", "拼团", "签到", "积分", "优惠券"), shownTexts(navs));
        clickText(navs, "小米");
        assertEquals("113", opened(HotSellAty.class).getStringExtra("goods_cate_id"));
        clickText(navs, "签到");
        opened(LoginAty.class);

        // The seckill block: the running session's goods and the countdown to its end.
        assertEquals("抢购中", ((TextView) home.findViewById(R.id.index_tv_seckill_status)).getText().toString());
        // The countdown is read, the looper's clock moves on 3 s, and the drop must be 2 to 4 s,
        // allowing for a tick landing at a boundary.
        int left = seconds(home);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(left - seconds(home) >= 2 && left - seconds(home) <= 4);
        RecyclerView seckill = home.findViewById(R.id.index_mrview_seckill);
        assertTrue(seckill.getChildCount() >= 2);
        click(seckill.getChildAt(0));
        Intent details = opened(AtyDetailsAty.class);
        assertEquals("type_seckill", details.getStringExtra("details_type"));
        // The first eight characters of seckill_list_id must be the server's today in yyyyMMdd
        // form.
        assertEquals(server.today().format(DateTimeFormatter.BASIC_ISO_DATE), details.getStringExtra("seckill_list_id").substring(0, 8));
        click(home.findViewById(R.id.index_tv_seckill_more));
        // The "more" link passes the device's own date, formatted yyyy-MM-dd, not the server's.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), opened(SeckillAty.class).getStringExtra("day"));

        // Group buying: four groups of the server; the second opens its group details.
        assertEquals(View.VISIBLE, home.findViewById(R.id.index_linlay_group_buying).getVisibility());
        assertEquals("¥3988.00", ((TextView) home.findViewById(R.id.group_buying_tv_price)).getText().toString());
        click(home.findViewById(R.id.group_buying_relay_image1));
        details = opened(AtyDetailsAty.class);
        assertEquals("type_group", details.getStringExtra("details_type"));
        // The second group image opens the details of group goods 2.
        assertEquals("2", details.getStringExtra("group_goods_id"));

        // Sections and recommends.
        RecyclerView sections = home.findViewById(R.id.index_mrview_sections);
        assertEquals(3, sections.getAdapter().getItemCount());
        // The first section's item opens goods 3 and the second section's "more" opens category 3.
        click(sections.getChildAt(0).findViewById(R.id.commodity_cv_item1));
        assertEquals("3", opened(CommodityDetailsAty.class).getStringExtra("goods_id"));
        click(sections.getChildAt(1).findViewById(R.id.group_buying1_tv_more));
        assertEquals("3", opened(HotSellAty.class).getStringExtra("goods_cate_id"));
        // recommend scrolls the list, so each lookup may move it before the next.
        assertNotNull(recommend(home, "OPPO Reno3 视频双防抖"));
        click(recommend(home, "华为 MatePad 10.4英寸平板"));
        assertEquals("12", opened(CommodityDetailsAty.class).getStringExtra("goods_id"));
    }

    @Test
    public void usedTabNeedsLoginAndShowsTheServersUsedPage() {
        MainAty guest = start();
        RecyclerView strip = guest.findViewById(R.id.index_root_recview_navigation);
        // The strip's fourth entry is the used tab, which sends a guest to the login screen.
        click(strip.getChildAt(3));
        opened(LoginAty.class);

        login(newPhone(), "secret1");
        MainAty main = start();
        click(((RecyclerView) main.findViewById(R.id.index_root_recview_navigation)).getChildAt(3));
        // Moving the looper's clock on one second lets delayed work from the tab switch run before
        // the page is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View used = page(main, IndexUsedFgt.class, "全部二手").getView();
        View banner = used.findViewById(R.id.convenient_banner);
        assertEquals(3, ((ViewPager) ((ViewGroup) banner).getChildAt(0)).getAdapter().getCount());
        click(firstBannerPage(banner));
        assertEquals("6", opened(CommodityDetailsAty.class).getStringExtra("goods_id"));
        clickText(used, "二手华为");
        assertEquals("212", opened(HotSellAty.class).getStringExtra("goods_cate_id"));
        clickText(used, "行情报价");
        opened(QuotedPriceAty.class);
        clickText(used, "二手 华为 P30 9成新");
        assertEquals("7", opened(CommodityDetailsAty.class).getStringExtra("goods_id"));
        // The first image of the group_buying2 block opens the quoted-price screen, as the "行情报价"
        // entry does.
        click(used.findViewById(R.id.group_buying2_iv_image0));
        opened(QuotedPriceAty.class);
    }
}
