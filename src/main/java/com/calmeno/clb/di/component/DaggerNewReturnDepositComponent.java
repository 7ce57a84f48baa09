/*
 * Connects a NewReturnDepositActivity to its presenter using a view and an AppComponent supplied
 * through a builder. The builder checks both inputs and passes them straight into initialize.
 * There they are captured by two lambdas that DoubleCheck wraps and memoizes. The model lambda
 * runs inside the presenter lambda, so one inject call creates both objects, and every later call
 * returns the same presenter.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewReturnDepositContract;
import com.calmeno.clb.mvp.model.NewReturnDepositModel;
import com.calmeno.clb.mvp.presenter.NewReturnDepositPresenter;
import com.calmeno.clb.mvp.ui.activity.NewReturnDepositActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewReturnDepositComponent {
  private DaggerNewReturnDepositComponent() {
  }

  public static NewReturnDepositComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewReturnDepositComponent.Builder {
    private NewReturnDepositContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewReturnDepositContract.View view) {
      // Null is refused here with a NullPointerException instead of being stored for build to
      // find.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewReturnDepositComponent build() {
      // build requires both the view and the AppComponent; if either is missing it throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(view, NewReturnDepositContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewReturnDepositComponentImpl(appComponent, view);
    }
  }

  private static final class NewReturnDepositComponentImpl implements NewReturnDepositComponent {
    private Provider<NewReturnDepositModel> newReturnDepositModelProvider;

    private Provider<NewReturnDepositPresenter> newReturnDepositPresenterProvider;

    private NewReturnDepositComponentImpl(AppComponent appComponentParam, NewReturnDepositContract.View viewParam) {
      // No field holds the AppComponent or the view here; the lambdas set up in initialize capture
      // both parameters and keep them alive as long as the providers are.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final NewReturnDepositContract.View viewParam) {
      // This lambda runs on the first get() only. A null repository manager, gson or application
      // fails at that moment with NullPointerException, not during build.
      this.newReturnDepositModelProvider = DoubleCheck.provider(() -> new NewReturnDepositModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Reads the model provider when it runs and passes the cached model together with the
      // captured view and four AppComponent services.
      this.newReturnDepositPresenterProvider = DoubleCheck.provider(() -> new NewReturnDepositPresenter(
          newReturnDepositModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewReturnDepositActivity activity) {
      injectNewReturnDepositActivity(activity);
    }

    private NewReturnDepositActivity injectNewReturnDepositActivity(NewReturnDepositActivity instance) {
      // Each inject call sets the activity's mPresenter to the same memoized presenter instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, newReturnDepositPresenterProvider.get());
      return instance;
    }
  }
}
