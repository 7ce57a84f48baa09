/*
 * Sets the Gson and Application fields on an InsureDetail2Model that has already been constructed.
 * injectMembers reads them from the held providers, and the static methods assign given values,
 * which is the route the factory uses.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsureDetail2Model_MembersInjector implements MembersInjector<InsureDetail2Model> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;


    public InsureDetail2Model_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InsureDetail2Model> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new InsureDetail2Model_MembersInjector(mGsonProvider,mApplicationProvider);
    }

    @Override
    public void injectMembers(InsureDetail2Model instance) {
        // Each call asks both providers again, so the injected values depend on those providers'
        // scoping.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }
    /**
     * Assigns the package-private field directly, which works only because the class is in the
     * model's package.
     */
    public static void injectMGson(InsureDetail2Model instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(InsureDetail2Model instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
