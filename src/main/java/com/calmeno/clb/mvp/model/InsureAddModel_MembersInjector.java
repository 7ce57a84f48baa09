/*
 * Fills the Gson and Application fields of an InsureAddModel that has already been built.
 * injectMembers reads them from the held providers, while the static methods take the values
 * directly and are what the factory calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsureAddModel_MembersInjector implements MembersInjector<InsureAddModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;


    public InsureAddModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InsureAddModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new InsureAddModel_MembersInjector(mGsonProvider,mApplicationProvider);
    }

    @Override
    public void injectMembers(InsureAddModel instance) {
        // Both providers are asked again on each call, so the values depend on how those providers
        // are scoped.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }
    /**
     * Assigns the package-private field directly. This is possible because the class shares the
     * model's package.
     */
    public static void injectMGson(InsureAddModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(InsureAddModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
