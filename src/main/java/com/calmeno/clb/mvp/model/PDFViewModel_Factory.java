/*
 * Builds PDFViewModel instances for Dagger. It calls the constructor with the repository manager,
 * then fills the two injected fields through the static setters of PDFViewModel_MembersInjector.
 * Each get() reads all three providers again and returns a new instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PDFViewModel_Factory implements Factory<PDFViewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PDFViewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PDFViewModel get() {
    // The constructor has to run first, because mGson and mApplication are plain fields rather
    // than constructor parameters.
    PDFViewModel instance = new PDFViewModel(repositoryManagerProvider.get());
    PDFViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PDFViewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PDFViewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; no instance is built until get() is called.
    return new PDFViewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model through its constructor alone, so mGson and mApplication stay null unless
   * they are injected separately.
   */
  public static PDFViewModel newPDFViewModel(IRepositoryManager repositoryManager) {
    return new PDFViewModel(repositoryManager);
  }
}
