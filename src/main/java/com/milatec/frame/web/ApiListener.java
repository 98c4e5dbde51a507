package com.milatec.frame.web;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import com.milatec.frame.tool.AppManager;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Callbacks of one ApiTool request, all on the main thread. T, the type argument of the anonymous
 * subclass, is the type the answer is parsed into (normally MilaTecResponse&lt;X&gt;).
 */
public abstract class ApiListener<T> {

    /**
     * The answer's flag is "success".
     */
    public abstract void onComplete(T bean, Call call, Response response);

    /**
     * Any other flag (msg is the answer's message), or a network or parse failure (response may be
     * null). By default hands on to {@link #onError(String)}.
     */
    public void onError(String msg, Call call, Response response) {
        onError(msg);
    }

    /**
     * The default error handling: shows the message as a toast.
     */
    public void onError(String msg) {
        Application app = AppManager.getInstance().getApplication();
        if (app != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called last, after onComplete or onError, every time.
     */
    public void onFinish() {
    }
}
