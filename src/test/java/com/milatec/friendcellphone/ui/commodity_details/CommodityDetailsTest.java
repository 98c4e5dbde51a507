/*
 * Tests the product details screen and holds helpers that other tests call too. stocks resets the
 * server's stocks, and open applies them, grants location and storage permissions, then builds
 * CommodityDetailsAty for a goods id and waits for its data. popup, popupText, pickValue and
 * waitForStock read and drive the latest popup window, the specification popup. The tests cover
 * the cart button reaching the running MainAty, viewing, choosing a SKU and buying now, and
 * joining the cart with its login, merge and stock rules.
 */
package com.milatec.friendcellphone.ui.commodity_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.ProjectCache;
import com.milatec.friendcellphone.ui.goods_specification.AddToCartTest;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.order.ConfirmOrderAty;
import com.milatec.friendcellphone.ui.photoview.PhotoViewAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Viewing a product, picking its specification in the popup, buying it now, sharing it. */
public class CommodityDetailsTest extends ShopTest {

    /** The content of the popup shown last (the specification popup). */
    public static View popup() {
        // This throws if no popup has been shown yet; waitForStock checks for null itself before
        // reading it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    public static String popupText(int id) {
        return ((TextView) popup().findViewById(id)).getText().toString();
    }

    /**
     * Waits until a popup is showing with the stock text once the answers are in (a popup opened again
     * shows its last stock until its new answers arrive).
     */
    public static void waitForStock(String inventory) {
        // Waiting for the answers first keeps a stale stock from a reused popup from passing the
        // check early.
        waitForAnswers();
        waitFor(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && inventory.equals(popupText(R.id.specification_tv_inventory));
        });
    }

    /** Clicks value i of the spec row, as a user taps the tag, and waits for the SKU's stock to show. */
    public static void pickValue(int row, int value, String inventory) {
        RecyclerView rows = popup().findViewById(R.id.specification_mrview_spec);
        // The spec rows are laid out once the specs arrive, so row index row may not exist at
        // first.
        waitFor(() -> rows.getChildCount() > row);
        ViewGroup tags = rows.getChildAt(row).findViewById(R.id.specification_tflay_spec_values);
        // value is the index of the tag within the row, so 0 is the first value listed.
        click(tags.getChildAt(value));
        waitForStock(inventory);
    }

    /** Sets the stocks of the data file that these tests count on (orders of other tests take stock). */
    public static void stocks() {
        // The SKU stocks of goods 1 add up to 20 + 15 + 10 + 0 = 45, the total the details screen
        // shows.
        server.setStock("1", "101,103", 20);
        server.setStock("1", "101,104", 15);
        server.setStock("1", "102,103", 10);
        server.setStock("1", "102,104", 0);
        server.setStock("2", "201", 30);
        server.setStock("3", "", 40);
        server.setStock("4", "401", 30);
        // Goods 7 has no SKU and a stock of 3, which the join-cart test runs into.
        server.setStock("7", "", 3);
    }

    public static CommodityDetailsAty open(String goodsId) {
        stocks();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsAty.class)
                .putExtra(CommodityDetailsAty.PARAM_GOODS_ID, goodsId);
        CommodityDetailsAty a = Robolectric.buildActivity(CommodityDetailsAty.class, intent).setup().get();
        // The name reads -- until the goods' answer has filled it in.
        waitFor(() -> !"--".equals(text(a, R.id.commodity_details_tv_name)));
        waitForAnswers(); // the buttons act on whether the goods has specs, which comes in its own answer
        return a;
    }

    static String page(CommodityDetailsAty a) {
        WebView web = a.findViewById(R.id.intro_mwview_content);
        // The intro's WebView is filled with loadDataWithBaseURL, and each intro tab loads new
        // HTML into it.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void cartButtonOpensTheCartTabOfTheRunningMain() throws Exception {
        login(newPhone(), "secret1");
        ProjectCache.setConsentAgreement(true);
        ActivityController<MainAty> main = Robolectric.buildActivity(MainAty.class).setup();
        CommodityDetailsAty a = open("1");
        click(a.findViewById(R.id.commodity_details_tv_cart));
        Intent intent = shadowOf(a).getNextStartedActivity();
        // The manifest keeps one MainAty, so Android hands the intent to the running one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, a.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode);
        // newIntent hands the intent to the MainAty already built above instead of building a
        // second one.
        main.newIntent(intent);
        // The cart's function button being shown means the running MainAty switched to its cart
        // tab.
        waitFor(() -> main.get().findViewById(R.id.cart_btn_function) != null && main.get().findViewById(R.id.cart_btn_function).isShown());
    }

    @Test
    public void viewPickASpecificationAndBuyNow() {
        login(newPhone(), "secret1");
        CommodityDetailsAty a = open("1");
        assertEquals("华为 Mate 30 5G 全网通", text(a, R.id.commodity_details_tv_name));
        // With several SKUs the price shows as the lowest to the highest SKU price.
        assertEquals("3999.00-4399.00", text(a, R.id.commodity_details_tv_price));
        assertEquals("¥4299.00", text(a, R.id.commodity_details_tv_raw_price));
        assertEquals("颜色:亮黑色 版本:8GB+128GB", text(a, R.id.commodity_details_tv_specification));
        assertEquals("库存45件", text(a, R.id.commodity_details_tv_repertory));
        waitFor(() -> "郴州市 桂东县".equals(text(a, R.id.commodity_details_tv_location)));
        RecyclerView params = a.findViewById(R.id.good_specification_mrv_content);
        waitFor(() -> shownTexts(params).containsAll(List.of("屏幕", "6.62英寸")));
        waitFor(() -> page(a).contains("超感光徕卡电影四摄"));
        click(a.findViewById(R.id.intro_tv_details));
        assertTrue(page(a).contains("<td>处理器</td><td>麒麟990 5G</td>"));
        click(a.findViewById(R.id.intro_tv_guarantee));
        assertTrue(page(a).contains("整机一年保修"));

        ViewGroup pager = (ViewGroup) ((ViewGroup) a.findViewById(R.id.commodity_details_conbanner_carousel)).getChildAt(0);
        waitFor(() -> pager.getChildCount() > 0);
        click(pager.getChildAt(0));
        Intent photos = shadowOf(a).getNextStartedActivity();
        assertEquals(PhotoViewAty.class.getName(), photos.getComponent().getClassName());
        // The photo viewer gets the list of the goods' images, two here.
        assertEquals(2, photos.getStringArrayListExtra("data").size());

        // Buying a product with SKUs opens the popup first; the choice gives the SKU's price and stock.
        click(a.findViewById(R.id.commodity_details_btn_buy));
        // The popup opens on the first value of each row, SKU 101,103, whose stock is 20.
        waitForStock("库存20件");
        // Row 0, value 1 gives SKU 102,103: stock 10, price 3999.00.
        pickValue(0, 1, "库存10件");
        assertEquals("¥3999.00", popupText(R.id.specification_tv_price));
        // Row 1, value 1 gives SKU 102,104: stock 0, price 4399.00.
        pickValue(1, 1, "库存0件");
        assertEquals("¥4399.00", popupText(R.id.specification_tv_price));
        click(popup().findViewById(R.id.specification_tv_confirm));
        // Confirming a SKU with no stock starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        pickValue(1, 0, "库存10件");
        // The count starts at 1, so minus only shows the minimum toast.
        click(popup().findViewById(R.id.specification_tv_minus));
        assertEquals(a.getString(R.string.min_number), ShadowToast.getTextOfLatestToast());
        // Nine adds take the count from 1 to 10, the SKU's stock; the tenth add shows the maximum
        // toast and leaves it at 10.
        for (int i = 1; i < 10; i++) click(popup().findViewById(R.id.specification_tv_add));
        click(popup().findViewById(R.id.specification_tv_add));
        assertEquals(a.getString(R.string.max_number), ShadowToast.getTextOfLatestToast());
        assertEquals("10", popupText(R.id.specification_tv_number));
        click(popup().findViewById(R.id.specification_tv_confirm));
        // Confirming writes the chosen values back to the details screen before the order screen
        // opens.
        assertEquals("颜色:星河银 版本:8GB+128GB", text(a, R.id.commodity_details_tv_specification));
        Intent buy = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfirmOrderAty.class.getName(), buy.getComponent().getClassName());
        assertEquals("puy", buy.getStringExtra("whence"));
        // The chosen value ids are joined with a bar, 102|103, while the server keys the same SKU
        // as 102,103.
        assertEquals("102|103", buy.getStringExtra("goods_attr_ids"));
        assertEquals("10", buy.getStringExtra("quantity"));

        // Sharing: the stand-in shares nothing, and the screen stays as it was.
        click(a.findViewById(R.id.commodity_details_iv_share));
        // Sharing starts no activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void joinCartNeedsALoginMergesTheSameSkuAndIsBoundedByStock() {
        // The guest has no login, so join cart starts LoginAty.
        CommodityDetailsAty guest = open("7");
        click(guest.findViewById(R.id.commodity_details_btn_join_cart));
        assertEquals(LoginAty.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        String mId = login(newPhone(), "secret1");
        CommodityDetailsAty a = open("1");
        for (int i = 0; i < 2; i++) {
            // Resetting the toasts lets the wait below see only this round's toast.
            ShadowToast.reset();
            click(a.findViewById(R.id.commodity_details_btn_join_cart));
            waitForStock("库存20件");
            click(popup().findViewById(R.id.specification_tv_confirm));
            waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        }
        waitFor(() -> "2".equals(text(a, R.id.commodity_details_tv_cart_quantity)));
        // Two adds of the same SKU merge into one line of quantity 2.
        assertEquals(List.of("1/101,103×2"), AddToCartTest.cart(mId));

        // A goods without SKUs is added one at a time, up to its stock of 3.
        CommodityDetailsAty used = open("7");
        // Four adds against a stock of 3: three succeed and the fourth shows the 库存不足 toast.
        for (int i = 0; i < 4; i++) {
            ShadowToast.reset();
            click(used.findViewById(R.id.commodity_details_btn_join_cart));
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            waitForAnswers(); // the badge's count, asked after each add, comes before the next add's
        }
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("1/101,103×2", "7/×3"), AddToCartTest.cart(mId));
        // The badge counts units across lines: 2 of goods 1 plus 3 of goods 7 make 5.
        waitFor(() -> "5".equals(text(used, R.id.commodity_details_tv_cart_quantity)));
    }
}
