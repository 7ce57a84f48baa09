/*
 * Gives the stock store commodity detail activity and the newcomer change product detail activity
 * their presenter. The builder requires a StockStoreCommodityDetailModule and an AppComponent.
 * build() checks both and creates the private implementation, whose initialize chains four cached
 * providers: concrete model, module-supplied contract Model and View, then the presenter. Both
 * inject methods read the same presenter provider, so on one component the two activities share a
 * single presenter, model and view.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.StockStoreCommodityDetailModule;
import com.calmeno.clb.mvp.contract.StockStoreCommodityDetailContract;
import com.calmeno.clb.mvp.model.StockStoreCommodityDetailModel;
import com.calmeno.clb.mvp.presenter.StockStoreCommodityDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.StockStoreCommodityDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewcomerChangeProductDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerStockStoreCommodityDetailComponent {
  private DaggerStockStoreCommodityDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private StockStoreCommodityDetailModule stockStoreCommodityDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder stockStoreCommodityDetailModule(StockStoreCommodityDetailModule stockStoreCommodityDetailModule) {
      this.stockStoreCommodityDetailModule = Preconditions.checkNotNull(stockStoreCommodityDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StockStoreCommodityDetailComponent build() {
      // Fails with IllegalStateException if a setter was skipped. The module is checked first, so
      // if both values are missing, the module is the one reported.
      Preconditions.checkBuilderRequirement(stockStoreCommodityDetailModule, StockStoreCommodityDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StockStoreCommodityDetailComponentImpl(stockStoreCommodityDetailModule, appComponent);
    }
  }

  private static final class StockStoreCommodityDetailComponentImpl implements StockStoreCommodityDetailComponent {
    private Provider<StockStoreCommodityDetailModel> stockStoreCommodityDetailModelProvider;

    private Provider<StockStoreCommodityDetailContract.Model> provideStockStoreCommodityDetailModelProvider;

    private Provider<StockStoreCommodityDetailContract.View> provideStockStoreCommodityDetailViewProvider;

    private Provider<StockStoreCommodityDetailPresenter> stockStoreCommodityDetailPresenterProvider;

    private StockStoreCommodityDetailComponentImpl(StockStoreCommodityDetailModule stockStoreCommodityDetailModuleParam, AppComponent appComponentParam) {
      initialize(stockStoreCommodityDetailModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StockStoreCommodityDetailModule stockStoreCommodityDetailModuleParam, final AppComponent appComponentParam) {
      // Lazy like the rest: the AppComponent is not called until the first activity is injected,
      // and any null result throws at that point.
      this.stockStoreCommodityDetailModelProvider = DoubleCheck.provider(() -> new StockStoreCommodityDetailModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The concrete model is handed to the module, which returns the contract Model. If the
      // module returns null, checkNotNullFromProvides throws NullPointerException.
      this.provideStockStoreCommodityDetailModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(stockStoreCommodityDetailModuleParam.provideStockStoreCommodityDetailModel(stockStoreCommodityDetailModelProvider.get())));
      // The view is supplied by the module and cached, so both activities end up with a presenter
      // holding the same View object.
      this.provideStockStoreCommodityDetailViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(stockStoreCommodityDetailModuleParam.provideStockStoreCommodityDetailView()));
      // On the first get(), evaluation runs in this order: contract Model (with the concrete model
      // beneath it), then View, then four AppComponent services. If any step throws, DoubleCheck
      // stores nothing, and the next inject tries again.
      this.stockStoreCommodityDetailPresenterProvider = DoubleCheck.provider(() -> new StockStoreCommodityDetailPresenter(provideStockStoreCommodityDetailModelProvider.get(),
          provideStockStoreCommodityDetailViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(StockStoreCommodityDetailActivity activity) {
      injectStockStoreCommodityDetailActivity(activity);
    }

    private StockStoreCommodityDetailActivity injectStockStoreCommodityDetailActivity(StockStoreCommodityDetailActivity instance) {
      // Sets mPresenter through BaseActivity's injector. inject discards the returned instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, stockStoreCommodityDetailPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(NewcomerChangeProductDetailActivity activity) {
      injectNewcomerChangeProductDetailActivity(activity);
    }

    private NewcomerChangeProductDetailActivity injectNewcomerChangeProductDetailActivity(NewcomerChangeProductDetailActivity instance) {
      // Uses the same provider as above. Injecting StockStoreCommodityDetailActivity and then
      // NewcomerChangeProductDetailActivity builds the presenter once and gives it to both.
      BaseActivity_MembersInjector.injectMPresenter(instance, stockStoreCommodityDetailPresenterProvider.get());
      return instance;
    }
  }
}
