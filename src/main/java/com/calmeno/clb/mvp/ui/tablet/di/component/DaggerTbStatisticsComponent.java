/*
 * Builds the dependencies for TbStatisticsActivity. The builder collects a TbStatisticsModule and
 * an AppComponent, and build() requires both. The implementation defines providers that lazily
 * create and cache the concrete model, which takes only the repository manager. They also create
 * the module's contract model and view, then the presenter that joins them with AppComponent
 * services. inject fetches the presenter, triggering construction on the first call, and assigns
 * it to the activity.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.TbStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TbStatisticsModel;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TbStatisticsPresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.TbStatisticsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerTbStatisticsComponent {
  private DaggerTbStatisticsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TbStatisticsModule tbStatisticsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder tbStatisticsModule(TbStatisticsModule tbStatisticsModule) {
      // Throws a NullPointerException for a null module. Otherwise stores it and returns the
      // builder for chaining.
      this.tbStatisticsModule = Preconditions.checkNotNull(tbStatisticsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TbStatisticsComponent build() {
      // Throws IllegalStateException when either required setter was skipped.
      Preconditions.checkBuilderRequirement(tbStatisticsModule, TbStatisticsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TbStatisticsComponentImpl(tbStatisticsModule, appComponent);
    }
  }

  private static final class TbStatisticsComponentImpl implements TbStatisticsComponent {
    private Provider<TbStatisticsModel> tbStatisticsModelProvider;

    private Provider<TbStatisticsContract.Model> provideTbStatisticsModelProvider;

    private Provider<TbStatisticsContract.View> provideTbStatisticsViewProvider;

    private Provider<TbStatisticsPresenter> tbStatisticsPresenterProvider;

    private TbStatisticsComponentImpl(TbStatisticsModule tbStatisticsModuleParam, AppComponent appComponentParam) {
      initialize(tbStatisticsModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TbStatisticsModule tbStatisticsModuleParam, final AppComponent appComponentParam) {
      // Unlike the other activity components shown, this model receives only the repository
      // manager, which is checked for null when first used.
      this.tbStatisticsModelProvider = DoubleCheck.provider(() -> new TbStatisticsModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager())));
      // The module returns the cached concrete model unchanged as the contract type, and a null
      // result is turned into a NullPointerException.
      this.provideTbStatisticsModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(tbStatisticsModuleParam.provideTbStatisticsModel(tbStatisticsModelProvider.get())));
      this.provideTbStatisticsViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(tbStatisticsModuleParam.provideTbStatisticsView()));
      // Each DoubleCheck wrapper creates its object once per component, so the view and model
      // passed here are the same instances the other providers return.
      this.tbStatisticsPresenterProvider = DoubleCheck.provider(() -> new TbStatisticsPresenter(provideTbStatisticsModelProvider.get(),
          provideTbStatisticsViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(TbStatisticsActivity activity) {
      injectTbStatisticsActivity(activity);
    }

    private TbStatisticsActivity injectTbStatisticsActivity(TbStatisticsActivity instance) {
      // The first call builds model, view and presenter. Later calls on this component return the
      // same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, tbStatisticsPresenterProvider.get());
      return instance;
    }
  }
}
