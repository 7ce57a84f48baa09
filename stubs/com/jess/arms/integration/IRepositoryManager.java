package com.jess.arms.integration;

/**
 * Stand-in for MVPArms' IRepositoryManager (com.jess.arms.integration): hands the models their
 * Retrofit services.
 */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
