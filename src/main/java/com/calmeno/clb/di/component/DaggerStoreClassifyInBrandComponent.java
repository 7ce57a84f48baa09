/*
 * Provides the store classify in brand fragment with its presenter. The component class itself
 * holds the providers. Its static builder gathers a StoreClassifyInBrandModule and an
 * AppComponent, and build() verifies both before calling the private constructor. initialize then
 * wires three DoubleCheck providers in sequence: the contract Model from the module's factory, the
 * contract View from the module's other factory, and the presenter from those two plus four
 * AppComponent services. Nothing is constructed until inject first asks for the presenter.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.StoreClassifyInBrandModule;
import com.calmeno.clb.di.module.StoreClassifyInBrandModule_ProvideStoreClassifyInBrandModelFactory;
import com.calmeno.clb.di.module.StoreClassifyInBrandModule_ProvideStoreClassifyInBrandViewFactory;
import com.calmeno.clb.mvp.contract.StoreClassifyInBrandContract;
import com.calmeno.clb.mvp.model.StoreClassifyInBrandModel;
import com.calmeno.clb.mvp.presenter.StoreClassifyInBrandPresenter;
import com.calmeno.clb.mvp.ui.fragment.StoreClassifyInBrandFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStoreClassifyInBrandComponent implements StoreClassifyInBrandComponent {
  private Provider<StoreClassifyInBrandContract.Model> provideStoreClassifyInBrandModelProvider;

  private Provider<StoreClassifyInBrandContract.View> provideStoreClassifyInBrandViewProvider;

  private Provider<StoreClassifyInBrandPresenter> storeClassifyInBrandPresenterProvider;

  private DaggerStoreClassifyInBrandComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Both builder fields are read once into final locals that the lambdas capture. Mutating the
    // builder after build() changes nothing here.
    final AppComponent appComponent = builder.appComponent;
    final StoreClassifyInBrandModule module = builder.storeClassifyInBrandModule;
    // The module's model factory is given a lambda that creates StoreClassifyInBrandModel from
    // three AppComponent values. The lambda runs only when the factory calls it. DoubleCheck
    // caches the factory's result, so the model work happens at most once per component.
    this.provideStoreClassifyInBrandModelProvider = DoubleCheck.provider(StoreClassifyInBrandModule_ProvideStoreClassifyInBrandModelFactory.create(module, () -> new StoreClassifyInBrandModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"))));
    // The view comes from the module through its factory. Caching it means the presenter and any
    // later get() see the same View.
    this.provideStoreClassifyInBrandViewProvider = DoubleCheck.provider(StoreClassifyInBrandModule_ProvideStoreClassifyInBrandViewFactory.create(module));
    // The presenter is built from the cached Model and View, then from rxErrorHandler,
    // application, imageLoader and appManager, checked in that order. The first null among them
    // throws NullPointerException, and nothing is cached.
    this.storeClassifyInBrandPresenterProvider = DoubleCheck.provider(() -> new StoreClassifyInBrandPresenter(
        provideStoreClassifyInBrandModelProvider.get(), provideStoreClassifyInBrandViewProvider.get(),
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(StoreClassifyInBrandFragment fragment) {
    injectStoreClassifyInBrandFragment(fragment);
  }

  private StoreClassifyInBrandFragment injectStoreClassifyInBrandFragment(StoreClassifyInBrandFragment instance) {
    // Sets mPresenter through BaseFragment's injector. Every fragment injected by this component
    // receives the same presenter instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, storeClassifyInBrandPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private StoreClassifyInBrandModule storeClassifyInBrandModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public StoreClassifyInBrandComponent build() {
      // Throws IllegalStateException naming the unset type. The setters have already rejected
      // null, so this fires only when a setter was skipped. The module check comes first.
      if (storeClassifyInBrandModule == null) {
        throw new IllegalStateException(StoreClassifyInBrandModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreClassifyInBrandComponent(this);
    }

    public Builder storeClassifyInBrandModule(StoreClassifyInBrandModule storeClassifyInBrandModule) {
      // Throws NullPointerException for a null module. A repeated call overwrites the previous
      // value.
      this.storeClassifyInBrandModule = Preconditions.checkNotNull(storeClassifyInBrandModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
