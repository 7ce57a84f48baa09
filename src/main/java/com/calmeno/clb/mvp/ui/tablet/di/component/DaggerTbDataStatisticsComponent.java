/*
 * Builds the dependencies for TbDataStatisticsFragment. The builder requires a
 * TbDataStatisticsModule and an AppComponent. The private implementation chains cached providers
 * from the concrete model, through the module's model and view bindings, to the presenter. Unlike
 * the activity components, this model is built only from the repository manager. The presenter is
 * injected through the base fragment's members injector instead of the activity's. The graph stays
 * unbuilt until the first inject call fetches the presenter.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.TbDataStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbDataStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TbDataStatisticsModel;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TbDataStatisticsPresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.TbDataStatisticsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerTbDataStatisticsComponent {
  private DaggerTbDataStatisticsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TbDataStatisticsModule tbDataStatisticsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder tbDataStatisticsModule(TbDataStatisticsModule tbDataStatisticsModule) {
      // A null module is rejected immediately with a NullPointerException.
      this.tbDataStatisticsModule = Preconditions.checkNotNull(tbDataStatisticsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TbDataStatisticsComponent build() {
      // Both setters must have been called first, otherwise build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(tbDataStatisticsModule, TbDataStatisticsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TbDataStatisticsComponentImpl(tbDataStatisticsModule, appComponent);
    }
  }

  private static final class TbDataStatisticsComponentImpl implements TbDataStatisticsComponent {
    private Provider<TbDataStatisticsModel> tbDataStatisticsModelProvider;

    private Provider<TbDataStatisticsContract.Model> provideTbDataStatisticsModelProvider;

    private Provider<TbDataStatisticsContract.View> provideTbDataStatisticsViewProvider;

    private Provider<TbDataStatisticsPresenter> tbDataStatisticsPresenterProvider;

    private TbDataStatisticsComponentImpl(TbDataStatisticsModule tbDataStatisticsModuleParam, AppComponent appComponentParam) {
      initialize(tbDataStatisticsModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TbDataStatisticsModule tbDataStatisticsModuleParam, final AppComponent appComponentParam) {
      // The model needs only the repository manager from AppComponent, which is null-checked when
      // the lambda first runs. DoubleCheck then caches the result for this component.
      this.tbDataStatisticsModelProvider = DoubleCheck.provider(() -> new TbDataStatisticsModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager())));
      // Wraps the concrete model as the contract type via the module. A null return throws a
      // NullPointerException.
      this.provideTbDataStatisticsModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(tbDataStatisticsModuleParam.provideTbDataStatisticsModel(tbDataStatisticsModelProvider.get())));
      // Returns the view handed to the module's constructor, cached like the other bindings.
      this.provideTbDataStatisticsViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(tbDataStatisticsModuleParam.provideTbDataStatisticsView()));
      // Building the presenter pulls the cached model and view plus four AppComponent services,
      // and only happens on the first get().
      this.tbDataStatisticsPresenterProvider = DoubleCheck.provider(() -> new TbDataStatisticsPresenter(provideTbDataStatisticsModelProvider.get(),
          provideTbDataStatisticsViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(TbDataStatisticsFragment fragment) {
      injectTbDataStatisticsFragment(fragment);
    }

    private TbDataStatisticsFragment injectTbDataStatisticsFragment(TbDataStatisticsFragment instance) {
      // Uses the fragment variant of the members injector to set the presenter field. Repeated
      // calls reuse the cached presenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, tbDataStatisticsPresenterProvider.get());
      return instance;
    }
  }
}
