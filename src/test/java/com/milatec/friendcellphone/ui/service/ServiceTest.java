/*
 * Reaches the customer-service screen from the main screen's third tab and its my-allot entry,
 * builds it from the started intent, and checks the two service rows the server lists. Clicking a
 * row starts a dial action whose tel: data carries that row's number, so the second row is checked
 * against the second number.
 */
package com.milatec.friendcellphone.ui.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.ProjectCache;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** Customer service: a row per phone number of the shop, each opening the dialer with its number. */
public class ServiceTest extends ShopTest {

    @Test
    public void rowsOfTheServicePhonesOpenTheDialer() {
        // The agreement flag is stored before the main activity is built, so its setup runs with
        // consent already given.
        ProjectCache.setConsentAgreement(true);
        MainAty main = Robolectric.buildActivity(MainAty.class).setup().get();
        click(main.findViewById(R.id.main_tv_item3));
        click(main.findViewById(R.id.mine_linlay_my_allot));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ServiceAty.class.getName(), intent.getComponent().getClassName());
        ServiceAty a = Robolectric.buildActivity(ServiceAty.class, intent).setup().get();
        RecyclerView rows = ((SwipeToLoadRecyclerView) a.findViewById(R.id.service_stlrv_content)).getRecyclerView();
        // Exactly two children means both rows have loaded, and shownTexts then reads their names
        // in order.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals(List.of("客服1", "客服2"), shownTexts(rows));

        click(rows.getChildAt(1));
        Intent dial = shadowOf(a).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-8888-6666", dial.getDataString());
    }
}
