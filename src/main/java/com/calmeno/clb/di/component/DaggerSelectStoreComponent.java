/*
 * Builds the store-selection screen's graph from a SelectStoreModule and the AppComponent. The
 * module provides the view and the contract-typed model, which wraps a SelectStoreModel created by
 * the lambda given to its factory. The presenter is then created from those two plus the error
 * handler, Application, image loader and app manager. DoubleCheck caches all three providers, so
 * one component instance yields one model, one view and one presenter. The builder's checks run in
 * build(), and dependencies are resolved only when inject first requests the presenter.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.SelectStoreModule;
import com.calmeno.clb.di.module.SelectStoreModule_ProvideSelectStoreModelFactory;
import com.calmeno.clb.di.module.SelectStoreModule_ProvideSelectStoreViewFactory;
import com.calmeno.clb.mvp.contract.SelectStoreContract;
import com.calmeno.clb.mvp.model.SelectStoreModel;
import com.calmeno.clb.mvp.presenter.SelectStorePresenter;
import com.calmeno.clb.mvp.ui.activity.SelectStoreActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectStoreComponent implements SelectStoreComponent {
  private Provider<SelectStoreContract.Model> provideSelectStoreModelProvider;

  /**
   * Supplied by the module's view factory, not by a builder setter.
   */
  private Provider<SelectStoreContract.View> provideSelectStoreViewProvider;

  private Provider<SelectStorePresenter> selectStorePresenterProvider;

  private DaggerSelectStoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copied out of the builder once; the lambdas capture these locals, so later setter calls on
    // the same builder do not affect this component.
    final AppComponent appComponent = builder.appComponent;
    final SelectStoreModule module = builder.selectStoreModule;
    // The inner lambda runs only when its get() is called through the module factory; a null
    // accessor result throws NullPointerException with the message shown.
    this.provideSelectStoreModelProvider = DoubleCheck.provider(SelectStoreModule_ProvideSelectStoreModelFactory.create(module, () -> new SelectStoreModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"))));
    this.provideSelectStoreViewProvider = DoubleCheck.provider(SelectStoreModule_ProvideSelectStoreViewFactory.create(module));
    this.selectStorePresenterProvider = DoubleCheck.provider(() -> new SelectStorePresenter(
        provideSelectStoreModelProvider.get(), provideSelectStoreViewProvider.get(),
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(SelectStoreActivity activity) {
    injectSelectStoreActivity(activity);
  }

  private SelectStoreActivity injectSelectStoreActivity(SelectStoreActivity instance) {
    // On the first call, get() sets off the whole chain: the presenter is created, which pulls the
    // model and the view through their providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, selectStorePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SelectStoreModule selectStoreModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The checks run in order, module first, so with neither set the message names
     * SelectStoreModule; each setter already rejects null with NullPointerException.
     */
    public SelectStoreComponent build() {
      if (selectStoreModule == null) {
        throw new IllegalStateException(SelectStoreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectStoreComponent(this);
    }

    public Builder selectStoreModule(SelectStoreModule selectStoreModule) {
      this.selectStoreModule = Preconditions.checkNotNull(selectStoreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
