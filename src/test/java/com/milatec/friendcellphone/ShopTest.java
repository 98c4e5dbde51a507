package com.milatec.friendcellphone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.milatec.frame.config.LoginStatus;
import com.milatec.friendcellphone.config.User;
import com.milatec.friendcellphone.server.ShopServer;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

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
            System.setProperty("shop.base_url", server.getBaseUrl());
        }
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

    /** Clicks a view and lets the looper run, so that ButterKnife's debouncing lets the next click through. */
    protected static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
