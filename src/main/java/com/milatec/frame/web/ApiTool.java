/*
 * Builds a form or multipart POST from OkGo HttpParams, sends it asynchronously on OkGo's
 * OkHttpClient and turns the outcome into one onComplete or onError, then onFinish, on the main
 * thread. Build failures, network failures, HTTP error codes and parse failures all become an
 * error string, and a parsed MilaTecResponse whose flag is not "success" becomes onError with its
 * message. The activity on top at send time is captured so its progress indicator is removed when
 * delivery ends. setBaseUrl has to run before the first request.
 */
package com.milatec.frame.web;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.ui.BaseActivity;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.frame.web.modle.SimpleResponse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Posts a form to base URL + "Module/action" with OkGo's client and hands the parsed answer to an
 * ApiListener on the main thread. The type argument is not used: the listener's type decides the
 * parsing.
 */
public class ApiTool<T> {

    /**
     * Gives the server's base URL (ending in "/"), asked at every request.
     */
    public interface BaseUrl {
        String get();
    }

    private static final String NETWORK_ERROR = "网络连接失败，请稍后重试";
    private static final String PARSE_ERROR = "数据解析失败";
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    /**
     * Read once when the class loads, so a client set on OkGo after that is not used here.
     */
    private static final OkHttpClient CLIENT = OkGo.getInstance().getOkHttpClient();
    private static final Gson GSON = new Gson();
    /**
     * Left null, building the URL throws and the listener gets the network error.
     */
    private static BaseUrl baseUrl;

    /**
     * Called by the Application at start.
     */
    public static void setBaseUrl(BaseUrl provider) {
        baseUrl = provider;
    }

    /**
     * Posts params (may be null; multipart when it holds files) to path, relative to the base URL.
     * When the request ends, the progress of the activity that was on top when it started is
     * removed.
     */
    public <R> void postApi(String path, HttpParams params, final ApiListener<R> listener) {
        // Taken now because the user may have moved to another screen before the answer arrives;
        // the progress to remove is the one shown for this request.
        final Activity top = AppManager.getInstance().getTopActivity();
        Request request;
        try {
            // A missing base URL, an invalid URL or a body that cannot be built is caught here and
            // reported as a network error without sending anything.
            request = new Request.Builder().url(baseUrl.get() + path).post(body(params)).build();
        } catch (RuntimeException e) {
            deliver(listener, top, null, null, null, NETWORK_ERROR);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, top, call, null, null, NETWORK_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Object bean = null;
                String error = null;
                try (ResponseBody body = response.body()) {
                    // Non-2xx answers skip parsing; e.g. a 500 gives the server-error text with
                    // 500 appended.
                    if (!response.isSuccessful()) {
                        error = "服务器错误：" + response.code();
                    } else {
                        bean = parse(body.string(), listener);
                    }
                } catch (IOException | RuntimeException e) {
                    error = PARSE_ERROR;
                }
                // A body that parses to null, such as empty text, has no error yet and becomes a
                // parse error, so onComplete never receives null from here.
                deliver(listener, top, call, response, bean, bean == null && error == null ? PARSE_ERROR : error);
            }
        });
    }

    private static RequestBody body(HttpParams params) {
        // Files switch the body to multipart, with the text params added as form-data parts before
        // the files; null values are skipped in both body kinds.
        if (params != null && !params.fileParamsMap.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    if (value != null) builder.addFormDataPart(entry.getKey(), value);
                }
            }
            for (Map.Entry<String, List<HttpParams.FileWrapper>> entry : params.fileParamsMap.entrySet()) {
                for (HttpParams.FileWrapper file : entry.getValue()) {
                    // Falls back to the file's own name and to application/octet-stream when the
                    // wrapper gives no name or type.
                    String name = file.fileName != null ? file.fileName : file.file.getName();
                    MediaType type = file.contentType != null ? file.contentType : OCTET_STREAM;
                    builder.addFormDataPart(entry.getKey(), name, RequestBody.create(type, file.file));
                }
            }
            return builder.build();
        }
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    if (value != null) builder.add(entry.getKey(), value);
                }
            }
        }
        return builder.build();
    }

    /**
     * Parses into the listener's type argument. A MilaTecResponse whose data does not fit (error
     * answers) or whose data type is Void keeps only flag and message.
     */
    private static Object parse(String json, ApiListener<?> listener) {
        // The anonymous subclass's superclass ApiListener<X> keeps X at run time; a listener class
        // without a type argument there parses as plain MilaTecResponse.
        Type generic = listener.getClass().getGenericSuperclass();
        Type type = generic instanceof ParameterizedType
                ? ((ParameterizedType) generic).getActualTypeArguments()[0] : MilaTecResponse.class;
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == MilaTecResponse.class) {
            // E.g. MilaTecResponse<Void> skips the data, while MilaTecResponse<Version> first
            // tries the full parse.
            if (((ParameterizedType) type).getActualTypeArguments()[0] != Void.class) {
                try {
                    return GSON.fromJson(json, type);
                } catch (JsonSyntaxException e) {
                    // falls back to flag and message below
                }
            }
            // Flag and message only, converted back to a MilaTecResponse so deliver still routes
            // it by flag.
            return GSON.fromJson(json, SimpleResponse.class).toMilaTecResponse();
        }
        return GSON.fromJson(json, type);
    }

    @SuppressWarnings("unchecked")
    private static <R> void deliver(final ApiListener<R> listener, final Activity top, final Call call,
                                    final Response response, final Object bean, final String error) {
        // OkHttp calls back on its own thread; posting to the main looper lets listeners touch
        // views and show toasts.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (error != null) {
                    listener.onError(error, call, response);
                } else if (bean instanceof MilaTecResponse && !"success".equals(((MilaTecResponse<?>) bean).getFlag())) {
                    listener.onError(((MilaTecResponse<?>) bean).getMessage(), call, response);
                } else {
                    listener.onComplete((R) bean, call, response);
                }
            } finally {
                // The finally block runs onFinish and removes the progress even when onComplete or
                // onError throws.
                listener.onFinish();
                if (top instanceof BaseActivity) {
                    ((BaseActivity<?, ?>) top).removeProgress();
                }
            }
        });
    }
}
