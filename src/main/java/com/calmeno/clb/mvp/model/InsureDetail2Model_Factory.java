/*
 * Supplies InsureDetail2Model instances for Dagger. Each get() builds a new model from the
 * repository manager provider and then injects its Gson and Application fields through the members
 * injector. The providers are queried again on every get(), so the values follow their own
 * scoping.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsureDetail2Model_Factory implements Factory<InsureDetail2Model> {
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<Gson> mGsonProvider;
    private final javax.inject.Provider<Application> mApplicationProvider;


    public InsureDetail2Model_Factory(
            javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
            javax.inject.Provider<Gson> mGsonProvider,
            javax.inject.Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public InsureDetail2Model get() {
        // The model is constructed before its fields are set, so its constructor sees mGson and
        // mApplication as null.
        InsureDetail2Model insureDetail2Model = newInsureDetail2Model(repositoryManagerProvider.get());
        InsureDetail2Model_MembersInjector.injectMGson(insureDetail2Model, mGsonProvider.get());
        InsureDetail2Model_MembersInjector.injectMApplication(insureDetail2Model, mApplicationProvider.get());
        return insureDetail2Model;
    }

    /**
     * Static entry point matching the constructor. It keeps no state and returns a new factory on
     * each call.
     */
    public static InsureDetail2Model_Factory create(
            javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
            javax.inject.Provider<Gson> mGsonProvider,
            javax.inject.Provider<Application> mApplicationProvider) {
        return new InsureDetail2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model without field injection. Callers that use it directly must set mGson before
     * getInsureDetail emits.
     */
    public static InsureDetail2Model newInsureDetail2Model(IRepositoryManager repositosryManager) {
        return new InsureDetail2Model(repositosryManager);
    }

}
