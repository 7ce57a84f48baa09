/*
 * Assembles the recharge preview screen's presenter. The builder takes the view and the
 * AppComponent. The component then defers creation to two memoizing providers: the presenter
 * provider pulls the model from the model provider, and both draw their remaining inputs from
 * AppComponent. inject is where these objects first come into being, and the presenter is assigned
 * to the activity's mPresenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPrintRechargePvwContract;
import com.calmeno.clb.mvp.model.NewPrintRechargePvwModel;
import com.calmeno.clb.mvp.presenter.NewPrintRechargePvwPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPrintRechargePvwActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPrintRechargePvwComponent {
  private DaggerNewPrintRechargePvwComponent() {
  }

  /**
   * Creates a new builder; both setters must be called before build.
   */
  public static NewPrintRechargePvwComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPrintRechargePvwComponent.Builder {
    private NewPrintRechargePvwContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPrintRechargePvwContract.View view) {
      // NullPointerException is thrown right away on a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPrintRechargePvwComponent build() {
      // Throws IllegalStateException if view, or else appComponent, was never supplied.
      Preconditions.checkBuilderRequirement(view, NewPrintRechargePvwContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPrintRechargePvwComponentImpl(appComponent, view);
    }
  }

  private static final class NewPrintRechargePvwComponentImpl implements NewPrintRechargePvwComponent {
    private final AppComponent appComponent;

    private final NewPrintRechargePvwContract.View view;

    private Provider<NewPrintRechargePvwModel> newPrintRechargePvwModelProvider;

    private Provider<NewPrintRechargePvwPresenter> newPrintRechargePvwPresenterProvider;

    private NewPrintRechargePvwComponentImpl(AppComponent appComponentParam,
        NewPrintRechargePvwContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // Sets up providers only; the AppComponent services are not yet accessed.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPrintRechargePvwContract.View viewParam) {
      // Built at most once per component, from the repository manager, Gson and application; a
      // null from any of these throws NullPointerException on first use.
      this.newPrintRechargePvwModelProvider = DoubleCheck.provider(() -> new NewPrintRechargePvwModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The model is looked up only when this lambda runs, so a single presenter request creates
      // both objects. The argument positions must line up with the presenter constructor.
      this.newPrintRechargePvwPresenterProvider = DoubleCheck.provider(() -> new NewPrintRechargePvwPresenter(
          newPrintRechargePvwModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPrintRechargePvwActivity activity) {
      injectNewPrintRechargePvwActivity(activity);
    }

    private NewPrintRechargePvwActivity injectNewPrintRechargePvwActivity(NewPrintRechargePvwActivity instance) {
      // Each activity injected by this component receives the same cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPrintRechargePvwPresenterProvider.get());
      return instance;
    }
  }
}
