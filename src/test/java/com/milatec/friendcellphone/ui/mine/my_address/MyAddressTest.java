/*
 * Walks the delivery-address screens end to end, building each activity from the intent the
 * previous one started. Results are handed back by hand with answer, since separately built
 * activities are not linked. The first test adds an address from an empty list, picking the area
 * through the map and then the search screen. It checks the form's validation toasts and the
 * values the test server stores. The second test seeds two addresses, then switches the default,
 * edits, deletes, and picks an address for an order.
 */
package com.milatec.friendcellphone.ui.mine.my_address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.bean.center.MyAddressBean;
import com.milatec.friendcellphone.config.ProjectCache;
import com.milatec.friendcellphone.server.Account;
import com.milatec.friendcellphone.ui.location.LocationMapAty;
import com.milatec.friendcellphone.ui.location.LocationSearchAty;
import com.milatec.friendcellphone.ui.location.adt.LocationSearchAdt;
import com.milatec.friendcellphone.ui.mine.my_address.edit_address.EditAddressAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Delivery addresses: add with the area picked on the map or by search, edit, default, delete, pick. */
public class MyAddressTest extends ShopTest {

    /**
     * Taps save and compares the latest toast with the given string resource. Called in sequence,
     * it shows that the form checks its fields in order: each message appears only once the field
     * before it is filled.
     */
    private static void saveAndExpect(EditAddressAty a, int message) {
        click(a.findViewById(R.id.edit_address_tv_save));
        assertEquals(RuntimeEnvironment.getApplication().getString(message), ShadowToast.getTextOfLatestToast());
    }

    /** Runs a started screen's result back into the screen that started it. */
    private static void answer(Activity caller, Intent started, Activity callee) {
        // The callee's result code and intent are replayed into the caller. The started argument
        // must be the intent the caller launched, so that the caller can match the result to its
        // request.
        shadowOf(caller).receiveResult(started, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    @Test
    public void addAnAddressWhoseAreaIsFoundOnTheMap() {
        String mId = login(newPhone(), "secret1");
        ProjectCache.setConsentAgreement(true);
        MainAty main = Robolectric.buildActivity(MainAty.class).setup().get();
        click(main.findViewById(R.id.main_tv_item3));
        click(main.findViewById(R.id.mine_linlay_delivery_address));
        MyAddressAty list = Robolectric.buildActivity(MyAddressAty.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // A new account has no addresses, so the empty layout appears. Waiting for it also ensures
        // the first load has finished before Add is tapped.
        waitFor(() -> list.findViewById(R.id.my_address_linlay_null).getVisibility() == View.VISIBLE);
        click(list.findViewById(R.id.my_address_tv_add));
        Intent toEdit = shadowOf(list).getNextStartedActivity();
        EditAddressAty edit = Robolectric.buildActivity(EditAddressAty.class, toEdit).setup().get();
        // Saving an empty form reports the missing contact first, then the phone, then the city,
        // as each earlier field gets a value.
        saveAndExpect(edit, R.string.input_contacts);
        type(edit, R.id.edit_address_edt_name, "李四");
        saveAndExpect(edit, R.string.input_phone_code);
        type(edit, R.id.edit_address_edt_phone, "13912345678");
        saveAndExpect(edit, R.string.select_city);

        click(edit.findViewById(R.id.edit_address_linlay_area));
        Intent toMap = shadowOf(edit).getNextStartedActivity();
        LocationMapAty map = Robolectric.buildActivity(LocationMapAty.class, toMap).setup().get();
        // The map screen fills its place rows after locating, so the test waits for a row's name
        // view before going on to search.
        waitFor(() -> map.findViewById(R.id.location_tv_name) != null);
        click(map.findViewById(R.id.location_map_tv_search));
        Intent toSearch = shadowOf(map).getNextStartedActivity();
        LocationSearchAty search = Robolectric.buildActivity(LocationSearchAty.class, toSearch).setup().get();
        type(search, R.id.location_search_edt_input, "医院");
        waitFor(() -> search.findViewById(R.id.location_tv_name) != null);
        assertEquals("桂东县人民医院", text(search, R.id.location_tv_name));
        // The search covers the located city, not one county of it.
        RecyclerView found = search.findViewById(R.id.location_search_rv_content);
        assertEquals(2, ((LocationSearchAdt) found.getAdapter()).getData().size());
        assertEquals("郴州市 桂东县沤江镇城关路18号", text(search, R.id.location_tv_details));
        // Tapping the result row's parent selects the place and finishes the search screen. The
        // result then flows search to map to edit, and each screen closes after handing it on.
        click((View) search.findViewById(R.id.location_tv_name).getParent());
        assertTrue(search.isFinishing());
        answer(map, toSearch, search);
        assertTrue(map.isFinishing());
        answer(edit, toMap, map);
        // The area field joins province, city and county of the chosen place, and the details
        // field takes the place's name.
        assertEquals("湖南省郴州市桂东县", text(edit, R.id.edit_address_edt_area));
        assertEquals("桂东县人民医院", text(edit, R.id.edit_address_edt_details_location));

        click(edit.findViewById(R.id.edit_address_tv_save));
        waitFor(edit::isFinishing);
        // The saved record keeps the chosen place's district code and latitude as strings in the
        // server's JSON.
        JsonObject saved = server.user(mId).addresses.get(0);
        assertEquals("431027", saved.get("district_id").getAsString());
        assertEquals("26.0793", saved.get("lat").getAsString());
        // A first address becomes the default.
        assertEquals("1", saved.get("is_default").getAsString());
        // Returning the edit screen's result lets the list reload, so the new row appears with its
        // default marker selected.
        answer(list, toEdit, edit);
        waitFor(() -> list.findViewById(R.id.my_address_tv_name) != null);
        assertEquals("李四", text(list, R.id.my_address_tv_name));
        assertTrue(list.findViewById(R.id.my_address_tv_default).isSelected());
    }

    @Test
    public void editDefaultDeleteAndPickForAnOrder() {
        String mId = login(newPhone(), "secret1");
        Account a = server.user(mId);
        for (String name : new String[]{"甲", "乙"}) {
            // Each pass adds one address through an EditAddressAty built without extras. It takes
            // the map's first nearby place, with no search.
            EditAddressAty add = Robolectric.buildActivity(EditAddressAty.class).setup().get();
            type(add, R.id.edit_address_edt_name, name);
            type(add, R.id.edit_address_edt_phone, "13912345678");
            click(add.findViewById(R.id.edit_address_linlay_area));
            Intent toMap = shadowOf(add).getNextStartedActivity();
            LocationMapAty map = Robolectric.buildActivity(LocationMapAty.class, toMap).setup().get();
            waitFor(() -> map.findViewById(R.id.location_tv_name) != null);
            click((View) map.findViewById(R.id.location_tv_name).getParent());
            answer(add, toMap, map);
            // The second one is saved as the default: it is then the only one.
            if ("乙".equals(name)) click(add.findViewById(R.id.edit_address_tv_default));
            click(add.findViewById(R.id.edit_address_tv_save));
            waitFor(add::isFinishing);
        }
        // The server keeps the addresses in the order they were added, so index 0 is the first one
        // added.
        waitFor(() -> a.addresses.size() == 2);
        assertEquals("0", a.addresses.get(0).get("is_default").getAsString());
        assertEquals("1", a.addresses.get(1).get("is_default").getAsString());

        MyAddressAty list = Robolectric.buildActivity(MyAddressAty.class,
                new Intent().putExtra(MyAddressAty.KAY_WHENCE, MyAddressAty.WHENCE_VALUE_MY_MINE)).setup().get();
        waitFor(() -> list.findViewById(R.id.my_address_tv_default) != null);
        // With two rows, findViewById finds the first row's default marker. That row belongs to
        // the first-added address, which becomes the default while the other is cleared.
        click(list.findViewById(R.id.my_address_tv_default));
        waitFor(() -> "1".equals(a.addresses.get(0).get("is_default").getAsString()));
        assertEquals("0", a.addresses.get(1).get("is_default").getAsString());
        waitForAnswers();   // its "设置成功" toast comes before the edit's checks

        click(list.findViewById(R.id.my_address_tv_edit));
        EditAddressAty edit = Robolectric.buildActivity(EditAddressAty.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> "甲".equals(text(edit, R.id.edit_address_edt_name)));
        // Clearing only the details field reaches the details-address check, since name, phone and
        // area are already filled from the stored address.
        type(edit, R.id.edit_address_edt_details_location, "");
        saveAndExpect(edit, R.string.input_details_address);
        type(edit, R.id.edit_address_edt_details_location, "汽车站旁");
        click(edit.findViewById(R.id.edit_address_tv_save));
        waitFor(edit::isFinishing);
        assertEquals("汽车站旁", a.addresses.get(0).get("address").getAsString());
        // The edit changes the address in place, so the count stays at two.
        assertEquals(2, a.addresses.size());

        // Delete on the first row removes the first-added address and leaves only the second one.
        click(list.findViewById(R.id.my_address_tv_delete));
        waitFor(() -> a.addresses.size() == 1);
        assertEquals("乙", a.addresses.get(0).get("contacts").getAsString());

        // Picked for an order: the address goes back to the order screen.
        MyAddressAty pick = Robolectric.buildActivity(MyAddressAty.class,
                new Intent().putExtra(MyAddressAty.KAY_WHENCE, MyAddressAty.WHENCE_VALUE_CONFIRM_ORDER)).setup().get();
        waitFor(() -> pick.findViewById(R.id.my_address_linlay_content) != null);
        // Opened from the confirm-order entry, a tapped row finishes the screen and returns the
        // address as the parcelable "address" extra.
        click(pick.findViewById(R.id.my_address_linlay_content));
        assertTrue(pick.isFinishing());
        MyAddressBean.ListBean picked = shadowOf(pick).getResultIntent().getParcelableExtra("address");
        assertEquals(a.addresses.get(0).get("adr_id").getAsString(), picked.getAdr_id());
        // The list opened from the mine side is a separate instance and stays open.
        assertFalse(list.isFinishing());
    }
}
