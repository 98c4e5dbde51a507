// Stand-in for the maker's pay module's Pay: billing, in which no payment is ever made.
package com.milatec.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.milatec.pay.listener.PayStatusCallback;
import com.milatec.pay.modle.PayRequest;

/**
 * Every payment returns unpaid: {@link #pay} only tells the registered callback, later on the main
 * thread, that the flow is over, and the server then reports the order as unpaid.
 */
public final class Pay {
    private static PayStatusCallback statusCallback;

    private Pay() {
    }

    public static void pay(Activity activity, PayRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (statusCallback != null) statusCallback.callback();
            }
        });
    }

    /** One callback for all payments; the last one set wins. */
    public static void payStatusCallback(PayStatusCallback callback) {
        statusCallback = callback;
    }
}
