package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.RequestInterceptor;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for MVPArms' generated DaggerAppComponent (com.jess.arms.di.component): builds the
 * app-wide objects once from the {@link GlobalConfigModule}: Gson (gsonConfiguration), the OkHttp
 * client (RequestInterceptor with the GlobalHttpHandler first, then okhttpConfiguration), Retrofit
 * on the base url with the Gson converter and the RxJava 2 call adapter (retrofitConfiguration),
 * the RxErrorHandler with the ResponseErrorListener, the RepositoryManager, the ImageLoader and
 * the AppManager.
 *
 * <p>The server setting: the app's hostnames stay in its code. When the JVM system property
 * {@code server.url} is set (for example {@code -Dserver.url=http://127.0.0.1:18080}; it is read at
 * request time), the client sends every request to that scheme, host and port instead, keeping
 * path and query. The rewrite is the last interceptor added to the client, after all of the app's,
 * so the app's own interceptors still see its hostnames. (OkHttp does not let a network
 * interceptor change the host, so it is the last application interceptor.) This is how the tests
 * and the start command point the app at the shop server's stand-in.
 */
public final class DaggerAppComponent implements AppComponent {
    private final Application application;
    private final AppManager appManager;
    private final Gson gson;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader = new ImageLoader();
    private final Map<String, Object> extras = new HashMap<>();

    private DaggerAppComponent(Application application, GlobalConfigModule module) {
        this.application = application;
        this.appManager = AppManager.getAppManager().init(application);

        GsonBuilder gsonBuilder = new GsonBuilder();
        if (module.provideGsonConfiguration() != null) {
            module.provideGsonConfiguration().configGson(application, gsonBuilder);
        }
        this.gson = gsonBuilder.create();

        // no connection is kept idle for reuse: OkHttp 3.14 can take up a pooled one whose socket a cancelled call
        // closed and retry it without end
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder()
                .connectionPool(new ConnectionPool(0, 1, TimeUnit.SECONDS))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(module.provideGlobalHttpHandler(),
                        module.providePrintHttpLogLevel()));
        if (module.provideOkhttpConfiguration() != null) {
            module.provideOkhttpConfiguration().configOkhttp(application, okhttpBuilder);
        }
        okhttpBuilder.addInterceptor(chain -> chain.proceed(toServer(chain.request())));

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(module.provideBaseUrl())
                .client(okhttpBuilder.build());
        if (module.provideRetrofitConfiguration() != null) {
            module.provideRetrofitConfiguration().configRetrofit(application, retrofitBuilder);
        }
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        this.repositoryManager = new RepositoryManager(retrofitBuilder.build());
        this.rxErrorHandler = new RxErrorHandler(application, module.provideResponseErrorListener());
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The request sent to the {@code server.url} setting's scheme, host and port when it is set.
     */
    static Request toServer(Request request) {
        String server = System.getProperty("server.url");
        HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        if (target == null) return request;
        return request.newBuilder().url(request.url().newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build()).build();
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public Map<String, Object> extras() {
        return extras;
    }

    public static final class Builder {
        private Application application;
        private GlobalConfigModule globalConfigModule;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
            this.globalConfigModule = globalConfigModule;
            return this;
        }

        public AppComponent build() {
            return new DaggerAppComponent(application, globalConfigModule);
        }
    }
}
