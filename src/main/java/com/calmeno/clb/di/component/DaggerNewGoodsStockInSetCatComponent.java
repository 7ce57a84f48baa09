/*
 * Wires the category-setting stock-in screen and a product-range screen to one shared model. A
 * builder gathers a view and an AppComponent, and build() verifies both. The impl builds the model
 * once, from repository manager, Gson and Application passed to its constructor, and builds the
 * NewGoodsStockInSetCatPresenter once on top of it. The product-range activity gets a
 * ProductRangePresenter made from that same model and the same view, through a supplier that is
 * not memoized.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewGoodsStockInSetCatContract;
import com.calmeno.clb.mvp.model.NewGoodsStockInSetCatModel;
import com.calmeno.clb.mvp.presenter.NewGoodsStockInSetCatPresenter;
import com.calmeno.clb.mvp.presenter.ProductRangePresenter;
import com.calmeno.clb.mvp.ui.activity.NewGoodsStockInSetCatActivity;
import com.calmeno.clb.mvp.ui.activity.SetProductRangeActivity;
import com.calmeno.clb.mvp.ui.activity.SetProductRangeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewGoodsStockInSetCatComponent {
  /**
   * Private; use builder() to obtain a component.
   */
  private DaggerNewGoodsStockInSetCatComponent() {
  }

  /**
   * Every call starts a new builder with no view or appComponent set.
   */
  public static NewGoodsStockInSetCatComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewGoodsStockInSetCatComponent.Builder {
    private NewGoodsStockInSetCatContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewGoodsStockInSetCatContract.View view) {
      // Throws NullPointerException for a null view at once. Setting it again keeps only the last
      // value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewGoodsStockInSetCatComponent build() {
      // If either input is missing, this throws IllegalStateException before any impl is created.
      Preconditions.checkBuilderRequirement(view, NewGoodsStockInSetCatContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewGoodsStockInSetCatComponentImpl(appComponent, view);
    }
  }

  private static final class NewGoodsStockInSetCatComponentImpl implements NewGoodsStockInSetCatComponent {
    private final AppComponent appComponent;

    private final NewGoodsStockInSetCatContract.View view;

    private Provider<NewGoodsStockInSetCatModel> newGoodsStockInSetCatModelProvider;

    private Provider<NewGoodsStockInSetCatPresenter> newGoodsStockInSetCatPresenterProvider;

    private NewGoodsStockInSetCatComponentImpl(AppComponent appComponentParam,
        NewGoodsStockInSetCatContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewGoodsStockInSetCatContract.View viewParam) {
      // Unlike the models built with field injection, this model receives all three dependencies
      // through its constructor. DoubleCheck ensures a single instance per component, built on
      // first get().
      this.newGoodsStockInSetCatModelProvider = DoubleCheck.provider(() -> new NewGoodsStockInSetCatModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Memoized presenter: it receives the shared model, the builder's view and four AppComponent
      // services. Each service is null-checked when the lambda first runs.
      this.newGoodsStockInSetCatPresenterProvider = DoubleCheck.provider(() -> new NewGoodsStockInSetCatPresenter(
          newGoodsStockInSetCatModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewGoodsStockInSetCatActivity activity) {
      injectNewGoodsStockInSetCatActivity(activity);
    }

    @Override
    public void inject(SetProductRangeActivity activity) {
      // The supplier is not wrapped in DoubleCheck, so each invocation builds a new
      // ProductRangePresenter. That presenter still receives the memoized model shared with the
      // set-category presenter. Its AppComponent values are passed as returned, without the null
      // checks used in initialize.
      SetProductRangeActivity_MembersInjector.create(() -> new ProductRangePresenter(newGoodsStockInSetCatModelProvider.get(), view,
          appComponent.rxErrorHandler(), appComponent.application(), appComponent.imageLoader(), appComponent.appManager()))
          .injectMembers(activity);
    }

    private NewGoodsStockInSetCatActivity injectNewGoodsStockInSetCatActivity(NewGoodsStockInSetCatActivity instance) {
      // The first call triggers creation of the model and presenter. Later calls hand back the
      // same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newGoodsStockInSetCatPresenterProvider.get());
      return instance;
    }
  }
}
