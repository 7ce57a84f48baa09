/*
 * Sets up dependency injection for the foster-protocol preview activity. Its builder takes the
 * view and the AppComponent, and build hands both to a component implementation. That
 * implementation wraps model and presenter creation in memoizing providers, so the first inject
 * call constructs the model and then the presenter, and later injects reuse them. The activity
 * receives the presenter through its base class's mPresenter field.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPrintFosterProtocolPvwContract;
import com.calmeno.clb.mvp.model.NewPrintFosterProtocolPvwModel;
import com.calmeno.clb.mvp.presenter.NewPrintFosterProtocolPvwPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPrintFosterProtocolPvwActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPrintFosterProtocolPvwComponent {
  private DaggerNewPrintFosterProtocolPvwComponent() {
  }

  /**
   * Returns a fresh builder; set view and appComponent in any order before build.
   */
  public static NewPrintFosterProtocolPvwComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPrintFosterProtocolPvwComponent.Builder {
    private NewPrintFosterProtocolPvwContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPrintFosterProtocolPvwContract.View view) {
      // A null argument throws NullPointerException here, not later in build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPrintFosterProtocolPvwComponent build() {
      // Each requirement is checked in turn, view before appComponent, and the first one missing
      // throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, NewPrintFosterProtocolPvwContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPrintFosterProtocolPvwComponentImpl(appComponent, view);
    }
  }

  private static final class NewPrintFosterProtocolPvwComponentImpl implements NewPrintFosterProtocolPvwComponent {
    private final AppComponent appComponent;

    private final NewPrintFosterProtocolPvwContract.View view;

    private Provider<NewPrintFosterProtocolPvwModel> newPrintFosterProtocolPvwModelProvider;

    private Provider<NewPrintFosterProtocolPvwPresenter> newPrintFosterProtocolPvwPresenterProvider;

    private NewPrintFosterProtocolPvwComponentImpl(AppComponent appComponentParam,
        NewPrintFosterProtocolPvwContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // No objects are created here; the providers stay empty until first use.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPrintFosterProtocolPvwContract.View viewParam) {
      // The model needs the repository manager, Gson and application. Each is null-checked, and a
      // null accessor result throws NullPointerException. DoubleCheck caches the result for this
      // component.
      this.newPrintFosterProtocolPvwModelProvider = DoubleCheck.provider(() -> new NewPrintFosterProtocolPvwModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Because the model provider is read inside the lambda, creating the presenter also creates
      // the model the first time. The argument order must match the presenter constructor exactly.
      this.newPrintFosterProtocolPvwPresenterProvider = DoubleCheck.provider(() -> new NewPrintFosterProtocolPvwPresenter(
          newPrintFosterProtocolPvwModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPrintFosterProtocolPvwActivity activity) {
      injectNewPrintFosterProtocolPvwActivity(activity);
    }

    private NewPrintFosterProtocolPvwActivity injectNewPrintFosterProtocolPvwActivity(NewPrintFosterProtocolPvwActivity instance) {
      // A second activity injected by the same component gets the very same presenter object.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPrintFosterProtocolPvwPresenterProvider.get());
      return instance;
    }
  }
}
