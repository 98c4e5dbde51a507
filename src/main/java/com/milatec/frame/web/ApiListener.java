package com.milatec.frame.web;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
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
     * The default error handling: shows the message as a toast. A message that is a JSON object (as
     * Center/getInfo sends one with a status, which its callers parse) shows its own "message".
     */
    public void onError(String msg) {
        Application app = AppManager.getInstance().getApplication();
        if (app != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(app, readable(msg), Toast.LENGTH_SHORT).show();
        }
    }

    private static String readable(String msg) {
        if (msg.startsWith("{")) {
            try {
                JsonElement message = JsonParser.parseString(msg).getAsJsonObject().get("message");
                if (message != null && message.isJsonPrimitive()) {
                    return message.getAsString();
                }
            } catch (RuntimeException e) {
                // not JSON: shown as it is
            }
        }
        return msg;
    }

    /**
     * Called last, after onComplete or onError, every time.
     */
    public void onFinish() {
    }
}
