/*
 * Builds the refund-goods screen's objects and injects its presenter into a
 * ChierRefundGoodsActivity. A caller takes the Builder from builder(), binds the screen's view and
 * an AppComponent, and calls build(), which checks both before it creates the component. Its two
 * providers are memoized with DoubleCheck. The model is made from the repository manager, Gson and
 * application. The presenter is made from that model, the bound view and four app services. Both
 * wait until inject first requests the presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.ChierRefundGoodsContract;
import com.calmeno.clb.mvp.model.ChierRefundGoodsModel;
import com.calmeno.clb.mvp.presenter.ChierRefundGoodsPresenter;
import com.calmeno.clb.mvp.ui.activity.ChierRefundGoodsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerChierRefundGoodsComponent {
  private DaggerChierRefundGoodsComponent() {
  }

  public static ChierRefundGoodsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Reached only through the ChierRefundGoodsComponent.Builder interface that builder() returns.
   */
  private static final class Builder implements ChierRefundGoodsComponent.Builder {
    private ChierRefundGoodsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ChierRefundGoodsContract.View view) {
      // A null view throws NullPointerException here, not later.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChierRefundGoodsComponent build() {
      // Throws IllegalStateException for an unset view or AppComponent; the view is reported first
      // when both are missing.
      Preconditions.checkBuilderRequirement(view, ChierRefundGoodsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChierRefundGoodsComponentImpl(appComponent, view);
    }
  }

  private static final class ChierRefundGoodsComponentImpl implements ChierRefundGoodsComponent {
    private final AppComponent appComponent;

    private final ChierRefundGoodsContract.View view;

    private Provider<ChierRefundGoodsModel> chierRefundGoodsModelProvider;

    private Provider<ChierRefundGoodsPresenter> chierRefundGoodsPresenterProvider;

    /**
     * Stores the already-checked view and AppComponent, then wires the providers.
     */
    private ChierRefundGoodsComponentImpl(AppComponent appComponentParam,
        ChierRefundGoodsContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ChierRefundGoodsContract.View viewParam) {
      // One model per component, created on first request; a null repository manager, Gson or
      // application throws NullPointerException.
      this.chierRefundGoodsModelProvider = DoubleCheck.provider(() -> new ChierRefundGoodsModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter is built once from the memoized model, the view bound in the Builder, and
      // four app services fetched and checked when it is built.
      this.chierRefundGoodsPresenterProvider = DoubleCheck.provider(() -> new ChierRefundGoodsPresenter(
          chierRefundGoodsModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(ChierRefundGoodsActivity activity) {
      injectChierRefundGoodsActivity(activity);
    }

    private ChierRefundGoodsActivity injectChierRefundGoodsActivity(ChierRefundGoodsActivity instance) {
      // A second inject through the same component sets the identical presenter; a new component
      // is needed for a new one.
      BaseActivity_MembersInjector.injectMPresenter(instance, chierRefundGoodsPresenterProvider.get());
      return instance;
    }
  }
}
