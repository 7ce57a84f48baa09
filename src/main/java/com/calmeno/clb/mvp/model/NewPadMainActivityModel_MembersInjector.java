/*
 * Sets the Gson and Application fields of a NewPadMainActivityModel that has already been built.
 * injectMembers takes one value from each provider and assigns it. The model's factory calls the
 * same two static setters directly, so both paths assign the fields the same way.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPadMainActivityModel_MembersInjector implements MembersInjector<NewPadMainActivityModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;


    public NewPadMainActivityModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<NewPadMainActivityModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewPadMainActivityModel_MembersInjector(mGsonProvider,mApplicationProvider);
    }

    @Override
    public void injectMembers(NewPadMainActivityModel instance) {

        // Gson is set before Application, and neither assignment depends on the other.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }
    /**
     * Writes the field directly, so the field must be visible from this package; any earlier value
     * is replaced.
     */
    public static void injectMGson(NewPadMainActivityModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(NewPadMainActivityModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
