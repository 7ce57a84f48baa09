/*
 * Provides NewCancellListActivity with a presenter built from the screen's view and the app-wide
 * AppComponent. The builder must receive both. On the first injection the component creates a
 * model from the repository manager, Gson and Application, and a presenter that wraps it, caching
 * each for the component's lifetime.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewCancellListContract;
import com.calmeno.clb.mvp.model.NewCancellListModel;
import com.calmeno.clb.mvp.presenter.NewCancellListPresenter;
import com.calmeno.clb.mvp.ui.activity.NewCancellListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewCancellListComponent {
  private DaggerNewCancellListComponent() {
  }

  public static NewCancellListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Accepts the setters in any order; only build checks that both were called.
   */
  private static final class Builder implements NewCancellListComponent.Builder {
    private NewCancellListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewCancellListContract.View view) {
      // Null throws NullPointerException at once rather than at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewCancellListComponent build() {
      // An IllegalStateException here means a setter was skipped, and no component is created.
      Preconditions.checkBuilderRequirement(view, NewCancellListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewCancellListComponentImpl(appComponent, view);
    }
  }

  private static final class NewCancellListComponentImpl implements NewCancellListComponent {
    private final AppComponent appComponent;

    private final NewCancellListContract.View view;

    /**
     * Memoized with DoubleCheck, so at most one model exists per component.
     */
    private Provider<NewCancellListModel> newCancellListModelProvider;

    private Provider<NewCancellListPresenter> newCancellListPresenterProvider;

    private NewCancellListComponentImpl(AppComponent appComponentParam,
        NewCancellListContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewCancellListContract.View viewParam) {
      // Runs lazily: a null from any AppComponent getter raises NullPointerException only when the
      // model is first requested.
      this.newCancellListModelProvider = DoubleCheck.provider(() -> new NewCancellListModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Shares the cached model through its provider and uses the builder's view captured when
      // initialize ran.
      this.newCancellListPresenterProvider = DoubleCheck.provider(() -> new NewCancellListPresenter(
          newCancellListModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewCancellListActivity activity) {
      injectNewCancellListActivity(activity);
    }

    private NewCancellListActivity injectNewCancellListActivity(NewCancellListActivity instance) {
      // Repeated injections reuse one presenter instead of creating new ones.
      BaseActivity_MembersInjector.injectMPresenter(instance, newCancellListPresenterProvider.get());
      return instance;
    }
  }
}
