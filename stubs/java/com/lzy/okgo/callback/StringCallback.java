// Stand-in for OkGo's StringCallback: the response body as a string.
package com.lzy.okgo.callback;

/**
 * Reads the whole body as text and closes the response.
 */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        try {
            return response.body().string();
        } finally {
            response.close();
        }
    }
}
