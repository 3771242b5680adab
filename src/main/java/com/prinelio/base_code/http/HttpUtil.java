package com.prinelio.base_code.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.prinelio.base_code.bean.BaseBean;
import com.prinelio.base_code.utils.ToastUtil;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's one HTTP client. Requests are form POSTs; replies come back on the main thread.
 * When the system property api.server is set, every request goes to that address (its scheme,
 * host and port) with the path and query as written.
 */
public class HttpUtil {

    private static HttpUtil instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
            .build();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Gson gson = new Gson();

    public static synchronized HttpUtil getInstance() {
        if (instance == null) {
            instance = new HttpUtil();
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }

    private static Request redirect(Request request) {
        HttpUrl server = HttpUrl.parse(System.getProperty("api.server", ""));
        if (server == null) {
            return request;
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(server.scheme()).host(server.host()).port(server.port()).build();
        return request.newBuilder().url(url).build();
    }

    /** Posts the form to url; the request is tagged with the last segment of its path. */
    public static <T> void request(String url, Map<String, String> params, Context context, ResultCallback<T> callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        Request request = new Request.Builder().url(url).tag(url.substring(url.lastIndexOf('/') + 1))
                .post(form.build()).build();
        callback.onStart();
        getInstance().client.newCall(request).enqueue(getInstance().new Delivery<>(request, callback));
    }

    /** Cancels the requests tagged with tag. */
    public void cancel(String tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    private class Delivery<T> implements Callback {
        private final Request request;
        private final ResultCallback<T> callback;

        Delivery(Request request, ResultCallback<T> callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            handler.post(() -> {
                callback.onFinish();
                callback.onError(request, e);
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            try {
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("HTTP " + response.code());
                }
                String body = response.body().string();
                JsonElement tree = gson.fromJson(body, JsonElement.class);
                BaseBean envelope = gson.fromJson(tree, BaseBean.class);
                if (envelope.success != 1) {
                    handler.post(() -> {
                        callback.onFinish();
                        callback.onFail(envelope.success, envelope.msg);
                    });
                    return;
                }
                T result = callback.type == String.class ? (T) body : gson.fromJson(tree, callback.type);
                handler.post(() -> {
                    callback.onFinish();
                    callback.onSuccess(result);
                });
            } catch (Exception e) {
                onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
            }
        }
    }

    /**
     * What a request reports back, on the main thread: onStart when it goes out, onFinish when
     * it is over, then onSuccess with the reply parsed as T (the raw text when T is String),
     * onFail when the server refused (success isn't 1), or onError when no reply could be read.
     */
    public abstract static class ResultCallback<T> {

        final Type type;

        public ResultCallback() {
            Type superclass = getClass().getGenericSuperclass();
            type = superclass instanceof ParameterizedType
                    ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : Object.class;
        }

        public void onStart() {
        }

        public void onFinish() {
        }

        public abstract void onError(Request request, Exception e);

        public abstract void onSuccess(T result);

        /** The server refused; its message is shown. */
        public void onFail(int code, String msg) {
            ToastUtil.show(msg);
        }
    }
}
