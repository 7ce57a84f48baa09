/*
 * Gives the stock store fragment a StockStorePresenter built on a NewStockStoreCatModel. The view
 * and the AppComponent are set directly on a builder that callers see only as
 * StockStoreComponent.Builder, and build() checks both. The model is built in two steps,
 * constructor first and field injection second. The presenter then takes the model, the builder's
 * view and the error handler. Model and presenter are both cached on the first inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewStockStoreCatContract;
import com.calmeno.clb.mvp.model.NewStockStoreCatModel;
import com.calmeno.clb.mvp.model.NewStockStoreCatModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.StockStorePresenter;
import com.calmeno.clb.mvp.ui.fragment.StockStoreFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerStockStoreComponent {
  private DaggerStockStoreComponent() {
  }

  public static StockStoreComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements StockStoreComponent.Builder {
    private NewStockStoreCatContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewStockStoreCatContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StockStoreComponent build() {
      // Throws IllegalStateException if view or appComponent was never set. Null was already
      // refused by the setters.
      Preconditions.checkBuilderRequirement(view, NewStockStoreCatContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StockStoreComponentImpl(appComponent, view);
    }
  }

  private static final class StockStoreComponentImpl implements StockStoreComponent {
    private Provider<NewStockStoreCatModel> newStockStoreCatModelProvider;

    private Provider<StockStorePresenter> stockStorePresenterProvider;

    private StockStoreComponentImpl(AppComponent appComponentParam,
        NewStockStoreCatContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewStockStoreCatContract.View viewParam) {
      // The constructor receives only the repository manager. Gson and the application are set
      // through the model's members injector after the constructor returns, so the constructor
      // body cannot use them. The finished model is cached.
      this.newStockStoreCatModelProvider = DoubleCheck.provider(() -> {
        NewStockStoreCatModel model = new NewStockStoreCatModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        NewStockStoreCatModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewStockStoreCatModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // Takes three arguments: the cached model, the exact view instance given to the builder, and
      // the AppComponent's rxErrorHandler. The rxErrorHandler is null-checked when the presenter
      // is first built.
      this.stockStorePresenterProvider = DoubleCheck.provider(() -> new StockStorePresenter(newStockStoreCatModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler())));
    }

    @Override
    public void inject(StockStoreFragment fragment) {
      // Injects directly, without a helper method. A second fragment injected by the same
      // component receives the same presenter.
      BaseFragment_MembersInjector.injectMPresenter(fragment, stockStorePresenterProvider.get());
    }
  }
}
