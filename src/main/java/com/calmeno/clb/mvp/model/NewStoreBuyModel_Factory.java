/*
 * Creates NewStoreBuyModel instances for dependency injection. get() calls the constructor with
 * the repository manager and then sets mGson and mApplication through
 * NewStoreBuyModel_MembersInjector. The three providers are kept, and each get() asks them for
 * fresh values and builds a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewStoreBuyModel_Factory implements Factory<NewStoreBuyModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewStoreBuyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }


    @Override
    public NewStoreBuyModel get() {
        // The constructor has to run first because the field setters need an existing instance;
        // mGson and mApplication stay null until the next two lines.
        NewStoreBuyModel instance = newNewStoreBuyModel(repositoryManagerProvider.get());
        NewStoreBuyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NewStoreBuyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static NewStoreBuyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        return new NewStoreBuyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model without its fields set; a caller using this directly must inject mGson and
     * mApplication before any parsing method's response arrives.
     */
    public static NewStoreBuyModel newNewStoreBuyModel(IRepositoryManager repositoryManager) {

        return new NewStoreBuyModel(repositoryManager);
    }
}
