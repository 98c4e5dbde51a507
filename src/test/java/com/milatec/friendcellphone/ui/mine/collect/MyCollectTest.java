/*
 * Tests favourites: collecting on the product page, the list reached from the mine tab, adding to
 * the cart from a list row, uncollecting from the product page the list opens, and loading the
 * list page by page. List contents are read through helpers shared with the product and cart
 * tests, and the server's per-user collects set is checked directly.
 */
package com.milatec.friendcellphone.ui.mine.collect;

import static com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsTest.open;
import static com.milatec.friendcellphone.ui.goods_specification.AddToCartTest.cart;
import static com.milatec.friendcellphone.ui.goods_specification.AddToCartTest.inRow;
import static com.milatec.friendcellphone.ui.goods_specification.AddToCartTest.listTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.ProjectCache;
import com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsAty;
import com.milatec.friendcellphone.ui.login.LoginAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

/** Collecting a product, the favourites list, adding to the cart from it, and uncollecting. */
public class MyCollectTest extends ShopTest {

    /**
     * Display name of goods 3, used to find that product's row in the list.
     */
    static final String IPHONE = "苹果 iPhone 11 64GB";

    /** Opens the list with the intent MineFgt started, or a plain one. */
    static MyCollectAty openList(Intent intent) {
        return Robolectric.buildActivity(MyCollectAty.class, intent).setup().get();
    }

    @Test
    public void collectSeeTheFavouritesAddToTheCartAndUncollect() {
        String mId = login(newPhone(), "secret1");
        CommodityDetailsAty details = open("3");
        click(details.findViewById(R.id.commodity_details_tv_collect));
        // The collect icon turning selected shows the collect went through; the server's set then
        // holds goods 3.
        waitFor(() -> details.findViewById(R.id.commodity_details_iv_collect).isSelected());
        assertTrue(server.user(mId).collects.contains("3"));

        ProjectCache.setConsentAgreement(true);
        MainAty main = Robolectric.buildActivity(MainAty.class).setup().get();
        click(main.findViewById(R.id.main_tv_item3));
        click(main.findViewById(R.id.mine_linlay_my_collect));
        Intent listIntent = shadowOf(main).getNextStartedActivity();
        MyCollectAty a = openList(listIntent);
        SwipeToLoadRecyclerView list = a.findViewById(R.id.my_collect_stlrview_content);
        // The row must show both the name and its price before it is used.
        waitFor(() -> listTexts(list).containsAll(List.of(IPHONE, "¥5499.00")));
        click(inRow(list, IPHONE, R.id.commodity_iv_cart));
        waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // The cart then holds goods 3 with a quantity of one.
        assertEquals(List.of("3/×1"), cart(mId));

        clickText(list, IPHONE);
        Intent again = shadowOf(a).getNextStartedActivity();
        // Clicking the row's name opens the product page with goods id 3 passed as PARAM_GOODS_ID.
        assertEquals("3", again.getStringExtra(CommodityDetailsAty.PARAM_GOODS_ID));
        CommodityDetailsAty page = Robolectric.buildActivity(CommodityDetailsAty.class, again).setup().get();
        waitFor(() -> page.findViewById(R.id.commodity_details_tv_collect).isSelected());
        click(page.findViewById(R.id.commodity_details_iv_collect));
        // Clicking the collect icon on this page uncollects the item and empties the server's set.
        waitFor(() -> !page.findViewById(R.id.commodity_details_tv_collect).isSelected());
        assertTrue(server.user(mId).collects.isEmpty());

        // The same intent is reused for a new list, which now shows the empty panel in place of
        // the list.
        MyCollectAty empty = openList(listIntent);
        waitFor(() -> empty.findViewById(R.id.my_collect_linlay_null).isShown());
        assertFalse(empty.findViewById(R.id.my_collect_stlrview_content).isShown());
    }

    @Test
    public void favouritesAreEachUsersOwnAndLoadPageByPage() {
        CommodityDetailsAty guest = open("3");
        click(guest.findViewById(R.id.commodity_details_iv_collect));
        // A guest's collect click opens the login screen instead.
        assertEquals(LoginAty.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        String other = server.addUser(newPhone(), "secret1");
        // Another user collects goods 12, which this user's list must not include.
        server.user(other).collects.add("12");
        String mId = login(newPhone(), "secret1");
        // Eleven favourites make one full page of ten with one item left over for the second page.
        for (int id = 1; id <= 11; id++) server.user(mId).collects.add(String.valueOf(id));
        MyCollectAty a = openList(null);
        SwipeToLoadRecyclerView list = a.findViewById(R.id.my_collect_stlrview_content);
        waitFor(() -> list.getRecyclerView().getChildCount() > 0);
        assertEquals(10, list.getRecyclerView().getAdapter().getItemCount());
        // Scrolling far past the end loads the next page, taking the count from 10 to 11.
        list.getRecyclerView().scrollBy(0, 100000);
        waitFor(() -> list.getRecyclerView().getAdapter().getItemCount() == 11);
        List<String> texts = listTexts(list);
        assertTrue(texts.containsAll(List.of("华为 Mate 30 5G 全网通", "高清钢化玻璃膜")));
        // The other user's favourite is absent, so the list holds only this user's items.
        assertFalse(texts.contains("华为 MatePad 10.4英寸平板"));
    }
}
