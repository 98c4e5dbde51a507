/*
 * Checks that a shipped order appears as a current-order strip on both the home page and the mine
 * page, and that the strip opens its details with the rider on the map. strips walks the whole
 * window tree for shown views with the strip id, because each page includes its own copy and only
 * the visible one should count. Confirming receipt in details completes the order and hides the
 * map frame. The finally block stops the OrderInfo singleton and tears down the details activity
 * even if an assertion fails.
 */
package com.milatec.friendcellphone.ui.order.order_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.ProjectCache;
import com.milatec.friendcellphone.order_info.OrderInfo;
import com.milatec.friendcellphone.server.Order;
import com.milatec.friendcellphone.ui.order.Orders;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The current-order strip on the home pages and mine, and the rider on the order's map. */
public class CurrentOrderTest extends ShopTest {

    /** The shown current-order strips under the view. */
    private static List<View> strips(View v) {
        // Depth-first over every descendant. A strip counts only while shown, so a page hidden
        // behind the current one adds nothing.
        List<View> out = new ArrayList<>();
        if (v.getId() == R.id.main_include_order && v.isShown()) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(strips(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void stripOpensTheOrderWhoseMapShowsTheRider() {
        String mId = login(newPhone(), "secret1");
        String orderId = Orders.paid(server, mId, "8", 1, "").orderId;
        server.shipOrder(orderId);
        ProjectCache.setConsentAgreement(true);
        // Kept outside the try so that finally tears down the details activity only when it was
        // built.
        ActivityController<OrderDetailsAty> details = null;
        try {
            MainAty main = Robolectric.buildActivity(MainAty.class).setup().get();
            View root = main.getWindow().getDecorView();
            waitFor(() -> !strips(root).isEmpty());
            View home = strips(root).get(0);
            assertEquals("骑手正在配送", text(home, R.id.lately_tv_status));
            // The distance text matches digits and dots followed by m or km, for example 骑手距您1.2km
            // or 骑手距您350m.
            assertTrue(text(home, R.id.lately_tv_horseman_distance).matches("骑手距您[0-9.]+k?m"));

            click(main.findViewById(R.id.main_tv_item3));
            // After switching to the mine page there must be exactly one shown strip, and it must
            // be a different view from home's. This shows the mine page's own strip replaced
            // home's.
            waitFor(() -> strips(root).size() == 1 && strips(root).get(0) != home);
            click(strips(root).get(0));
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(OrderDetailsAty.class.getName(), intent.getComponent().getClassName());
            assertEquals(orderId, intent.getStringExtra("order_id"));

            details = Robolectric.buildActivity(OrderDetailsAty.class, intent).setup();
            OrderDetailsAty d = details.get();
            MapView map = d.findViewById(R.id.order_details_mv_map);
            // Both markers must be on screen. Index 1 is read as the rider, whose title equals the
            // distance text the home strip showed.
            waitFor(() -> map.getMap().getMapScreenMarkers().size() == 2);
            assertTrue(d.findViewById(R.id.order_details_fralay_map).isShown());
            Marker rider = map.getMap().getMapScreenMarkers().get(1);
            assertEquals(text(home, R.id.lately_tv_horseman_distance), rider.getTitle());

            click(d.findViewById(R.id.order_details_fbtn_function));
            // Confirms receipt through the dialog. The order becomes done on the server, and the
            // map frame is no longer shown.
            click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
            waitFor(() -> "已完成".equals(text(d.getWindow().getDecorView(), R.id.order_details_tv_order_status)));
            assertEquals(Order.DONE, server.ordersOf(mId).get(0).status);
            assertFalse(d.findViewById(R.id.order_details_fralay_map).isShown());
        } finally {
            // Stops the shared OrderInfo instance so it does not keep running into later tests,
            // then destroys the details activity if it was built.
            OrderInfo.getInstance().stop();
            if (details != null) details.pause().stop().destroy();
        }
    }
}
