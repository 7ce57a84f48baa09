/*
 * Assigns the Gson and Application fields of an InsureAdd2Model that has already been constructed.
 * It does this either from its held providers through injectMembers or directly through the static
 * methods the factory calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsureAdd2Model_MembersInjector implements MembersInjector<InsureAdd2Model> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;


    public InsureAdd2Model_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InsureAdd2Model> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new InsureAdd2Model_MembersInjector(mGsonProvider,mApplicationProvider);
    }

    @Override
    public void injectMembers(InsureAdd2Model instance) {
        // Each call asks both providers again, so the values passed in depend on the providers'
        // own scoping.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }
    /**
     * Writes the package-private field directly. This works because the class sits in the same
     * package as the model.
     */
    public static void injectMGson(InsureAdd2Model instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(InsureAdd2Model instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
