/*
 * Supplies GoodsLivingStatisticsFragment with its presenter, routing both the model and the view
 * through a GoodsLivingStatisticsModule. The builder takes the module and the AppComponent and
 * passes both into the component implementation, which keeps the module for lazy calls. Four
 * DoubleCheck providers are chained: the concrete model, the contract Model that the module
 * returns for it, the contract View from the module, and the presenter built from those two plus
 * four AppComponent services. Nothing runs until inject first asks for the presenter, and each
 * value is then cached for the component's lifetime.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.GoodsLivingStatisticsModule;
import com.calmeno.clb.mvp.contract.GoodsLivingStatisticsContract;
import com.calmeno.clb.mvp.model.GoodsLivingStatisticsModel;
import com.calmeno.clb.mvp.presenter.GoodsLivingStatisticsPresenter;
import com.calmeno.clb.mvp.ui.fragment.GoodsLivingStatisticsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerGoodsLivingStatisticsComponent {
  private DaggerGoodsLivingStatisticsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A public builder with a private constructor; builder() is the only way to obtain one.
   */
  public static final class Builder {
    private GoodsLivingStatisticsModule goodsLivingStatisticsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder goodsLivingStatisticsModule(GoodsLivingStatisticsModule goodsLivingStatisticsModule) {
      this.goodsLivingStatisticsModule = Preconditions.checkNotNull(goodsLivingStatisticsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodsLivingStatisticsComponent build() {
      Preconditions.checkBuilderRequirement(goodsLivingStatisticsModule, GoodsLivingStatisticsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The module itself is handed on, not a value read from it, so its provide methods run
      // later, when the providers first fire.
      return new GoodsLivingStatisticsComponentImpl(goodsLivingStatisticsModule, appComponent);
    }
  }

  private static final class GoodsLivingStatisticsComponentImpl implements GoodsLivingStatisticsComponent {
    /**
     * Holds the concrete model, which is created once and then fed into the module's model method.
     */
    private Provider<GoodsLivingStatisticsModel> goodsLivingStatisticsModelProvider;

    /**
     * Whatever the module returns for the contract Model type is cached here, and that result is
     * what the presenter actually receives.
     */
    private Provider<GoodsLivingStatisticsContract.Model> provideGoodsLivingStatisticsModelProvider;

    private Provider<GoodsLivingStatisticsContract.View> provideGoodsLivingStatisticsViewProvider;

    private Provider<GoodsLivingStatisticsPresenter> goodsLivingStatisticsPresenterProvider;

    private GoodsLivingStatisticsComponentImpl(GoodsLivingStatisticsModule goodsLivingStatisticsModuleParam, AppComponent appComponentParam) {
      initialize(goodsLivingStatisticsModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GoodsLivingStatisticsModule goodsLivingStatisticsModuleParam, final AppComponent appComponentParam) {
      this.goodsLivingStatisticsModelProvider = DoubleCheck.provider(() -> new GoodsLivingStatisticsModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Asking for the contract Model first creates the concrete model, then passes it to the
      // module. If the module returns null, checkNotNullFromProvides throws NullPointerException.
      this.provideGoodsLivingStatisticsModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(goodsLivingStatisticsModuleParam.provideGoodsLivingStatisticsModel(goodsLivingStatisticsModelProvider.get())));
      // The view is read from the module on the first presenter request, not at build time. A null
      // view from the module throws NullPointerException.
      this.provideGoodsLivingStatisticsViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(goodsLivingStatisticsModuleParam.provideGoodsLivingStatisticsView()));
      // The presenter takes the module-provided Model and View rather than the concrete types, so
      // changing the module's return values changes what the presenter works with.
      this.goodsLivingStatisticsPresenterProvider = DoubleCheck.provider(() -> new GoodsLivingStatisticsPresenter(provideGoodsLivingStatisticsModelProvider.get(),
          provideGoodsLivingStatisticsViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(GoodsLivingStatisticsFragment fragment) {
      injectGoodsLivingStatisticsFragment(fragment);
    }

    private GoodsLivingStatisticsFragment injectGoodsLivingStatisticsFragment(GoodsLivingStatisticsFragment instance) {
      // The fragment's presenter is set through the fragment injector. The first call builds the
      // full chain, and later calls reuse the cached presenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, goodsLivingStatisticsPresenterProvider.get());
      return instance;
    }
  }
}
