package com.milatec.friendcellphone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.milatec.frame.config.LoginStatus;
import com.milatec.friendcellphone.config.User;
import com.milatec.friendcellphone.order_info.OrderInfo;
import com.milatec.friendcellphone.server.ShopServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
     * Clicks a view that is shown, as a user can tap only what shows, and lets the looper run, so that
     * ButterKnife's debouncing lets the next click through.
     */
    protected static void click(View view) {
        assertTrue("not shown", view.isShown());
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

    /** The first shown TextView with this text under the view, or null. */
    protected static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The text of the TextView with this id under the root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Types the text into the EditText with this id. */
    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Runs the main looper until the latest toast shows this text. */
    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Runs the steps with the server out of reach, as on a phone that has lost its network. */
    protected static void withoutNetwork(Runnable steps) {
        waitForAnswers();
        System.setProperty("shop.base_url", "http://127.0.0.1:1/");
        try {
            steps.run();
        } finally {
            System.setProperty("shop.base_url", server.getBaseUrl());
        }
    }
}
