// Stand-in for OkGo's AbsCallback: converts the OkHttp response, then reports on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Callback of a request. {@link #convertResponse} runs on OkHttp's thread; onSuccess or onError,
 * then always onFinish, run on the main thread. Subclasses may read their type argument from
 * {@code getClass().getGenericSuperclass()}.
 */
public abstract class AbsCallback<T> {

    /** Its result becomes the body; a throw makes the request fail. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }
}
