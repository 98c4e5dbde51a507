package com.milatec.friendcellphone.ali_login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Alipay sign-in, as a plain stand-in: the Alipay SDK is not available, so no one signs in and
 * every attempt answers {@link Callback#loginError} on the main thread.
 */
public final class AliLogin {
    private static final String NOT_SIGNED_IN = "支付宝登录不可用";

    private AliLogin() {
    }

    public static void login(Activity activity, String appId, String pid, String targetId, String rsaPrivateKey,
                             final Callback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.loginError(NOT_SIGNED_IN);
            }
        });
    }

    /**
     * Hears the outcome of {@link #login}.
     */
    public interface Callback {
        void loginSucceed(AuthResult authResult);

        void loginError(String errMsg);
    }
}
