package com.pelmenex.lib_common.retrofit;

import java.util.Locale;

/**
 * The one setting for the app's servers: the base URL that every server call is built on
 * (device_module's NetFactory and the domains of RetrofitUtils). It is the system property
 * {@value #BASE_URL_PROPERTY}; runs and tests point it at their server with setBaseUrl or
 * -Dpelmenex.server=URL. Until it is set, every call fails.
 */
public final class NetConfig {
    public static final String BASE_URL_PROPERTY = "pelmenex.server";

    private NetConfig() {
    }

    public static void setBaseUrl(String url) {
        // The base URL is a process-wide system property, and services built after this use the
        // new URL.
        System.setProperty(BASE_URL_PROPERTY, url);
    }

    /** The base URL, ending in "/". */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        // An empty value fails the same as an unset one.
        if (url == null || url.isEmpty()) {
            throw new IllegalStateException("No server set: system property " + BASE_URL_PROPERTY);
        }
        // The slash is added so paths can be appended: <base>/api becomes <base>/api/.
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The base URL of a server domain (a Domain-Name header's value, e.g. ECG_CONFIG): one path
     * segment, the domain's name in lower case, under the base URL.
     */
    public static String getDomainUrl(String domain) {
        return getBaseUrl() + domain.toLowerCase(Locale.ROOT) + "/";
    }
}
