/*
 * Supplies the stock store classify fragment with its presenter. Here the outer class is itself
 * the component. The static builder collects a StockStoreClassifyModule and an AppComponent, and
 * build() checks both and passes the builder to the private constructor. The constructor reads the
 * builder once in initialize and sets three cached providers: the contract Model from the module's
 * model factory, the contract View from the module's view factory, and the presenter built from
 * both plus AppComponent services. inject hands that one presenter to the fragment.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.StockStoreClassifyModule;
import com.calmeno.clb.di.module.StockStoreClassifyModule_ProvideStockStoreClassifyModelFactory;
import com.calmeno.clb.di.module.StockStoreClassifyModule_ProvideStockStoreClassifyViewFactory;
import com.calmeno.clb.mvp.contract.StockStoreClassifyContract;
import com.calmeno.clb.mvp.model.StockStoreClassifyModel;
import com.calmeno.clb.mvp.presenter.StockStoreClassifyPresenter;
import com.calmeno.clb.mvp.ui.fragment.StockStoreClassifyFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStockStoreClassifyComponent implements StockStoreClassifyComponent {
  private Provider<StockStoreClassifyContract.Model> provideStockStoreClassifyModelProvider;

  private Provider<StockStoreClassifyContract.View> provideStockStoreClassifyViewProvider;

  private Provider<StockStoreClassifyPresenter> stockStoreClassifyPresenterProvider;

  private DaggerStockStoreClassifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The builder's two fields are copied into locals captured by the lambdas. Changing the
    // builder after build() therefore does not affect this component.
    final AppComponent appComponent = builder.appComponent;
    final StockStoreClassifyModule module = builder.stockStoreClassifyModule;
    // The lambda passed to the factory builds a new StockStoreClassifyModel from three
    // AppComponent values and runs only when the factory calls it. DoubleCheck caches whatever the
    // factory returns, so that work happens once. A null from the AppComponent throws
    // NullPointerException with the quoted message at that time, not at build().
    this.provideStockStoreClassifyModelProvider = DoubleCheck.provider(StockStoreClassifyModule_ProvideStockStoreClassifyModelFactory.create(module, () -> new StockStoreClassifyModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"))));
    // The view factory gets only the module, and DoubleCheck keeps its first result for every
    // later get().
    this.provideStockStoreClassifyViewProvider = DoubleCheck.provider(StockStoreClassifyModule_ProvideStockStoreClassifyViewFactory.create(module));
    // Building the presenter pulls the cached Model and View first, then checks four AppComponent
    // services one by one. A null from any of them aborts construction with NullPointerException.
    this.stockStoreClassifyPresenterProvider = DoubleCheck.provider(() -> new StockStoreClassifyPresenter(
        provideStockStoreClassifyModelProvider.get(), provideStockStoreClassifyViewProvider.get(),
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(StockStoreClassifyFragment fragment) {
    injectStockStoreClassifyFragment(fragment);
  }

  private StockStoreClassifyFragment injectStockStoreClassifyFragment(StockStoreClassifyFragment instance) {
    // The presenter comes from the cached provider, so each inject on this component reuses one
    // instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, stockStoreClassifyPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private StockStoreClassifyModule stockStoreClassifyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public StockStoreClassifyComponent build() {
      // Throws IllegalStateException whose message is the unset type's canonical name followed by
      // "must be set". Setters already refuse null, so only a setter that was never called can
      // reach these throws. The module is checked first.
      if (stockStoreClassifyModule == null) {
        throw new IllegalStateException(StockStoreClassifyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStockStoreClassifyComponent(this);
    }

    public Builder stockStoreClassifyModule(StockStoreClassifyModule stockStoreClassifyModule) {
      // Throws NullPointerException on null, so a bad argument fails at the call site rather than
      // at build().
      this.stockStoreClassifyModule = Preconditions.checkNotNull(stockStoreClassifyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
