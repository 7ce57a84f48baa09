/*
 * Builds the object graph for the goods product statistics fragment. A Builder collects a
 * GoodsProductStatisticsModule and an AppComponent, and build() hands both to a private component
 * whose initialize step wires four memoized providers. The concrete model is built from the
 * AppComponent's repository manager, Gson and Application, then passed through the module to get
 * the contract-level model; the view also comes from the module. inject() asks for the presenter,
 * which pulls the model and view providers, and assigns it to the fragment through the base
 * fragment injector.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.GoodsProductStatisticsModule;
import com.calmeno.clb.mvp.contract.GoodsProductStatisticsContract;
import com.calmeno.clb.mvp.model.GoodsProductStatisticsModel;
import com.calmeno.clb.mvp.presenter.GoodsProductStatisticsPresenter;
import com.calmeno.clb.mvp.ui.fragment.GoodsProductStatisticsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerGoodsProductStatisticsComponent {
  private DaggerGoodsProductStatisticsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private GoodsProductStatisticsModule goodsProductStatisticsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder goodsProductStatisticsModule(GoodsProductStatisticsModule goodsProductStatisticsModule) {
      // checkNotNull throws NullPointerException right here on a null module, so a bad argument
      // fails at the call site rather than later in build().
      this.goodsProductStatisticsModule = Preconditions.checkNotNull(goodsProductStatisticsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodsProductStatisticsComponent build() {
      // The setters can be called in any order, but build() throws IllegalStateException if either
      // was never called; calling a setter twice keeps the last value.
      Preconditions.checkBuilderRequirement(goodsProductStatisticsModule, GoodsProductStatisticsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GoodsProductStatisticsComponentImpl(goodsProductStatisticsModule, appComponent);
    }
  }

  private static final class GoodsProductStatisticsComponentImpl implements GoodsProductStatisticsComponent {
    private Provider<GoodsProductStatisticsModel> goodsProductStatisticsModelProvider;

    private Provider<GoodsProductStatisticsContract.Model> provideGoodsProductStatisticsModelProvider;

    private Provider<GoodsProductStatisticsContract.View> provideGoodsProductStatisticsViewProvider;

    private Provider<GoodsProductStatisticsPresenter> goodsProductStatisticsPresenterProvider;

    private GoodsProductStatisticsComponentImpl(GoodsProductStatisticsModule goodsProductStatisticsModuleParam, AppComponent appComponentParam) {
      initialize(goodsProductStatisticsModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GoodsProductStatisticsModule goodsProductStatisticsModuleParam, final AppComponent appComponentParam) {
      // DoubleCheck memoizes each lambda, so within one component instance the model, view and
      // presenter are each created once on the first get() and reused afterwards.
      this.goodsProductStatisticsModelProvider = DoubleCheck.provider(() -> new GoodsProductStatisticsModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The lambda reads goodsProductStatisticsModelProvider when it is invoked, not when it is
      // assigned, so it relies on that field already being set; the constructor finishes
      // initialize before inject can run. A null return from the module method throws
      // NullPointerException.
      this.provideGoodsProductStatisticsModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(goodsProductStatisticsModuleParam.provideGoodsProductStatisticsModel(goodsProductStatisticsModelProvider.get())));
      this.provideGoodsProductStatisticsViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(goodsProductStatisticsModuleParam.provideGoodsProductStatisticsView()));
      this.goodsProductStatisticsPresenterProvider = DoubleCheck.provider(() -> new GoodsProductStatisticsPresenter(provideGoodsProductStatisticsModelProvider.get(),
          provideGoodsProductStatisticsViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(GoodsProductStatisticsFragment fragment) {
      injectGoodsProductStatisticsFragment(fragment);
    }

    private GoodsProductStatisticsFragment injectGoodsProductStatisticsFragment(GoodsProductStatisticsFragment instance) {
      // A second inject call on the same component passes the same memoized presenter to the new
      // fragment.
      BaseFragment_MembersInjector.injectMPresenter(instance, goodsProductStatisticsPresenterProvider.get());
      return instance;
    }
  }
}
