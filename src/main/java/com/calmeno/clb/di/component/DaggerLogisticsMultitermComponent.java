/*
 * Gives LogisticsMultitermActivity its presenter. The builder collects the activity's view and the
 * AppComponent and creates an implementation that keeps both. That implementation sets up a cached
 * model provider and a cached presenter provider. The model takes the repository manager, Gson and
 * Application in its constructor. The presenter takes that model, the view and four app services.
 * Both are built on the first inject and then reused.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.LogisticsMultitermContract;
import com.calmeno.clb.mvp.model.LogisticsMultitermModel;
import com.calmeno.clb.mvp.presenter.LogisticsMultitermPresenter;
import com.calmeno.clb.mvp.ui.activity.LogisticsMultitermActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerLogisticsMultitermComponent {
  private DaggerLogisticsMultitermComponent() {
  }

  /**
   * Returns a new builder on each call; each component it builds gets its own model and presenter.
   */
  public static LogisticsMultitermComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements LogisticsMultitermComponent.Builder {
    private LogisticsMultitermContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LogisticsMultitermContract.View view) {
      // A null view throws NullPointerException at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException at once.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LogisticsMultitermComponent build() {
      // An unset view or AppComponent makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(view, LogisticsMultitermContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LogisticsMultitermComponentImpl(appComponent, view);
    }
  }

  private static final class LogisticsMultitermComponentImpl implements LogisticsMultitermComponent {
    /**
     * Stores the builder inputs on the component; initialize receives the same two values as
     * parameters and captures them in its lambdas.
     */
    private final AppComponent appComponent;

    private final LogisticsMultitermContract.View view;

    private Provider<LogisticsMultitermModel> logisticsMultitermModelProvider;

    private Provider<LogisticsMultitermPresenter> logisticsMultitermPresenterProvider;

    private LogisticsMultitermComponentImpl(AppComponent appComponentParam,
        LogisticsMultitermContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final LogisticsMultitermContract.View viewParam) {
      // All three services are passed through the constructor, and AppComponent is asked for them
      // only when the first get() runs; a null result throws NullPointerException.
      this.logisticsMultitermModelProvider = DoubleCheck.provider(() -> new LogisticsMultitermModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Reads the model provider when get() runs, so the presenter always gets the one cached
      // model.
      this.logisticsMultitermPresenterProvider = DoubleCheck.provider(() -> new LogisticsMultitermPresenter(
          logisticsMultitermModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(LogisticsMultitermActivity activity) {
      injectLogisticsMultitermActivity(activity);
    }

    private LogisticsMultitermActivity injectLogisticsMultitermActivity(LogisticsMultitermActivity instance) {
      // Later inject calls on this component give the activity the presenter already built.
      BaseActivity_MembersInjector.injectMPresenter(instance, logisticsMultitermPresenterProvider.get());
      return instance;
    }
  }
}
