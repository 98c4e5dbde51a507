/*
 * Tests the cart tab of MainAty against the test server. row finds the laid-out list row holding a
 * TextView whose text equals the given one, using has to search each row's view tree depth first.
 * The test logs in and adds three recommended goods. It then sets the stock of goods 3 to zero to
 * get a sold-out row, and checks totals, freight, edit mode, deletion and checkout. The original
 * stock is restored in the finally block.
 */
package com.milatec.friendcellphone.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.ProjectCache;
import com.milatec.friendcellphone.server.Account;
import com.milatec.friendcellphone.ui.order.ConfirmOrderAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The cart tab. */
@Config(qualifiers = "w400dp-h2000dp")
public class CartTest extends ShopTest {

    /** The laid-out row of the list that shows the text, or null. */
    static View row(RecyclerView list, String text) {
        // Only the rows the RecyclerView has laid out are children, so a row outside the tall test
        // window would read as null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (has(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean has(View v, String text) {
        // The match is exact equality, not containment, so a longer text holding the name does not
        // count.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (!(v instanceof android.view.ViewGroup)) return false;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (has(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void cartSelectsEditsDeletesAndChecksOut() {
        String mId = login(newPhone(), "secret1");
        Account user = server.user(mId);
        ProjectCache.setConsentAgreement(true);
        ActivityController<MainAty> controller = Robolectric.buildActivity(MainAty.class).setup();
        MainAty main = controller.get();
        click(main.findViewById(R.id.main_tv_item2));
        RecyclerView list = ((SwipeToLoadRecyclerView) main.findViewById(R.id.cart_stlrview_content)).getRecyclerView();
        // The list shows recommendations before anything is in the cart, which is where the case
        // first appears.
        waitFor(() -> row(list, "液态硅胶手机壳") != null);

        // Recommends add to the cart; goods without SKUs go in at once.
        for (String name : new String[]{"22.5W 超级快充充电器", "液态硅胶手机壳", "苹果 iPhone 11 64GB"}) {
            click(row(list, name).findViewById(R.id.commodity_iv_cart));
            // A row counts as added once it carries the select icon of an on-sale cart row instead
            // of the add-to-cart icon.
            waitFor(() -> row(list, name) != null && row(list, name).findViewById(R.id.puy_commodity_iv_select) != null);
        }
        // user.cart is the server's record, so this checks the three adds reached it.
        assertEquals(3, user.cart.size());

        // The stock is saved here so that finally can put it back for other tests that count on
        // it.
        int iphoneStock = server.stock("3", "");
        server.setStock("3", "", 0);
        try {
            // Sold out goods show apart and are never selected.
            controller.pause().resume();
            waitFor(() -> row(list, "苹果 iPhone 11 64GB").findViewById(R.id.sold_out_commodity_tv_tag) != null);
            assertEquals("已下架", text(row(list, "苹果 iPhone 11 64GB"), R.id.sold_out_commodity_tv_tag));

            // Totals come from the server: freight below the free-shipping line, none above it.
            click(row(list, "22.5W 超级快充充电器").findViewById(R.id.puy_commodity_iv_select));
            // The charger alone totals 69.00 with 10.00 freight; checking all adds the case,
            // 108.00 less 69.00 leaving 39.00, and clears the freight, while the sold-out phone
            // stays out of the total.
            waitFor(() -> "¥69.00".equals(text(main, R.id.cart_tv_total)));
            assertEquals("¥10.00", text(main, R.id.cart_tv_freight));
            click(main.findViewById(R.id.cart_tv_check_all));
            waitFor(() -> "¥108.00".equals(text(main, R.id.cart_tv_total)));
            assertEquals("¥0", text(main, R.id.cart_tv_freight));

            // Edit: quantities go to the server when editing ends; deleting asks first.
            click(main.findViewById(R.id.cart_tv_edit));
            // In edit mode the function button deletes, and with nothing selected it only shows
            // the 请选择商品 toast.
            click(main.findViewById(R.id.cart_btn_function));
            assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
            click(row(list, "液态硅胶手机壳").findViewById(R.id.edit_commodity_iv_select));
            click(main.findViewById(R.id.cart_btn_function));
            PopupWindow ppw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // Deletion happens only after the popup's confirm.
            click(ppw.getContentView().findViewById(R.id.delete_cart_goods_tv_confirm));
            waitFor(() -> user.cart.size() == 2);
            // After deletion the case either leaves the list or comes back as a recommendation
            // with the add icon.
            waitFor(() -> row(list, "液态硅胶手机壳") == null || row(list, "液态硅胶手机壳").findViewById(R.id.commodity_iv_cart) != null);
            click(row(list, "22.5W 超级快充充电器").findViewById(R.id.edit_commodity_tv_add));
            click(row(list, "22.5W 超级快充充电器").findViewById(R.id.edit_commodity_tv_add));
            // Two taps on add take the quantity from 1 to 3.
            assertEquals("3", text(row(list, "22.5W 超级快充充电器"), R.id.edit_commodity_tv_number));
            click(main.findViewById(R.id.cart_tv_edit));
            // The new quantity reaches the server only when edit mode is left; index 0 is the
            // charger, added first.
            waitFor(() -> user.cart.get(0).quantity == 3);

            // Check out the selected on-sale rows.
            click(main.findViewById(R.id.cart_btn_function));
            // Selections made before editing do not carry over, so checkout again asks for a
            // choice until check all is clicked.
            assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
            click(main.findViewById(R.id.cart_tv_check_all));
            click(main.findViewById(R.id.cart_btn_function));
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(ConfirmOrderAty.class.getName(), next.getComponent().getClassName());
            assertEquals("cart", next.getStringExtra("whence"));
            // Only the charger's cart id is sent, since check all skips the sold-out phone.
            assertEquals(user.cart.get(0).cartId, next.getStringExtra("cart_ids"));
            // The sold-out row has its own remove icon, which deletes it from the server cart
            // without edit mode.
            click(row(list, "苹果 iPhone 11 64GB").findViewById(R.id.sold_out_commodity_iv_remove));
            waitFor(() -> user.cart.size() == 1);
        } finally {
            server.setStock("3", "", iphoneStock);
        }
    }
}
