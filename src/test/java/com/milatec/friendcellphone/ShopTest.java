package com.milatec.friendcellphone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.milatec.frame.config.LoginStatus;
import com.milatec.friendcellphone.config.User;
import com.milatec.friendcellphone.order_info.OrderInfo;
import com.milatec.friendcellphone.server.Account;
import com.milatec.friendcellphone.server.Order;
import com.milatec.friendcellphone.server.ShopServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

/**
 * Base of the tests: the server stand-in (one per test JVM, pointed at by shop.base_url), waiting for
 * answers on the paused main looper, and a logged-in user stored as the login screen stores it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {

    protected static ShopServer server;
    private static int phones;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = ShopServer.start(0);
            // Seckill sessions go by the time of day: from noon, the tests meet the same session at any hour.
            server.setNow(LocalDate.now().atTime(12, 0));
        }
        // Each Robolectric sandbox (e.g. another graphics mode) has its own server: point the app at this one.
        System.setProperty("shop.base_url", server.getBaseUrl());
    }

    /**
     * Lets the answers still under way reach the test that asked for them, not the next one (the main
     * looper's queue is dropped between tests), and ends the app's order polling as a logout does.
     */
    @After
    public void finishRequests() {
        waitForAnswers();
        OrderInfo.getInstance().stop();
    }

    /** Runs the main looper until no request is under way and nothing is left to run now. */
    protected static void waitForAnswers() {
        Dispatcher requests = OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> requests.queuedCallsCount() + requests.runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A phone number no other test has used. */
    protected static String newPhone() {
        return String.format("139%08d", ++phones);
    }

    /** Creates a user on the server and stores it as logged in; returns its m_id. */
    protected static String login(String phone, String password) {
        String mId = server.addUser(phone, password);
        User user = new User();
        user.setM_id(mId);
        user.setAccount(phone);
        user.setIs_pay_pass("0");
        ((App) RuntimeEnvironment.getApplication()).setUserInfo(user);
        LoginStatus.setLogin(true);
        return mId;
    }

    /**
     * Places an order of one goods line (no SKU) with the server's own methods, as checkout and a balance
     * payment would: the user gets a delivery address if it has none; the order waits to be shipped.
     */
    protected static Order paidOrder(String mId, String goodsId, int quantity, String mCpnId) {
        synchronized (server) {
            Account a = server.user(mId);
            if (a.addresses.isEmpty()) {
                a.addresses.add(JsonParser.parseString("{adr_id:'a" + mId + "',contacts:'张三',mobile:'13800000000',"
                        + "province_name:'广东省',city_name:'广州市',district_name:'天河区',address:'体育西路1号',is_default:'1'}")
                        .getAsJsonObject());
            }
            List<Order.Line> lines = new ArrayList<>(List.of(Order.line(server, goodsId, "", quantity, null)));
            Order o = Order.quote(server, a, lines, mCpnId, false).place(server, a, "a" + mId, "");
            o.paid("3");
            return o;
        }
    }

    /** Clicks a view and lets the looper run, so that ButterKnife's debouncing lets the next click through. */
    protected static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    protected static List<String> shownTexts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Clicks the first shown TextView with this text under root, or the nearest ancestor that takes clicks. */
    protected static void clickText(View root, String text) {
        View v = find(root, text);
        assertTrue("no text " + text, v != null);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
