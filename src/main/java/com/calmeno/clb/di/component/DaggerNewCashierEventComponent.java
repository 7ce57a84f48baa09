/*
 * Builds the dependency graph for NewCashierEventActivity. A builder collects the view and the
 * AppComponent, and build() creates a component whose inject call sets a presenter on the
 * activity. The presenter is created on first request from a model plus shared objects exposed by
 * AppComponent. Both model and presenter are memoized, so every inject on one component instance
 * sets the same presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewCashierEventContract;
import com.calmeno.clb.mvp.model.NewCashierEventModel;
import com.calmeno.clb.mvp.presenter.NewCashierEventPresenter;
import com.calmeno.clb.mvp.ui.activity.NewCashierEventActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewCashierEventComponent {
  private DaggerNewCashierEventComponent() {
  }

  /**
   * Each call returns a fresh builder, and view() and appComponent() must both be called on it
   * before build().
   */
  public static NewCashierEventComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewCashierEventComponent.Builder {
    private NewCashierEventContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewCashierEventContract.View view) {
      // A null view fails here at once with a NullPointerException, instead of surfacing later in
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewCashierEventComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was never called. For
      // example, builder().view(v).build() passes this line and fails on the AppComponent check
      // below.
      Preconditions.checkBuilderRequirement(view, NewCashierEventContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewCashierEventComponentImpl(appComponent, view);
    }
  }

  private static final class NewCashierEventComponentImpl implements NewCashierEventComponent {
    private final AppComponent appComponent;

    private final NewCashierEventContract.View view;

    private Provider<NewCashierEventModel> newCashierEventModelProvider;

    private Provider<NewCashierEventPresenter> newCashierEventPresenterProvider;

    private NewCashierEventComponentImpl(AppComponent appComponentParam,
        NewCashierEventContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewCashierEventContract.View viewParam) {
      // DoubleCheck wraps the lambda so the model is built at most once per component, on the
      // first get(). checkNotNullFromComponent throws if AppComponent returns null for any of the
      // three dependencies.
      this.newCashierEventModelProvider = DoubleCheck.provider(() -> new NewCashierEventModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The lambda reads newCashierEventModelProvider only when get() runs, so that field must
      // already be assigned, which the line above guarantees. Each component therefore holds
      // exactly one presenter and one model paired with it.
      this.newCashierEventPresenterProvider = DoubleCheck.provider(() -> new NewCashierEventPresenter(
          newCashierEventModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewCashierEventActivity activity) {
      injectNewCashierEventActivity(activity);
    }

    private NewCashierEventActivity injectNewCashierEventActivity(NewCashierEventActivity instance) {
      // Injecting twice, or into two activities, through one component sets the same cached
      // presenter each time; the first call is the one that triggers model and presenter
      // construction.
      BaseActivity_MembersInjector.injectMPresenter(instance, newCashierEventPresenterProvider.get());
      return instance;
    }
  }
}
