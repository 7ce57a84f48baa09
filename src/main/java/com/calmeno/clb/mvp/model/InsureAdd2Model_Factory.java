/*
 * Supplies InsureAdd2Model instances for Dagger. Each get() builds a new model from the repository
 * manager provider and then fills its Gson and Application fields through the members injector.
 * The providers are asked for values on every get(), not once when the factory is built.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsureAdd2Model_Factory implements Factory<InsureAdd2Model> {
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<Gson> mGsonProvider;
    private final javax.inject.Provider<Application> mApplicationProvider;


    public InsureAdd2Model_Factory(
            javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
            javax.inject.Provider<Gson> mGsonProvider,
            javax.inject.Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public InsureAdd2Model get() {
        // The constructor runs before field injection, so it must not depend on mGson or
        // mApplication, which are still null at that point.
        InsureAdd2Model insureAdd2Model = newInsureAdd2Model(repositoryManagerProvider.get());
        InsureAdd2Model_MembersInjector.injectMGson(insureAdd2Model, mGsonProvider.get());
        InsureAdd2Model_MembersInjector.injectMApplication(insureAdd2Model, mApplicationProvider.get());
        return insureAdd2Model;
    }

    /**
     * Static entry point that wraps the constructor. It keeps no state and returns a new factory
     * on each call.
     */
    public static InsureAdd2Model_Factory create(
            javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
            javax.inject.Provider<Gson> mGsonProvider,
            javax.inject.Provider<Application> mApplicationProvider) {
        return new InsureAdd2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model without injecting its fields. A caller that uses only this must set mGson
     * before any request emits.
     */
    public static InsureAdd2Model newInsureAdd2Model(IRepositoryManager repositosryManager) {
        return new InsureAdd2Model(repositosryManager);
    }

}
