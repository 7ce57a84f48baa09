/*
 * Wires the recycled screen's model and presenter together and gives the presenter to a
 * NewRecycledActivity. The builder first collects a view and an AppComponent. The component it
 * builds sets up two memoizing DoubleCheck providers and calls neither one until inject runs. The
 * first inject creates the model and then the presenter, drawing services from the AppComponent.
 * Each later inject on the same component reuses that presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewRecycledContract;
import com.calmeno.clb.mvp.model.NewRecycledModel;
import com.calmeno.clb.mvp.presenter.NewRecycledPresenter;
import com.calmeno.clb.mvp.ui.activity.NewRecycledActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewRecycledComponent {
  private DaggerNewRecycledComponent() {
  }

  public static NewRecycledComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewRecycledComponent.Builder {
    private NewRecycledContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewRecycledContract.View view) {
      // Rejects null at once with a NullPointerException, so a bad view is reported at this setter
      // and not later at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewRecycledComponent build() {
      // Throws IllegalStateException, naming the type, if either setter was never called; the two
      // setters may be called in any order.
      Preconditions.checkBuilderRequirement(view, NewRecycledContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewRecycledComponentImpl(appComponent, view);
    }
  }

  private static final class NewRecycledComponentImpl implements NewRecycledComponent {
    private final AppComponent appComponent;

    private final NewRecycledContract.View view;

    private Provider<NewRecycledModel> newRecycledModelProvider;

    private Provider<NewRecycledPresenter> newRecycledPresenterProvider;

    private NewRecycledComponentImpl(AppComponent appComponentParam,
        NewRecycledContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewRecycledContract.View viewParam) {
      // The lambda runs only on the first get(). A null from repositoryManager, gson or
      // application therefore raises NullPointerException at inject time, not during build.
      this.newRecycledModelProvider = DoubleCheck.provider(() -> new NewRecycledModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The model provider field is read when this lambda runs, not when it is created. The first
      // get() here therefore also builds the model, and a second get() returns the cached
      // presenter without running either lambda again.
      this.newRecycledPresenterProvider = DoubleCheck.provider(() -> new NewRecycledPresenter(
          newRecycledModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewRecycledActivity activity) {
      injectNewRecycledActivity(activity);
    }

    private NewRecycledActivity injectNewRecycledActivity(NewRecycledActivity instance) {
      // Puts the one cached presenter into the activity's mPresenter field, so two activities
      // injected by one component share a presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newRecycledPresenterProvider.get());
      return instance;
    }
  }
}
