/*
 * Supplies the stock-in confirmation activity with its presenter. builder() collects a view and an
 * AppComponent, and build() checks that both are set before creating
 * NewGoodsStockInConfirmComponentImpl. The impl keeps two memoized providers, and the presenter
 * provider asks the model provider for its model, so one component shares one model. The model
 * gets a repository manager in its constructor, then its Gson and Application fields are filled in
 * a separate step. Nothing is built until inject first asks for the presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewGoodsStockInConfirmContract;
import com.calmeno.clb.mvp.model.NewGoodsStockInConfirmModel;
import com.calmeno.clb.mvp.model.NewGoodsStockInConfirmModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewGoodsStockInConfirmPresenter;
import com.calmeno.clb.mvp.ui.activity.NewGoodsStockInConfirmActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewGoodsStockInConfirmComponent {
  /**
   * Private, so instances are only ever obtained through builder().
   */
  private DaggerNewGoodsStockInConfirmComponent() {
  }

  /**
   * Each call returns a new, empty builder. Both view and appComponent must be set on it before
   * build().
   */
  public static NewGoodsStockInConfirmComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewGoodsStockInConfirmComponent.Builder {
    private NewGoodsStockInConfirmContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewGoodsStockInConfirmContract.View view) {
      // A null view fails here with a NullPointerException, at the caller, instead of later inside
      // build(). Calling this again replaces the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewGoodsStockInConfirmComponent build() {
      // Throws IllegalStateException if view or appComponent was never set. Each successful
      // build() makes an independent component with its own model and presenter.
      Preconditions.checkBuilderRequirement(view, NewGoodsStockInConfirmContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewGoodsStockInConfirmComponentImpl(appComponent, view);
    }
  }

  private static final class NewGoodsStockInConfirmComponentImpl implements NewGoodsStockInConfirmComponent {
    private final AppComponent appComponent;

    private final NewGoodsStockInConfirmContract.View view;

    private Provider<NewGoodsStockInConfirmModel> newGoodsStockInConfirmModelProvider;

    private Provider<NewGoodsStockInConfirmPresenter> newGoodsStockInConfirmPresenterProvider;

    private NewGoodsStockInConfirmComponentImpl(AppComponent appComponentParam,
        NewGoodsStockInConfirmContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewGoodsStockInConfirmContract.View viewParam) {
      // DoubleCheck memoizes the lambda, so the model is constructed and field-injected at most
      // once per component, on the first get(), even under concurrent calls. A null repository
      // manager from AppComponent fails at that moment, not at build time.
      this.newGoodsStockInConfirmModelProvider = DoubleCheck.provider(() -> injectNewGoodsStockInConfirmModel(new NewGoodsStockInConfirmModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()))));
      this.newGoodsStockInConfirmPresenterProvider = DoubleCheck.provider(() -> new NewGoodsStockInConfirmPresenter(
          newGoodsStockInConfirmModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    /**
     * Sets Gson and Application on an already constructed model. It reads the appComponent field,
     * which the constructor assigns before initialize runs, and throws NullPointerException if
     * AppComponent hands back null for either.
     */
    private NewGoodsStockInConfirmModel injectNewGoodsStockInConfirmModel(NewGoodsStockInConfirmModel instance) {
      NewGoodsStockInConfirmModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      NewGoodsStockInConfirmModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.application()));
      return instance;
    }

    @Override
    public void inject(NewGoodsStockInConfirmActivity activity) {
      injectNewGoodsStockInConfirmActivity(activity);
    }

    private NewGoodsStockInConfirmActivity injectNewGoodsStockInConfirmActivity(NewGoodsStockInConfirmActivity instance) {
      // The first inject creates the model and then the presenter. Any later inject on this
      // component, into the same or another activity, receives the same presenter object.
      BaseActivity_MembersInjector.injectMPresenter(instance, newGoodsStockInConfirmPresenterProvider.get());
      return instance;
    }
  }
}
