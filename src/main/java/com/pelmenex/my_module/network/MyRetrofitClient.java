/*
 * Holds one shared OkHttpClient with a 15 s connect timeout and a 30 s read timeout.
 * getAPIRetrofit puts it in a Retrofit whose base URL comes from
 * NetConfig.getDomainUrl("account"). Gson and RxJava2 adapters are added, so UserService methods
 * can return either an Observable or a Call.
 */
package com.pelmenex.my_module.network;

import com.pelmenex.lib_common.retrofit.NetConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The account server's Retrofit: its calls go to "account/" under the servers' base URL (NetConfig). */
public class MyRetrofitClient {

    /**
     * Built once when the class loads, and shared by every Retrofit built here.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static OkHttpClient getCommonHttpClient() {
        return CLIENT;
    }

    public static Retrofit getAPIRetrofit() {
        // Builds a new Retrofit on each call. Only the OkHttpClient is shared.
        return new Retrofit.Builder()
                .baseUrl(NetConfig.getDomainUrl("account"))
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
