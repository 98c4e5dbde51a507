/*
 * Drives group buying through the home group tab, the group list and the details screen. Each
 * member() call logs in a new user, so a screen built after it acts for that user, and as()
 * switches back to an earlier one. Orders go through the real screens up to submission and are
 * then paid by posting the pay request directly. placed() polls the server until a user's order
 * count reaches the expected number. The scenarios cover opening and joining a group, buying alone
 * at the regular price, starting a fresh group after backing out of a join, and the refusals of a
 * second join and of a full group.
 */
package com.milatec.friendcellphone.ui.spell_group;

import static com.milatec.friendcellphone.ui.seckill.SeckillTest.homeList;
import static com.milatec.friendcellphone.ui.seckill.SeckillTest.homeTab;
import static com.milatec.friendcellphone.ui.seckill.SeckillTest.list;
import static com.milatec.friendcellphone.ui.seckill.SeckillTest.next;
import static com.milatec.friendcellphone.ui.seckill.SeckillTest.popup;
import static com.milatec.friendcellphone.ui.seckill.SeckillTest.row;
import static com.milatec.friendcellphone.ui.spell_group.my_pell_group.MySpellGroupTest.group;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milatec.friendcellphone.App;
import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.User;
import com.milatec.friendcellphone.server.Order;
import com.milatec.friendcellphone.ui.aty_details.AtyDetailsAty;
import com.milatec.friendcellphone.ui.order.ConfirmOrderAty;
import com.milatec.friendcellphone.ui.order.Orders;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Group buying from the home group tab and the group list: open a group, join an open one, buy alone. */
public class SpellGroupTest extends ShopTest {

    static final String P40 = "华为 P40 5G 8GB+128GB";

    /** A logged-in user with an address and a payment password. */
    public static String member() {
        // Logging in a new phone makes the newest member the one that screens built afterwards act
        // for.
        String mId = login(newPhone(), "secret1");
        Orders.address(mId, "张三", true);
        // The payment password set here is the one pay() sends, and the balance of 10000 covers
        // the orders in these tests.
        server.user(mId).payPass = "123456";
        server.setBalance(mId, 10000);
        return mId;
    }

    /** Pays the order from the balance, as PayAty does. */
    public static void pay(String mId, String orderId) {
        Orders.post("Flow/doPay", "m_id", mId, "order_id", orderId, "payment", "3", "pay_pass", "123456");
    }

    /** The details screen of the group goods named, opened from the group list. */
    public static Intent detailsOf(String name) {
        SpellGroupAty a = Robolectric.buildActivity(SpellGroupAty.class).setup().get();
        RecyclerView rows = list(a, R.id.spell_group_stlrview_content);
        waitFor(() -> rows.getAdapter().getItemCount() > 1);
        // Checks each row for the name view because the list mixes row types, and only goods rows
        // have one.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View r = row(rows, i);
            if (r.findViewById(R.id.group_tv_name) != null && name.equals(text(r, R.id.group_tv_name))) {
                click(r.findViewById(R.id.group_tv_spell));
                // The intent is returned without being built, so a test can build several details
                // screens from it, one per member.
                return shadowOf(a).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row " + name);
    }

    static AtyDetailsAty details(Intent intent) {
        AtyDetailsAty d = Robolectric.buildActivity(AtyDetailsAty.class, intent).setup().get();
        // "--" is the name shown until the details have loaded.
        waitFor(() -> !"--".equals(text(d, R.id.aty_details_tv_name)));
        waitForAnswers(); // the buttons act on whether the goods has specs, which comes in its own answer
        return d;
    }

    /** Confirms the spec popup (if any) and submits the order unless refused; returns the confirm screen. */
    static ConfirmOrderAty order(AtyDetailsAty d, boolean withSpec, String total) {
        // Confirm is clicked only once it is selected and the spec list has rows, so the popup has
        // a chosen spec to submit.
        if (withSpec) {
            View spec = popup();
            View confirm = spec.findViewById(R.id.specification_tv_confirm);
            RecyclerView attrs = spec.findViewById(R.id.specification_mrview_spec);
            waitFor(() -> confirm.isSelected() && attrs.getAdapter().getItemCount() > 0);
            click(confirm);
        }
        ConfirmOrderAty c = next(d, ConfirmOrderAty.class);
        // Either the expected total appears or the confirm screen closes itself on a refusal, and
        // the pay button is clicked only in the first case.
        waitFor(() -> total.equals(text(c, R.id.confirm_order_tv_aggregate)) || c.isFinishing());
        if (!c.isFinishing()) click(c.findViewById(R.id.confirm_order_fbtn_pay));
        return c;
    }

    static String placed(String mId, int count) {
        waitFor(() -> server.ordersOf(mId).size() == count);
        // count is 1-based, so the newest order sits at index count - 1.
        return server.ordersOf(mId).get(count - 1).orderId;
    }

    @Test
    public void openAGroupJoinItAndBuyAlone() {
        String head = member();
        MainAty home = homeTab(2);
        RecyclerView rows = homeList(home, R.id.group_tv_name);
        // More than four items ensures that the P40 row at position 1 has loaded.
        waitFor(() -> rows.getAdapter().getItemCount() > 4);
        View p40 = row(rows, 1);
        assertEquals(P40, text(p40, R.id.group_tv_name));
        assertEquals("¥3988.00", text(p40, R.id.group_tv_price));
        click(p40.findViewById(R.id.group_tv_spell));
        Intent intent = shadowOf(home).getNextStartedActivity();
        AtyDetailsAty d = details(intent);
        assertEquals(P40, text(d, R.id.aty_details_tv_name));
        waitFor(() -> "¥3988.00".equals(text(d, R.id.aty_details_tv_open_group_price)));
        // Opening a group at the group price and paying for it makes the head's group visible to
        // other members.
        click(d.findViewById(R.id.aty_details_linlay_open_group));
        order(d, true, "¥3988.00");
        pay(head, placed(head, 1));

        String joiner = member();
        AtyDetailsAty j = details(intent);
        RecyclerView offered = list(j, R.id.aty_details_mrview_offered);
        // The joiner sees exactly one open group, the head's, with one person in it.
        waitFor(() -> offered.getAdapter().getItemCount() == 1);
        assertEquals(server.user(head).nickname, text(row(offered, 0), R.id.offered_tv_alias));
        assertEquals("1" + j.getString(R.string.person), text(row(offered, 0), R.id.offered_tv_number));
        click(row(offered, 0).findViewById(R.id.offered_tv_to_regiment));
        order(j, true, "¥3988.00");
        pay(joiner, placed(joiner, 1));
        // The head's order becomes TO_SHIP once the joiner pays, so this group completes with
        // these two payments.
        assertEquals(Order.TO_SHIP, server.ordersOf(head).get(0).status);

        String alone = member();
        AtyDetailsAty b = details(intent);
        RecyclerView none = list(b, R.id.aty_details_mrview_offered);
        // A third member sees no open group and is offered the buy-alone price of 4188.00 instead
        // of the group price of 3988.00.
        waitFor(() -> "¥4188.00".equals(text(b, R.id.aty_details_tv_pay_price)));
        assertEquals(0, none.getAdapter().getItemCount());
        click(b.findViewById(R.id.aty_details_linlay_pay_price));
        order(b, true, "¥4188.00");
        placed(alone, 1);
        // A lone purchase is recorded with kind "goods" rather than as a group order.
        assertEquals("goods", server.ordersOf(alone).get(0).kind);
    }

    /** Makes an existing user the logged-in one, as the login screen stores it. */
    public static void as(String mId) {
        // Only the id and account are set, which is what the screens read to act as this user.
        User user = new User();
        user.setM_id(mId);
        user.setAccount(server.user(mId).phone);
        ((App) RuntimeEnvironment.getApplication()).setUserInfo(user);
    }

    /** Joins the head's group from the details screen's list of open groups. */
    static ConfirmOrderAty join(AtyDetailsAty d, String head) {
        RecyclerView offered = list(d, R.id.aty_details_mrview_offered);
        // Scans the offered groups for the one whose alias is the head's nickname, because other
        // groups may be listed too.
        waitFor(() -> offered.getAdapter().getItemCount() > 0);
        for (int i = 0; i < offered.getAdapter().getItemCount(); i++) {
            if (server.user(head).nickname.equals(text(row(offered, i), R.id.offered_tv_alias))) {
                click(row(offered, i).findViewById(R.id.offered_tv_to_regiment));
                // Joining goes straight to the confirm screen without a spec popup, and the
                // expected total is 49.00.
                return order(d, false, "¥49.00");
            }
        }
        throw new AssertionError("no group of " + head);
    }

    @Test
    public void startingAGroupAfterBackingOutOfJoiningOneStartsANewGroup() {
        group(member(), "3", "");
        Intent intent = detailsOf("22.5W 超级快充充电器");
        member();
        AtyDetailsAty d = details(intent);
        RecyclerView offered = list(d, R.id.aty_details_mrview_offered);
        waitFor(() -> offered.getAdapter().getItemCount() > 0);
        click(row(offered, 0).findViewById(R.id.offered_tv_to_regiment));
        // Finishing the confirm screen backs out of the join without placing an order.
        next(d, ConfirmOrderAty.class).finish();
        click(d.findViewById(R.id.aty_details_linlay_open_group));
        // Opening a group afterwards sends an empty group_list_id, so the abandoned join is not
        // carried over.
        assertEquals("", next(d, ConfirmOrderAty.class).getIntent().getStringExtra("group_list_id"));
    }

    @Test
    public void aMemberJoinsOnceAndAFullGroupTakesNoOne() {
        String head = member();
        // The head's address id is read from the server so the group order can be submitted by a
        // direct request.
        String adr = Orders.post("Center/myAddress", "m_id", head).getAsJsonObject().getAsJsonArray("list")
                .get(0).getAsJsonObject().get("adr_id").getAsString();
        // Submits and pays for one unit of group goods 3 for the head, which opens the group.
        pay(head, Orders.post("ActivityGroup/submitOrder", "m_id", head, "adr_id", adr, "group_goods_id", "3",
                "quantity", "1").getAsJsonObject().get("order_id").getAsString());
        Intent intent = detailsOf("22.5W 超级快充充电器");
        String late = member();
        // This screen is built while the group still has room, so it still offers the group after
        // the group has filled.
        AtyDetailsAty lateScreen = details(intent);

        String joiner = member();
        AtyDetailsAty first = details(intent);
        // Two screens for the same joiner: the second is stale and tries the join after the first
        // has already ordered.
        AtyDetailsAty stale = details(intent);
        join(first, head);
        placed(joiner, 1);
        ConfirmOrderAty again = join(stale, head);
        // The second join is refused with a toast and its confirm screen closes.
        waitFor(() -> "您已参加过该拼团".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(again.isFinishing());
        // placed(joiner, 1) still finds a single order, so the refused join placed none.
        pay(joiner, placed(joiner, 1));
        // The head's first group from myGroup with status 2 must link, through groupDetail, to the
        // joiner's paid order.
        String groupListId = Orders.post("ActivityGroup/myGroup", "m_id", head, "status", "2", "p", "1").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject().get("group_list_id").getAsString();
        assertEquals(server.ordersOf(joiner).get(0).orderId, Orders.post("ActivityGroup/groupDetail", "m_id", joiner,
                "group_list_id", groupListId).getAsJsonObject().get("order_id").getAsString());

        // The late user must be made current again, since later member() calls logged in other
        // users.
        as(late);
        ConfirmOrderAty full = join(lateScreen, head);
        // The late screen still offers the group, but the server refuses because the group is
        // full, so no order is placed.
        waitFor(() -> "该拼团已结束或已满员".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(full.isFinishing());
        assertTrue(server.ordersOf(late).isEmpty());
    }
}
