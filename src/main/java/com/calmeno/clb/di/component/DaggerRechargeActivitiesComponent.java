/*
 * Builds the objects that RechargeActivitiesActivity needs. A builder collects a view and the
 * application-wide AppComponent. The resulting component creates a RechargePadModel and a
 * RechargeActivitiesPresenter on first use and hands the presenter to the activity. The model and
 * presenter are each created at most once per component instance, so every inject call on one
 * component shares them, while a new component gives new ones. The repository manager, Gson,
 * application, error handler, image loader and app manager all come from the AppComponent when a
 * provider is first read, not during build.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.wechat.mall.mvp.contract.RechargeActivitiesContract;
import com.calmeno.clb.wechat.mall.mvp.model.RechargePadModel;
import com.calmeno.clb.wechat.mall.mvp.model.RechargePadModel_MembersInjector;
import com.calmeno.clb.wechat.mall.mvp.presenter.RechargeActivitiesPresenter;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.RechargeActivitiesActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerRechargeActivitiesComponent {
  private DaggerRechargeActivitiesComponent() {
  }

  /**
   * Returns the builder typed as the interface, while the concrete class stays private. Callers
   * must set both view and appComponent before calling build.
   */
  public static RechargeActivitiesComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements RechargeActivitiesComponent.Builder {
    private RechargeActivitiesContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(RechargeActivitiesContract.View view) {
      // A null view is rejected here with a NullPointerException, so a missing value at build time
      // can only mean this setter was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RechargeActivitiesComponent build() {
      // Throws IllegalStateException if either setter was skipped. Both checks run before any
      // object is created.
      Preconditions.checkBuilderRequirement(view, RechargeActivitiesContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RechargeActivitiesComponentImpl(appComponent, view);
    }
  }

  private static final class RechargeActivitiesComponentImpl implements RechargeActivitiesComponent {
    private final AppComponent appComponent;

    private final RechargeActivitiesContract.View view;

    private Provider<RechargePadModel> rechargeActivitiesModelProvider;

    private Provider<RechargeActivitiesPresenter> rechargeActivitiesPresenterProvider;

    private RechargeActivitiesComponentImpl(AppComponent appComponentParam,
        RechargeActivitiesContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final RechargeActivitiesContract.View viewParam) {
      // DoubleCheck memoizes the lambda: the model is built on the first get, and that same
      // instance is returned afterwards. Gson and the application are set only after construction,
      // so they are not yet available inside the model's constructor.
      this.rechargeActivitiesModelProvider = DoubleCheck.provider(() -> {
        RechargePadModel instance = new RechargePadModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        RechargePadModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        RechargePadModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return instance;
      });
      // The model provider field is read when the lambda runs, not when it is created, and
      // initialize has assigned it by then. The view passed in is the one given to the builder.
      this.rechargeActivitiesPresenterProvider = DoubleCheck.provider(() -> new RechargeActivitiesPresenter(
          rechargeActivitiesModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(RechargeActivitiesActivity activity) {
      injectRechargeActivitiesActivity(activity);
    }

    /**
     * Runs on each inject call. The presenter provider returns the same presenter every time for
     * this component.
     */
    private RechargeActivitiesActivity injectRechargeActivitiesActivity(RechargeActivitiesActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, rechargeActivitiesPresenterProvider.get());
      return instance;
    }
  }
}
