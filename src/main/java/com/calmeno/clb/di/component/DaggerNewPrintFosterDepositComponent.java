/*
 * Provides the foster-deposit print activity with its presenter. A builder takes the activity's
 * view and the AppComponent, and the resulting component holds two memoizing providers: one for
 * the model, built from the repository manager, Gson and application, and one for the presenter,
 * built from that model, the view and four AppComponent services. inject fetches the presenter and
 * sets it on the activity.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPrintFosterDepositContract;
import com.calmeno.clb.mvp.model.NewPrintFosterDepositModel;
import com.calmeno.clb.mvp.presenter.NewPrintFosterDepositPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPrintFosterDepositActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPrintFosterDepositComponent {
  private DaggerNewPrintFosterDepositComponent() {
  }

  /**
   * Starts a new configuration; view and appComponent are both required before build succeeds.
   */
  public static NewPrintFosterDepositComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPrintFosterDepositComponent.Builder {
    private NewPrintFosterDepositContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPrintFosterDepositContract.View view) {
      // Null is refused right away with a NullPointerException rather than being stored.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPrintFosterDepositComponent build() {
      // build fails with IllegalStateException when a setter was skipped; with neither set, the
      // view error is the one reported.
      Preconditions.checkBuilderRequirement(view, NewPrintFosterDepositContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPrintFosterDepositComponentImpl(appComponent, view);
    }
  }

  private static final class NewPrintFosterDepositComponentImpl implements NewPrintFosterDepositComponent {
    private final AppComponent appComponent;

    private final NewPrintFosterDepositContract.View view;

    private Provider<NewPrintFosterDepositModel> newPrintFosterDepositModelProvider;

    private Provider<NewPrintFosterDepositPresenter> newPrintFosterDepositPresenterProvider;

    private NewPrintFosterDepositComponentImpl(AppComponent appComponentParam,
        NewPrintFosterDepositContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // Runs once per component and creates providers only; the objects themselves come later.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPrintFosterDepositContract.View viewParam) {
      // The first get runs the lambda, and every later get returns that same model, because
      // DoubleCheck stores the result inside this component.
      this.newPrintFosterDepositModelProvider = DoubleCheck.provider(() -> new NewPrintFosterDepositModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The model provider is consulted inside the lambda, so the model and presenter are both
      // created on the first presenter request. The constructor takes its arguments in this fixed
      // positional order.
      this.newPrintFosterDepositPresenterProvider = DoubleCheck.provider(() -> new NewPrintFosterDepositPresenter(
          newPrintFosterDepositModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPrintFosterDepositActivity activity) {
      injectNewPrintFosterDepositActivity(activity);
    }

    private NewPrintFosterDepositActivity injectNewPrintFosterDepositActivity(NewPrintFosterDepositActivity instance) {
      // Repeated inject calls on one component all share the presenter created on the first call.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPrintFosterDepositPresenterProvider.get());
      return instance;
    }
  }
}
