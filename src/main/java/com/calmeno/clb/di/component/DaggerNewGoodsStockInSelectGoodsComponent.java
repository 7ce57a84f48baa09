/*
 * Gives the goods-selection step of stock-in its presenter through Dagger. The builder requires a
 * view and an AppComponent, and build() passes both into the impl. The impl stores two lazily
 * filled, memoized providers. The model provider creates the model from the repository manager and
 * then injects Gson and Application into its fields. The presenter provider combines that model
 * with the view and four AppComponent services. inject() is the only consumer and sets the
 * activity's presenter field.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewGoodsStockInSelectGoodsContract;
import com.calmeno.clb.mvp.model.NewGoodsStockInSelectGoodsModel;
import com.calmeno.clb.mvp.model.NewGoodsStockInSelectGoodsModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewGoodsStockInSelectGoodsPresenter;
import com.calmeno.clb.mvp.ui.activity.NewGoodsStockInSelectGoodsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewGoodsStockInSelectGoodsComponent {
  /**
   * No instances of the outer class; builder() is the public entry point.
   */
  private DaggerNewGoodsStockInSelectGoodsComponent() {
  }

  /**
   * Returns a fresh builder typed as the component's Builder interface, hiding the concrete class.
   */
  public static NewGoodsStockInSelectGoodsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewGoodsStockInSelectGoodsComponent.Builder {
    private NewGoodsStockInSelectGoodsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewGoodsStockInSelectGoodsContract.View view) {
      // Null is refused immediately with a NullPointerException. A second call overwrites the
      // stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewGoodsStockInSelectGoodsComponent build() {
      // Both required inputs are checked here and an IllegalStateException names the missing one.
      // Building twice gives two components that share nothing created by these providers.
      Preconditions.checkBuilderRequirement(view, NewGoodsStockInSelectGoodsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewGoodsStockInSelectGoodsComponentImpl(appComponent, view);
    }
  }

  private static final class NewGoodsStockInSelectGoodsComponentImpl implements NewGoodsStockInSelectGoodsComponent {
    private final AppComponent appComponent;

    private final NewGoodsStockInSelectGoodsContract.View view;

    private Provider<NewGoodsStockInSelectGoodsModel> newGoodsStockInSelectGoodsModelProvider;

    private Provider<NewGoodsStockInSelectGoodsPresenter> newGoodsStockInSelectGoodsPresenterProvider;

    private NewGoodsStockInSelectGoodsComponentImpl(AppComponent appComponentParam,
        NewGoodsStockInSelectGoodsContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewGoodsStockInSelectGoodsContract.View viewParam) {
      // Wrapped in DoubleCheck so one model per component is created on first demand and reused.
      // For example, if the presenter provider and another caller both ask, they get the same
      // object.
      this.newGoodsStockInSelectGoodsModelProvider = DoubleCheck.provider(() -> injectNewGoodsStockInSelectGoodsModel(new NewGoodsStockInSelectGoodsModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()))));
      // The lambda reads the model provider field when it runs, which is after initialize has
      // assigned it. Each AppComponent service is null-checked at that time and throws
      // NullPointerException if absent.
      this.newGoodsStockInSelectGoodsPresenterProvider = DoubleCheck.provider(() -> new NewGoodsStockInSelectGoodsPresenter(
          newGoodsStockInSelectGoodsModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    /**
     * Field injection step for the model: mGson and mApplication are set after construction. This
     * runs inside the memoized model lambda, so it happens once per model.
     */
    private NewGoodsStockInSelectGoodsModel injectNewGoodsStockInSelectGoodsModel(NewGoodsStockInSelectGoodsModel instance) {
      NewGoodsStockInSelectGoodsModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      NewGoodsStockInSelectGoodsModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.application()));
      return instance;
    }

    @Override
    public void inject(NewGoodsStockInSelectGoodsActivity activity) {
      injectNewGoodsStockInSelectGoodsActivity(activity);
    }

    private NewGoodsStockInSelectGoodsActivity injectNewGoodsStockInSelectGoodsActivity(NewGoodsStockInSelectGoodsActivity instance) {
      // Calling get() here is what first builds model and presenter. Repeated injects reuse the
      // cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newGoodsStockInSelectGoodsPresenterProvider.get());
      return instance;
    }
  }
}
