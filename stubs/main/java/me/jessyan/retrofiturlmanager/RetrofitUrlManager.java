/*
 * Stands in for RetrofitUrlManager (me.jessyan:retrofit-url-manager, which no registry here
 * serves): an OkHttp interceptor that sends each request carrying a "Domain-Name: NAME" header to
 * the base URL registered for NAME. A "#baseurl_path_size=N" fragment on the request's URL says
 * that the first N path segments belong to the Retrofit base URL; they are replaced by the
 * domain's path. Without the fragment only scheme, host and port change.
 */
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitUrlManager {
    private static final String DOMAIN_HEADER = "Domain-Name";
    private static final String PATH_SIZE = "baseurl_path_size=";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private final Interceptor interceptor = this::swap;

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    private Response swap(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String name = request.header(DOMAIN_HEADER);
        if (name == null) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_HEADER);
        HttpUrl domain = domains.get(name);
        if (domain != null) {
            HttpUrl url = request.url();
            int size = 0;
            String fragment = url.fragment();
            if (fragment != null && fragment.startsWith(PATH_SIZE)) {
                size = Integer.parseInt(fragment.substring(PATH_SIZE.length()));
            }
            HttpUrl.Builder target = url.newBuilder().scheme(domain.scheme()).host(domain.host())
                    .port(domain.port()).encodedPath("/").fragment(null);
            for (String segment : domain.encodedPathSegments()) {
                if (!segment.isEmpty()) {
                    target.addEncodedPathSegment(segment);
                }
            }
            List<String> segments = url.encodedPathSegments();
            for (int i = Math.min(size, segments.size()); i < segments.size(); i++) {
                target.addEncodedPathSegment(segments.get(i));
            }
            builder.url(target.build());
        }
        return chain.proceed(builder.build());
    }
}
