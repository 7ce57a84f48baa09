/*
 * Connects the store classify in classify fragment to its presenter. The component class itself
 * owns the providers. A static builder takes a StoreClassifyInClassifyModule and an AppComponent,
 * and build() ensures both are present before the private constructor runs initialize. initialize
 * sets up three cached providers: the module's factory yields the contract Model from a concrete
 * model lambda, a second module factory yields the contract View, and the presenter combines them
 * with AppComponent services. The single presenter instance is then set on each fragment passed to
 * inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.StoreClassifyInClassifyModule;
import com.calmeno.clb.di.module.StoreClassifyInClassifyModule_ProvideStoreClassifyInClassifyModelFactory;
import com.calmeno.clb.di.module.StoreClassifyInClassifyModule_ProvideStoreClassifyInClassifyViewFactory;
import com.calmeno.clb.mvp.contract.StoreClassifyInClassifyContract;
import com.calmeno.clb.mvp.model.StoreClassifyInClassifyModel;
import com.calmeno.clb.mvp.presenter.StoreClassifyInClassifyPresenter;
import com.calmeno.clb.mvp.ui.fragment.StoreClassifyInClassifyFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStoreClassifyInClassifyComponent implements StoreClassifyInClassifyComponent {
  private Provider<StoreClassifyInClassifyContract.Model> provideStoreClassifyInClassifyModelProvider;

  private Provider<StoreClassifyInClassifyContract.View> provideStoreClassifyInClassifyViewProvider;

  private Provider<StoreClassifyInClassifyPresenter> storeClassifyInClassifyPresenterProvider;

  private DaggerStoreClassifyInClassifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The builder's fields are copied once into locals. The component keeps no reference to the
    // builder, and later edits to the builder are not seen.
    final AppComponent appComponent = builder.appComponent;
    final StoreClassifyInClassifyModule module = builder.storeClassifyInClassifyModule;
    // The lambda supplies a new StoreClassifyInClassifyModel built from the repository manager,
    // Gson and application. The factory decides when to call it, and DoubleCheck stores the
    // factory's first result. A null from the AppComponent is reported then, not at build().
    this.provideStoreClassifyInClassifyModelProvider = DoubleCheck.provider(StoreClassifyInClassifyModule_ProvideStoreClassifyInClassifyModelFactory.create(module, () -> new StoreClassifyInClassifyModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"))));
    // The module's view factory is cached, so one View object serves the presenter for the
    // component's lifetime.
    this.provideStoreClassifyInClassifyViewProvider = DoubleCheck.provider(StoreClassifyInClassifyModule_ProvideStoreClassifyInClassifyViewFactory.create(module));
    // The first get() fetches the Model and View, then four AppComponent services, each
    // null-checked. If a check fails, the exception reaches the inject caller and no presenter is
    // stored.
    this.storeClassifyInClassifyPresenterProvider = DoubleCheck.provider(() -> new StoreClassifyInClassifyPresenter(
        provideStoreClassifyInClassifyModelProvider.get(), provideStoreClassifyInClassifyViewProvider.get(),
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(StoreClassifyInClassifyFragment fragment) {
    injectStoreClassifyInClassifyFragment(fragment);
  }

  private StoreClassifyInClassifyFragment injectStoreClassifyInClassifyFragment(StoreClassifyInClassifyFragment instance) {
    // Sets mPresenter through BaseFragment's injector. Injecting two fragments from one component
    // constructs the presenter once and gives both the same instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, storeClassifyInClassifyPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private StoreClassifyInClassifyModule storeClassifyInClassifyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public StoreClassifyInClassifyComponent build() {
      // IllegalStateException carries the missing type's canonical name plus "must be set".
      // Because the setters refuse null, this only fires for a setter that was never called.
      if (storeClassifyInClassifyModule == null) {
        throw new IllegalStateException(StoreClassifyInClassifyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreClassifyInClassifyComponent(this);
    }

    public Builder storeClassifyInClassifyModule(StoreClassifyInClassifyModule storeClassifyInClassifyModule) {
      // Throws NullPointerException immediately on null, so the error points at the caller. The
      // last value set is the one build() uses.
      this.storeClassifyInClassifyModule = Preconditions.checkNotNull(storeClassifyInClassifyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
