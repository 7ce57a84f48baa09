package com.jess.arms.integration;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Stand-in for MVPArms' RepositoryManager (com.jess.arms.integration): creates each Retrofit
 * service once from the app's Retrofit and hands out the same instance afterwards.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final Map<String, Object> mRetrofitServiceCache = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object retrofitService = mRetrofitServiceCache.get(service.getCanonicalName());
        if (retrofitService == null) {
            retrofitService = mRetrofit.create(service);
            mRetrofitServiceCache.put(service.getCanonicalName(), retrofitService);
        }
        return (T) retrofitService;
    }
}
