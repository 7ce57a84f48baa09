package me.jessyan.retrofiturlmanager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): changes the host of requests at
 * run time. A request with a {@value #DOMAIN_NAME} header goes to the domain put under that name;
 * any other request goes to the global domain when one is set. Scheme, host and port are replaced,
 * path and query are kept. {@link #with} adds the interceptor that does it to a client.
 */
public final class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    public static final String DOMAIN_NAME_HEADER = DOMAIN_NAME + ": ";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> mDomainNameHub = new HashMap<>();
    private HttpUrl mGlobalDomain;
    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    public synchronized void setGlobalDomain(String globalDomain) {
        mGlobalDomain = checkUrl(globalDomain);
    }

    public synchronized void removeGlobalDomain() {
        mGlobalDomain = null;
    }

    public synchronized void putDomain(String domainName, String domainUrl) {
        mDomainNameHub.put(domainName, checkUrl(domainUrl));
    }

    public synchronized HttpUrl fetchDomain(String domainName) {
        return mDomainNameHub.get(domainName);
    }

    /**
     * The request as it goes out: sent to the domain its header names, else to the global domain.
     */
    public Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        HttpUrl domain;
        synchronized (this) {
            domain = domainName != null ? mDomainNameHub.get(domainName) : mGlobalDomain;
        }
        Request.Builder builder = request.newBuilder();
        if (domainName != null) builder.removeHeader(DOMAIN_NAME);
        if (domain != null) {
            builder.url(request.url().newBuilder()
                    .scheme(domain.scheme()).host(domain.host()).port(domain.port()).build());
        }
        return builder.build();
    }

    private static HttpUrl checkUrl(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("Invalid url: " + url);
        return parsed;
    }
}
