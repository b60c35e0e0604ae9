package com.pelmenex.lib_common.retrofit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services for the app's server domains (ECG_CONFIG, COUNTRY_CONFIG, ...):
 * setCurrentKey picks the domain that the next createService is based on, and a service's
 * "Domain-Name" header sends its calls to that domain. The domains' URLs come from NetConfig.
 */
public class RetrofitUtils {
    /**
     * RetrofitUrlManager adds an interceptor here that swaps a call's host by its Domain-Name
     * header.
     */
    private static final OkHttpClient CLIENT =
            RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
    private static volatile String currentKey;

    public static void setCurrentKey(String key) {
        currentKey = key;
    }

    public static <T> T createService(Class<T> service) {
        // The key is read once, so the domain registered and the URL built always match even if
        // setCurrentKey runs meanwhile.
        String key = currentKey;
        String url = NetConfig.getDomainUrl(key);
        // The domain is registered on every call, so the manager has its URL before any request
        // uses the header.
        RetrofitUrlManager.getInstance().putDomain(key, url);
        // Each service gets a new Retrofit, and all of them share the one client.
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
