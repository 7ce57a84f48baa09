/*
 * Supplies InsureAddModel instances for Dagger. Every get() constructs a new model from the
 * repository manager provider and then sets its Gson and Application fields through the members
 * injector. The three providers are kept and queried again on each get().
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsureAddModel_Factory implements Factory<InsureAddModel> {
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<Gson> mGsonProvider;
    private final javax.inject.Provider<Application> mApplicationProvider;


    public InsureAddModel_Factory(
            javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
            javax.inject.Provider<Gson> mGsonProvider,
            javax.inject.Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public InsureAddModel get() {
        // The constructor runs first and the fields are filled afterwards, so mGson and
        // mApplication are null while the constructor runs.
        InsureAddModel insureAddModel = newInsureAddModel(repositoryManagerProvider.get());
        InsureAddModel_MembersInjector.injectMGson(insureAddModel, mGsonProvider.get());
        InsureAddModel_MembersInjector.injectMApplication(insureAddModel, mApplicationProvider.get());
        return insureAddModel;
    }

    /**
     * Static shortcut for the constructor. It holds no state and returns a fresh factory each
     * time.
     */
    public static InsureAddModel_Factory create(
            javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
            javax.inject.Provider<Gson> mGsonProvider,
            javax.inject.Provider<Application> mApplicationProvider) {
        return new InsureAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Creates the model with no field injection. A caller using this alone must set mGson before a
     * request emits.
     */
    public static InsureAddModel newInsureAddModel(IRepositoryManager repositosryManager) {
        return new InsureAddModel(repositosryManager);
    }

}
