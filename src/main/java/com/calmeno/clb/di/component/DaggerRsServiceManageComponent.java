/*
 * Wires the RsServiceManage screen: a builder collects the view and the shared AppComponent, and
 * the component built from them lazily creates one model and one presenter, then hands the
 * presenter to the activity on inject. The presenter provider pulls from the model provider, so
 * the first request for the presenter also creates the model. DoubleCheck caches both, so every
 * inject on the same component instance receives the same presenter, while a new component yields
 * new ones. The AppComponent accessors are called only inside the provider lambdas, so a null from
 * them surfaces at injection time, not at build().
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.RsServiceManageContract;
import com.calmeno.clb.mvp.model.RsServiceManageModel;
import com.calmeno.clb.mvp.presenter.RsServiceManagePresenter;
import com.calmeno.clb.mvp.ui.activity.RsServiceManageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerRsServiceManageComponent {
  private DaggerRsServiceManageComponent() {
  }

  public static RsServiceManageComponent.Builder builder() {
    // The Builder type is private, so callers reach it only through the
    // RsServiceManageComponent.Builder interface returned here.
    return new Builder();
  }

  private static final class Builder implements RsServiceManageComponent.Builder {
    private RsServiceManageContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(RsServiceManageContract.View view) {
      // Null is rejected here with a NullPointerException rather than being stored and caught
      // later by build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RsServiceManageComponent build() {
      // Both setters must have run before build(); if one has not, checkBuilderRequirement throws
      // an IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, RsServiceManageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RsServiceManageComponentImpl(appComponent, view);
    }
  }

  private static final class RsServiceManageComponentImpl implements RsServiceManageComponent {
    private final AppComponent appComponent;

    private final RsServiceManageContract.View view;

    private Provider<RsServiceManageModel> rsServiceManageModelProvider;

    private Provider<RsServiceManagePresenter> rsServiceManagePresenterProvider;

    private RsServiceManageComponentImpl(AppComponent appComponentParam,
        RsServiceManageContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final RsServiceManageContract.View viewParam) {
      // The model is constructed at most once per component, on the first get(), with the
      // repository manager, Gson and Application from the app component.
      this.rsServiceManageModelProvider = DoubleCheck.provider(() -> new RsServiceManageModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      this.rsServiceManagePresenterProvider = DoubleCheck.provider(() -> new RsServiceManagePresenter(
          rsServiceManageModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(RsServiceManageActivity activity) {
      injectRsServiceManageActivity(activity);
    }

    private RsServiceManageActivity injectRsServiceManageActivity(RsServiceManageActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, rsServiceManagePresenterProvider.get());
      return instance;
    }
  }
}
