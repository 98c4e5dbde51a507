/*
 * Drives the quotation screen under Robolectric: it follows the main screen's model-number entry,
 * builds the quotation activity from the intent that entry starts, and waits for the price table
 * to load. It then checks the brand filter, a click on a table cell and a click on a banner page.
 * table finds the price table as the last child of the screen root, and opened takes the next
 * started intent and checks its target class. Each opened call consumes one intent, so the cell
 * check and the banner check must each follow their own click.
 */
package com.milatec.friendcellphone.ui.quoted_price;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cleveroad.adaptivetablelayout.AdaptiveTableLayout;
import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.ProjectCache;
import com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsAty;
import com.milatec.friendcellphone.ui.hot_sell.HotSellAty;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The quotation table of phones by brand, its banner, and the cells opening their goods. */
public class QuotedPriceTest extends ShopTest {

    /**
     * Returns null until the root's last child is an AdaptiveTableLayout, so waitFor can poll it
     * while the table is still loading.
     */
    private static View table(QuotedPriceAty a) {
        ViewGroup root = a.findViewById(R.id.quoted_price_conlay_root);
        View last = root.getChildAt(root.getChildCount() - 1);
        return last instanceof AdaptiveTableLayout ? last : null;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a later call sees only a later
     * start; a null intent makes getComponent throw a NullPointerException rather than fail the
     * assertion.
     */
    private static Intent opened(QuotedPriceAty a, Class<?> cls) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void tableOfPricesFilteredByBrandWithItsBannerAndCells() {
        // The agreement flag is stored before the main activity is built, so its setup runs with
        // consent already given.
        ProjectCache.setConsentAgreement(true);
        MainAty main = Robolectric.buildActivity(MainAty.class).setup().get();
        click(main.findViewById(R.id.index_root_tv_model_number));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(QuotedPriceAty.class.getName(), intent.getComponent().getClassName());
        QuotedPriceAty a = Robolectric.buildActivity(QuotedPriceAty.class, intent).setup().get();
        // The table appears only after setup has finished, so the test polls table() rather than
        // reading it once.
        waitFor(() -> table(a) != null);

        // All brands: the phones and used phones, with their market and shop prices; no accessories or tablets.
        List<String> texts = shownTexts(table(a));
        assertTrue(texts.toString(), texts.containsAll(List.of("机型", "市场价", "本店价", "华为 Mate 30 5G 全网通",
                "二手 华为 P30 9成新", "OPPO Reno3 视频双防抖", "5499.00")));
        assertFalse(texts.contains("华为 MatePad 10.4英寸平板"));
        assertFalse(texts.contains("液态硅胶手机壳"));
        RecyclerView brands = a.findViewById(R.id.quoted_price_rv_filter);
        // The brand chips come in server order with the all entry first, and that entry starts out
        // selected.
        assertEquals(List.of("全部", "华为", "苹果", "小米", "OPPO"), shownTexts(brands));
        assertTrue(brands.getChildAt(0).isSelected());

        // The old table instance is kept because picking a brand replaces the table view; the wait
        // below detects the reload as a different instance.
        View before = table(a);
        clickText(brands, "苹果");
        waitFor(() -> table(a) != before);
        texts = shownTexts(table(a));
        assertTrue(texts.containsAll(List.of("苹果 iPhone 11 64GB", "二手 苹果 iPhone X 95新")));
        assertFalse(texts.contains("华为 Mate 30 5G 全网通"));
        // Index 2 is the chip that was just clicked; the all chip at index 0 loses its selection,
        // so only one chip is selected at a time.
        assertTrue(brands.getChildAt(2).isSelected());
        assertFalse(brands.getChildAt(0).isSelected());

        // The first cell is the market price of the first row, iPhone 11; it opens that goods.
        click(((ViewGroup) table(a)).getChildAt(0));
        // The first cell belongs to the first filtered row, so its goods id must be that row's id,
        // 3.
        assertEquals("3", opened(a, CommodityDetailsAty.class).getStringExtra("goods_id"));

        // The banner widget holds a ViewPager as its first child, and its pages fill in after
        // loading, hence the wait before the first page is clicked.
        ViewPager banner = (ViewPager) ((ViewGroup) a.findViewById(R.id.quoted_price_cb_adverts)).getChildAt(0);
        waitFor(() -> banner.getChildCount() > 0);
        click(banner.getChildAt(0));
        // A banner page opens the hot-sell list for a goods category rather than a single goods.
        assertEquals("2", opened(a, HotSellAty.class).getStringExtra("goods_cate_id"));
    }
}
