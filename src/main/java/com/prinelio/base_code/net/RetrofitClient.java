/*
 * Lazily builds one Retrofit instance on first use, with Gson conversion and RxJava2 call adapters
 * over HttpUtil's client, and creates service interfaces from it.
 */
package com.prinelio.base_code.net;

import com.prinelio.base_code.http.HttpUtil;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the API, over the app's one HTTP client.
 */
public class RetrofitClient {

    public static final String API = "https://api.example/Api/";

    private static Retrofit retrofit;

    /**
     * Synchronized on the class so two first callers cannot build two instances; each call still
     * returns a new service proxy.
     */
    public static synchronized <S> S create(Class<S> service) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(API)
                    .client(HttpUtil.getInstance().getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
