/*
 * Drives the my-group-buy list and the group details screen against the test server. Members are
 * made, and groups opened, joined and paid through Orders.post before any activity starts, so each
 * screen loads finished data. group is the shared setup step, and tab switches the list's status
 * filter and waits until the new rows replace the old. The steps in the first test build on each
 * other: which group expires, which is joined and which stays open decide the three statuses it
 * later asserts. Every assertion after an asynchronous load sits behind a waitFor.
 */
package com.milatec.friendcellphone.ui.spell_group.my_pell_group;

import static com.milatec.friendcellphone.ui.seckill.SeckillTest.list;
import static com.milatec.friendcellphone.ui.seckill.SeckillTest.next;
import static com.milatec.friendcellphone.ui.seckill.SeckillTest.row;
import static com.milatec.friendcellphone.ui.spell_group.SpellGroupTest.as;
import static com.milatec.friendcellphone.ui.spell_group.SpellGroupTest.member;
import static com.milatec.friendcellphone.ui.spell_group.SpellGroupTest.pay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.ui.order.Orders;
import com.milatec.friendcellphone.ui.order.order_details.OrderDetailsAty;
import com.milatec.friendcellphone.ui.spell_group.details.SpellGroupDetailsAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My group buys by status, their details with the members, inviting friends, deleting a failed one. */
public class MySpellGroupTest extends ShopTest {

    /** Opens (or joins) a group of the group goods and pays for it; returns the order id. */
    public static String group(String mId, String groupGoodsId, String groupListId) {
        // Uses the member's first saved address; a member with none would make get(0) throw.
        String adr = Orders.post("Center/myAddress", "m_id", mId).getAsJsonObject().getAsJsonArray("list")
                .get(0).getAsJsonObject().get("adr_id").getAsString();
        // An empty groupListId opens a new group and a real one joins it; each order buys exactly
        // one item.
        String orderId = Orders.post("ActivityGroup/submitOrder", "m_id", mId, "adr_id", adr, "group_goods_id", groupGoodsId,
                "group_list_id", groupListId, "quantity", "1").getAsJsonObject().get("order_id").getAsString();
        pay(mId, orderId);
        return orderId;
    }

    /** Picks the status tab and returns its first row once it shows that status. */
    static View tab(MySpellGroupAty a, int i, String status) {
        View tab = a.findViewById(a.getResources().getIdentifier("my_spell_group_tv_classify" + i, "id", a.getPackageName()));
        click(tab);
        RecyclerView list = list(a, R.id.my_spell_group_swtlrview_content);
        // All three checks are needed: the selected tab alone could still show the previous rows,
        // and each filter here is expected to leave exactly one group.
        waitFor(() -> tab.isSelected() && list.getAdapter().getItemCount() == 1
                && status.equals(text(row(list, 0), R.id.my_spell_group_tv_status)));
        return row(list, 0);
    }

    @Test
    public void groupsByStatusWithDetailsInviteAndDelete() {
        // The group leader opens three groups. The goods-4 group is expired before the others
        // exist. The goods-3 group is then filled by a second member. A last goods-4 group stays
        // open, so each status gets one row.
        String head = member();
        group(head, "4", "");
        server.expireGroups();
        String orderId = group(head, "3", "");
        // Reads the id of the goods-3 group just opened, so the joiner can join that group rather
        // than open a new one.
        String listId = Orders.post("ActivityGroup/myGroup", "m_id", head, "status", "1", "p", "1").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject().get("group_list_id").getAsString();
        String joiner = member();
        group(joiner, "3", listId);
        // Switches the session back to the leader after member() and group() ran as the joiner.
        as(head);
        group(head, "4", "");

        MySpellGroupAty a = Robolectric.buildActivity(MySpellGroupAty.class).setup().get();
        RecyclerView list = list(a, R.id.my_spell_group_swtlrview_content);
        // Tab 0 lists every status, and the rows come in the order underway, succeeded, failed.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("拼团中", text(row(list, 0), R.id.my_spell_group_tv_status));
        assertEquals("拼团成功", text(row(list, 1), R.id.my_spell_group_tv_status));
        assertEquals("拼团失败", text(row(list, 2), R.id.my_spell_group_tv_status));

        View underway = tab(a, 1, "拼团中");
        // The open group of three holds only the leader, so it is 3 - 1 = 2 people short.
        assertEquals("2" + a.getString(R.string.person), text(underway, R.id.spell_group_commodity_tv_short));
        click(underway.findViewById(R.id.my_spell_group_btn_details));
        SpellGroupDetailsAty d = next(a, SpellGroupDetailsAty.class);
        waitFor(() -> "3人团".equals(text(d, R.id.spell_group_commodity_tv_people_number)));
        // Three member slots for the three places, though only the leader has joined.
        assertEquals(3, list(d, R.id.spell_group_details_rview_head).getAdapter().getItemCount());
        click(d.findViewById(R.id.spell_group_details_fbtn_invite_friends));
        assertFalse(d.isFinishing());
        // The same invite click offline must give the network-failure toast instead.
        withoutNetwork(() -> {
            click(d.findViewById(R.id.spell_group_details_fbtn_invite_friends));
            waitForToast("网络连接失败，请稍后重试");
        });

        View succeeded = tab(a, 2, "拼团成功");
        assertEquals("22.5W 超级快充充电器", text(succeeded, R.id.spell_group_commodity_tv_name));
        // A click on the row itself, not only its details button, opens the details.
        click(succeeded);
        SpellGroupDetailsAty s = next(a, SpellGroupDetailsAty.class);
        waitFor(() -> a.getString(R.string.congratulations_group_buying_success).equals(text(s, R.id.spell_group_details_tv_success)));
        RecyclerView members = list(s, R.id.spell_group_details_rview_head);
        // The leader and the joiner; only the first row carries the leader badge.
        assertEquals(2, members.getAdapter().getItemCount());
        assertEquals("团长", text(row(members, 0), R.id.spell_group_details_tv_head));
        assertEquals(View.GONE, row(members, 1).findViewById(R.id.spell_group_details_tv_head).getVisibility());
        click(s.findViewById(R.id.spell_group_details_btn_look_order));
        // The order shown is the leader's order for the goods-3 group that succeeded.
        assertEquals(orderId, next(s, OrderDetailsAty.class).getIntent().getStringExtra("order_id"));

        View failed = tab(a, 3, "拼团失败");
        click(failed.findViewById(R.id.my_spell_group_btn_delete));
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The failed tab held its only group, so deleting it leaves the empty-state view.
        waitFor(() -> a.findViewById(R.id.my_spell_group_linlay_null).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.my_spell_group_tv_classify0));
        // Back on tab 0, the deleted group is gone: 3 - 1 = 2 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theLookOrderButtonOfAGroupThatDidNotLoadDoesNothing() {
        member();
        // Group list id "0" is expected to match no group, so the details never load.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpellGroupDetailsAty.class)
                .putExtra(SpellGroupDetailsAty.KEY_GROUP_LIST_ID, "0");
        SpellGroupDetailsAty d = Robolectric.buildActivity(SpellGroupDetailsAty.class, intent).setup().get();
        // Waits for the server's answers so the click comes after the failed load.
        waitForAnswers();
        click(d.findViewById(R.id.spell_group_details_btn_look_order));
        assertFalse(d.isFinishing());
    }
}
