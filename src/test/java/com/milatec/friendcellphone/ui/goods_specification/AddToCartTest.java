/*
 * Adds goods to the cart from the home recommends, a hot-sell list and the cart's recommends,
 * checking both the main screen's badge and the server-side cart. The public static helpers scroll
 * a RecyclerView one position at a time and idle the main looper after each scroll, so rows are
 * laid out before they are read. Goods with SKUs go through the specification popup, using popup
 * and waitForStock from CommodityDetailsTest.
 */
package com.milatec.friendcellphone.ui.goods_specification;

import static com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsTest.popup;
import static com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsTest.stocks;
import static com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsTest.waitForStock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.ProjectCache;
import com.milatec.friendcellphone.server.Account;
import com.milatec.friendcellphone.ui.hot_sell.HotSellAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

/** Adding to the cart from the home recommends, the hot sell list and the cart's recommends, with the badge. */
public class AddToCartTest extends ShopTest {

    /** The view with that id in the row of the list that shows the name, scrolled into view, once that row is shown. */
    public static View inRow(SwipeToLoadRecyclerView list, String name, int id) {
        RecyclerView rv = list.getRecyclerView();
        // The lambda stores the found view in a one-element array, because a captured local must
        // stay effectively final.
        View[] found = new View[1];
        // rowView gives null until a matching row is bound, so each retry of the wait scans the
        // whole list again.
        waitFor(() -> (found[0] = rowView(rv, name, id)) != null);
        return found[0];
    }

    private static View rowView(RecyclerView rv, String name, int id) {
        // The adapter is read on every pass. A list without an adapter yields null, and a list
        // that grows during the scan is searched to its new end.
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            // Idling runs the layout posted by the scroll, so the attached children include
            // position i.
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < rv.getChildCount(); c++) {
                View row = rv.getChildAt(c);
                // Every attached row is checked, not only position i. The first row whose texts
                // include the name and which holds the id wins.
                if (shownTexts(row).contains(name) && row.findViewById(id) != null) return row.findViewById(id);
            }
        }
        return null;
    }

    /** The texts of all rows of the list, scrolling through it. */
    public static List<String> listTexts(SwipeToLoadRecyclerView list) {
        RecyclerView rv = list.getRecyclerView();
        List<String> out = new ArrayList<>();
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            // A position whose holder is still unbound after its scroll adds nothing. Each bound
            // position adds its texts once.
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            if (holder != null) out.addAll(shownTexts(holder.itemView));
        }
        return out;
    }

    /** The laid-out view with that id under root (the home page may hold a second, hidden copy of a list). */
    public static <V extends View> V laidOut(View root, int id) {
        waitFor(() -> find(root, id) != null);
        return find(root, id);
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View v, int id) {
        // A positive height skips a copy with the same id that was never laid out. The depth-first
        // search returns the first laid-out match.
        if (v.getId() == id && v.getHeight() > 0) return (V) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The account's cart as "goods_id/attribute ids×quantity". */
    public static List<String> cart(String mId) {
        List<String> out = new ArrayList<>();
        synchronized (server) {
            // Example: goods 2 with attribute ids 201 and quantity 2 gives "2/201×2", and goods
            // without attributes give "3/×1". The cart is read while holding the server object's
            // monitor.
            for (Account.CartItem item : server.user(mId).cart) out.add(item.goodsId + "/" + item.attrIds + "×" + item.quantity);
        }
        return out;
    }

    @Test
    public void addFromTheHomeTheHotSellListAndTheCartRecommends() {
        String mId = login(newPhone(), "secret1");
        stocks();
        ProjectCache.setConsentAgreement(true);
        MainAty main = Robolectric.buildActivity(MainAty.class).setup().get();
        SwipeToLoadRecyclerView home = laidOut(main.getWindow().getDecorView(), R.id.index_stlrvew_content);
        click(inRow(home, "苹果 iPhone 11 64GB", R.id.commodity_iv_cart));
        // After the first add, the badge must both be shown and read 1: a single unit of the
        // iPhone.
        waitFor(() -> main.findViewById(R.id.main_tv_count).isShown() && "1".equals(text(main, R.id.main_tv_count)));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        // Goods with SKUs open the popup on their default SKU; confirming adds that SKU.
        click(inRow(home, "华为 P40 5G 8GB+128GB", R.id.commodity_iv_cart));
        waitForStock("库存30件");
        click(popup().findViewById(R.id.specification_tv_add));
        // The add button raised the popup's quantity from 1 to 2, so confirming takes the badge
        // from 1 to 3.
        click(popup().findViewById(R.id.specification_tv_confirm));
        waitFor(() -> "3".equals(text(main, R.id.main_tv_count)));
        assertEquals(List.of("3/×1", "2/201×2"), cart(mId));

        Intent intent = new Intent(main, HotSellAty.class).putExtra("title", "配件").putExtra("goods_cate_id", "3");
        HotSellAty hot = Robolectric.buildActivity(HotSellAty.class, intent).setup().get();
        // Resetting the toasts makes the wait below see this add's toast rather than the earlier
        // one.
        ShadowToast.reset();
        click(inRow(hot.findViewById(R.id.hot_sell_tv_content), "液态硅胶手机壳", R.id.commodity_iv_cart));
        waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(cart(mId).contains("10/×1"));

        click(main.findViewById(R.id.main_tv_item2));
        SwipeToLoadRecyclerView cartList = laidOut(main.getWindow().getDecorView(), R.id.cart_stlrview_content);
        click(inRow(cartList, "小米 10 5G 骁龙865", R.id.commodity_iv_cart));
        waitForStock("库存30件");
        click(popup().findViewById(R.id.specification_tv_confirm));
        // Worked total: 1 iPhone + 2 P40 + 1 case from the hot-sell list + 1 Mi 10 = 5. The
        // hot-sell add is therefore counted too.
        waitFor(() -> "5".equals(text(main, R.id.main_tv_count)));
        assertTrue(cart(mId).contains("4/401×1"));
    }
}
