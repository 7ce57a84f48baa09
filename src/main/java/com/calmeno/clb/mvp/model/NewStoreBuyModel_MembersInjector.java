/*
 * Sets NewStoreBuyModel's injected fields on an instance that already exists. injectMembers takes
 * a Gson and an Application from its providers and writes them through the static helpers, which
 * NewStoreBuyModel_Factory also calls directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoreBuyModel_MembersInjector implements MembersInjector<NewStoreBuyModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewStoreBuyModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }


    public static MembersInjector<NewStoreBuyModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        return new NewStoreBuyModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Writes mGson and then mApplication; neither assignment depends on the other.
     */
    @Override
    public void injectMembers(NewStoreBuyModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }


    /**
     * Works only because mGson is package-visible and this class is in the same package; making
     * the field private would break this assignment.
     */
    public static void injectMGson(NewStoreBuyModel instance, Gson mGson) {
        instance.mGson = mGson;
    }


    public static void injectMApplication(NewStoreBuyModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

}
