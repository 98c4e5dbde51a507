/*
 * Tests the category tab of MainAty: the left menu, a load without network, and the top menu
 * chosen when the server's page type is 2. openMain stores consent and builds MainAty, and
 * fragmentView finds a fragment by its class-name tag and gives null until it is added.
 * assertOpened consumes the next started intent and checks its class and one string extra. The
 * top-menu test sets the page type back to 1 in finally, so later tests get the left menu.
 */
package com.milatec.friendcellphone.ui.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.ProjectCache;
import com.milatec.friendcellphone.ui.hot_sell.HotSellAty;
import com.milatec.friendcellphone.ui.search.SearchAty;
import com.milatec.friendcellphone.ui.special.SpecialCommodityAty;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The category tab, as a left or a top menu by the server's page type, and the category banner's rules. */
public class ClassifyTest extends ShopTest {

    private static MainAty openMain() {
        ProjectCache.setConsentAgreement(true);
        return Robolectric.buildActivity(MainAty.class).setup().get();
    }

    private static View fragmentView(MainAty main, Class<? extends Fragment> cls) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(cls.getName());
        return f == null ? null : f.getView();
    }

    private static void assertOpened(MainAty main, Class<?> cls, String key, String value) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        assertEquals(value, next.getStringExtra(key));
    }

    @Test
    public void leftMenuOpensTheGoodsOfAChildAndFollowsTheBanner() {
        MainAty main = openMain();
        click(main.findViewById(R.id.main_tv_item1));
        View f = fragmentView(main, ClassifyMenuLeftFgt.class);
        waitFor(() -> shownTexts(f).contains("品牌手机"));
        // The first category's brands show along with the top-level names.
        assertTrue(shownTexts(f).containsAll(List.of("手机", "二手机", "配件", "平板", "华为", "苹果", "小米", "OPPO")));

        clickText(f, "配件");
        assertTrue(shownTexts(f).containsAll(List.of("充电配件", "充电器", "数据线", "保护配件", "手机壳", "贴膜")));
        clickText(f, "手机壳");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HotSellAty.class.getName(), next.getComponent().getClassName());
        assertEquals("手机壳", next.getStringExtra("title"));
        // The goods list gets the child's name as title and its category id from the server's
        // data.
        assertEquals("321", next.getStringExtra("goods_cate_id"));

        // The banner of 配件 opens a special topic (rule 4); 平板 has none; that of 手机 opens its goods (rule 2).
        View banner = f.findViewById(R.id.classify_content_iv_banner);
        click(banner);
        // A banner with rule 4 starts the special-topic screen with that topic's id.
        assertOpened(main, SpecialCommodityAty.class, "spe_id", "2");
        clickText(f, "平板");
        // The same banner view is reused: hidden for a category with no banner, shown again for
        // one with it.
        assertEquals(View.GONE, banner.getVisibility());
        clickText(f, "手机");
        assertEquals(View.VISIBLE, banner.getVisibility());
        click(banner);
        // A banner with rule 2 opens the goods of the category, id 1.
        assertOpened(main, HotSellAty.class, "goods_cate_id", "1");

        click(f.findViewById(R.id.classify_iv_search));
        assertEquals(SearchAty.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCategoryLoadWithoutNetworkSaysSo() {
        MainAty main = openMain();
        // The tab's first load happens on this click, inside the no-network block, so it fails
        // with that toast.
        withoutNetwork(() -> {
            click(main.findViewById(R.id.main_tv_item1));
            waitForToast("网络连接失败，请稍后重试");
        });
    }

    @Test
    public void topMenuWhenTheServerAsksForIt() {
        server.setPageType("2");
        try {
            MainAty main = openMain();
            // The page type comes with the cart total; a tap before it has arrived still shows the left menu.
            waitFor(() -> {
                // Each poll taps the tab again, so the check passes once a tap comes after the
                // page type has arrived.
                main.findViewById(R.id.main_tv_item1).performClick();
                return fragmentView(main, ClassifyNemuTopFgt.class) != null;
            });
            View f = fragmentView(main, ClassifyNemuTopFgt.class);
            waitFor(() -> shownTexts(f).contains("品牌手机"));
            clickText(f, "二手机");
            clickText(f, "二手华为");
            // In the top menu the child 二手华为 opens goods of category 212.
            assertOpened(main, HotSellAty.class, "goods_cate_id", "212");
        } finally {
            server.setPageType("1");
        }
    }
}
