// Stand-in for OkGo's PostRequest: builds the OkHttp request and enqueues it.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST of form fields (urlencoded, or multipart when there are files). The tag becomes the
 * OkHttp request's tag. Any HTTP status other than 2xx is a failure.
 */
public class PostRequest<T> {
    private final String url;
    private Object tag;
    private HttpParams params;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /** May be null: no fields. */
    public PostRequest<T> params(HttpParams params) {
        this.params = params;
        return this;
    }

    public void execute(final AbsCallback<T> callback) {
        Request request = new Request.Builder().url(url).tag(tag).post(body()).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, Response.<T>error(e, call, null));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                // Any status outside 200–299 fails here, whereas OkGo itself fails only 404 and
                // statuses of 500 and up, and hands other codes to convertResponse.
                if (!raw.isSuccessful()) {
                    raw.close();
                    deliver(callback, Response.<T>error(new IOException("HTTP " + raw.code()), call, raw));
                    return;
                }
                Response<T> response;
                try {
                    response = Response.success(callback.convertResponse(raw), call, raw);
                } catch (Throwable t) {
                    raw.close();
                    response = Response.error(t, call, raw);
                }
                deliver(callback, response);
            }
        });
    }

    private RequestBody body() {
        if (params == null || params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                    for (String value : e.getValue()) form.add(e.getKey(), value);
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) multipart.addFormDataPart(e.getKey(), value);
        }
        for (Map.Entry<String, List<HttpParams.FileWrapper>> e : params.fileParamsMap.entrySet()) {
            for (HttpParams.FileWrapper f : e.getValue()) {
                multipart.addFormDataPart(e.getKey(), f.fileName, RequestBody.create(f.contentType, f.file));
            }
        }
        return multipart.build();
    }

    private static <T> void deliver(final AbsCallback<T> callback, final Response<T> response) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (response.isSuccessful()) callback.onSuccess(response);
                    else callback.onError(response);
                } finally {
                    callback.onFinish();
                }
            }
        });
    }
}
