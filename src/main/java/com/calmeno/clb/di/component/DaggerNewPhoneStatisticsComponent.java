/*
 * Wires the phone-statistics screen: a builder collects the screen's view and the shared
 * AppComponent, and build() returns a component that creates a model and a presenter and hands the
 * presenter to the activity. Callers use builder(), set view and appComponent in either order,
 * call build(), then call inject(activity). Each component instance creates its model and
 * presenter at most once, on first use, and reuses them for every later inject call.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPhoneStatisticsContract;
import com.calmeno.clb.mvp.model.NewPhoneStatisticsModel;
import com.calmeno.clb.mvp.presenter.NewPhoneStatisticsPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPhoneStatisticsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPhoneStatisticsComponent {
  private DaggerNewPhoneStatisticsComponent() {
  }

  public static NewPhoneStatisticsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPhoneStatisticsComponent.Builder {
    private NewPhoneStatisticsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPhoneStatisticsContract.View view) {
      // A null view fails here at once with a NullPointerException, so build() only has to check
      // whether the setter was called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPhoneStatisticsComponent build() {
      // Both setters are mandatory. If either was never called, build() throws
      // IllegalStateException naming the missing type instead of returning a partly wired
      // component.
      Preconditions.checkBuilderRequirement(view, NewPhoneStatisticsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPhoneStatisticsComponentImpl(appComponent, view);
    }
  }

  private static final class NewPhoneStatisticsComponentImpl implements NewPhoneStatisticsComponent {
    private final AppComponent appComponent;

    private final NewPhoneStatisticsContract.View view;

    private Provider<NewPhoneStatisticsModel> newPhoneStatisticsModelProvider;

    private Provider<NewPhoneStatisticsPresenter> newPhoneStatisticsPresenterProvider;

    private NewPhoneStatisticsComponentImpl(AppComponent appComponentParam,
        NewPhoneStatisticsContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPhoneStatisticsContract.View viewParam) {
      // DoubleCheck caches the lambda's result, so the model is built on the first get() and that
      // same instance is returned afterwards. checkNotNullFromComponent throws if the AppComponent
      // returns null for the repository manager, Gson or application.
      this.newPhoneStatisticsModelProvider = DoubleCheck.provider(() -> new NewPhoneStatisticsModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Asking for the presenter is what first creates the model, through its provider. The
      // presenter also captures the view given to the builder, so it stays bound to that one
      // screen.
      this.newPhoneStatisticsPresenterProvider = DoubleCheck.provider(() -> new NewPhoneStatisticsPresenter(
          newPhoneStatisticsModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPhoneStatisticsActivity activity) {
      injectNewPhoneStatisticsActivity(activity);
    }

    private NewPhoneStatisticsActivity injectNewPhoneStatisticsActivity(NewPhoneStatisticsActivity instance) {
      // The activity's presenter field receives the cached presenter. Calling inject twice on the
      // same component therefore gives both activities one shared presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPhoneStatisticsPresenterProvider.get());
      return instance;
    }
  }
}
