/*
 * Creates the CommodityInventoryDetailPresenter used by CommodityInventoryDetailActivity. The
 * Builder receives the view and the AppComponent through the component's builder interface and
 * refuses to build without both. The component keeps both inputs as final fields and sets up two
 * memoized providers. The model is built from the repository manager, Gson and the application.
 * The presenter is built from that model, the view and four app services. Construction is deferred
 * until the first inject, and the result is shared by later injects on the same component.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.CommodityInventoryDetailContract;
import com.calmeno.clb.mvp.model.CommodityInventoryDetailModel;
import com.calmeno.clb.mvp.presenter.CommodityInventoryDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.CommodityInventoryDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerCommodityInventoryDetailComponent {
  private DaggerCommodityInventoryDetailComponent() {
  }

  /**
   * Returns the interface type; the Builder class itself stays private.
   */
  public static CommodityInventoryDetailComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CommodityInventoryDetailComponent.Builder {
    private CommodityInventoryDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CommodityInventoryDetailContract.View view) {
      // Null is rejected immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CommodityInventoryDetailComponent build() {
      // Throws IllegalStateException if either setter was skipped, reporting the view first.
      Preconditions.checkBuilderRequirement(view, CommodityInventoryDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The argument order here is AppComponent then view, the reverse of the setter order,
      // matching the impl constructor.
      return new CommodityInventoryDetailComponentImpl(appComponent, view);
    }
  }

  private static final class CommodityInventoryDetailComponentImpl implements CommodityInventoryDetailComponent {
    /**
     * Both inputs are assigned before initialize runs and are kept for the component's lifetime.
     */
    private final AppComponent appComponent;

    private final CommodityInventoryDetailContract.View view;

    private Provider<CommodityInventoryDetailModel> commodityInventoryDetailModelProvider;

    private Provider<CommodityInventoryDetailPresenter> commodityInventoryDetailPresenterProvider;

    private CommodityInventoryDetailComponentImpl(AppComponent appComponentParam,
        CommodityInventoryDetailContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final CommodityInventoryDetailContract.View viewParam) {
      // The three AppComponent getters are called only when the model is first requested; a null
      // from any of them throws.
      this.commodityInventoryDetailModelProvider = DoubleCheck.provider(() -> new CommodityInventoryDetailModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The view passed in is captured directly, with no view provider involved.
      this.commodityInventoryDetailPresenterProvider = DoubleCheck.provider(() -> new CommodityInventoryDetailPresenter(
          commodityInventoryDetailModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(CommodityInventoryDetailActivity activity) {
      injectCommodityInventoryDetailActivity(activity);
    }

    private CommodityInventoryDetailActivity injectCommodityInventoryDetailActivity(CommodityInventoryDetailActivity instance) {
      // Sets the base activity's presenter field from the cached provider.
      BaseActivity_MembersInjector.injectMPresenter(instance, commodityInventoryDetailPresenterProvider.get());
      return instance;
    }
  }
}
