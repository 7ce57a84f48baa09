/*
 * Wires the stock store search result activity to its presenter. The outer class is the component:
 * its static builder takes a StockStoreSearchResultModule and an AppComponent, and build() refuses
 * to continue unless both were set. The private constructor passes the builder to initialize,
 * which creates three cached providers. The contract Model comes from the module's model factory,
 * fed a lambda that builds the concrete model. The contract View comes from the module's view
 * factory. The presenter combines both with AppComponent services. inject sets that one presenter
 * on the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.StockStoreSearchResultModule;
import com.calmeno.clb.di.module.StockStoreSearchResultModule_ProvideStockStoreSearchResultModelFactory;
import com.calmeno.clb.di.module.StockStoreSearchResultModule_ProvideStockStoreSearchResultViewFactory;
import com.calmeno.clb.mvp.contract.StockStoreSearchResultContract;
import com.calmeno.clb.mvp.model.StockStoreSearchResultModel;
import com.calmeno.clb.mvp.presenter.StockStoreSearchResultPresenter;
import com.calmeno.clb.mvp.ui.activity.StockStoreSearchResultActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStockStoreSearchResultComponent implements StockStoreSearchResultComponent {
  private Provider<StockStoreSearchResultContract.Model> provideStockStoreSearchResultModelProvider;

  private Provider<StockStoreSearchResultContract.View> provideStockStoreSearchResultViewProvider;

  private Provider<StockStoreSearchResultPresenter> stockStoreSearchResultPresenterProvider;

  private DaggerStockStoreSearchResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The builder is read only here. Its values are captured by the lambdas, so later changes to
    // the builder have no effect.
    final AppComponent appComponent = builder.appComponent;
    final StockStoreSearchResultModule module = builder.stockStoreSearchResultModule;
    // The factory receives the module and a lambda that constructs StockStoreSearchResultModel
    // from the repository manager, Gson and application. That lambda runs only when the factory
    // calls it, at the earliest on the first inject. DoubleCheck keeps the factory's first result.
    this.provideStockStoreSearchResultModelProvider = DoubleCheck.provider(StockStoreSearchResultModule_ProvideStockStoreSearchResultModelFactory.create(module, () -> new StockStoreSearchResultModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"))));
    // The module's view factory is wrapped in DoubleCheck, so the View object is fixed after the
    // first get().
    this.provideStockStoreSearchResultViewProvider = DoubleCheck.provider(StockStoreSearchResultModule_ProvideStockStoreSearchResultViewFactory.create(module));
    // The first get() resolves the Model and View providers, then null-checks four AppComponent
    // services. A null from any of them throws NullPointerException with the quoted message, and
    // no presenter is cached.
    this.stockStoreSearchResultPresenterProvider = DoubleCheck.provider(() -> new StockStoreSearchResultPresenter(
        provideStockStoreSearchResultModelProvider.get(), provideStockStoreSearchResultViewProvider.get(),
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(StockStoreSearchResultActivity activity) {
    injectStockStoreSearchResultActivity(activity);
  }

  private StockStoreSearchResultActivity injectStockStoreSearchResultActivity(StockStoreSearchResultActivity instance) {
    // Sets the activity's mPresenter through BaseActivity's injector. A second activity injected
    // by this component gets the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, stockStoreSearchResultPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private StockStoreSearchResultModule stockStoreSearchResultModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public StockStoreSearchResultComponent build() {
      // Throws IllegalStateException with the missing type's canonical name plus "must be set".
      // Since the setters reject null, this fires only when a setter was never called. The module
      // is checked before the app component.
      if (stockStoreSearchResultModule == null) {
        throw new IllegalStateException(StockStoreSearchResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStockStoreSearchResultComponent(this);
    }

    public Builder stockStoreSearchResultModule(StockStoreSearchResultModule stockStoreSearchResultModule) {
      // Rejects null with NullPointerException immediately. A second call replaces the earlier
      // module.
      this.stockStoreSearchResultModule = Preconditions.checkNotNull(stockStoreSearchResultModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
