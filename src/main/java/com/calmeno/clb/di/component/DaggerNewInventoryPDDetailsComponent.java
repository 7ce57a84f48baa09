/*
 * Provides the inventory PD details activity with its presenter. builder() gives a builder that
 * takes a view and an AppComponent, and build() checks both before creating the impl. The impl
 * memoizes a model built from repository manager, Gson and Application. It also memoizes a
 * presenter that combines the model with the view and four AppComponent services. inject() obtains
 * that presenter and stores it on the activity, creating both objects on the first call only.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewInventoryPDDetailsContract;
import com.calmeno.clb.mvp.model.NewInventoryPDDetailsModel;
import com.calmeno.clb.mvp.presenter.NewInventoryPDDetailsPresenter;
import com.calmeno.clb.mvp.ui.activity.NewInventoryPDDetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewInventoryPDDetailsComponent {
  /**
   * Not meant to be instantiated; builder() is the entry point.
   */
  private DaggerNewInventoryPDDetailsComponent() {
  }

  public static NewInventoryPDDetailsComponent.Builder builder() {
    // Each call yields a new builder with nothing set.
    return new Builder();
  }

  private static final class Builder implements NewInventoryPDDetailsComponent.Builder {
    private NewInventoryPDDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewInventoryPDDetailsContract.View view) {
      // Null is rejected immediately with NullPointerException. Calling this again keeps the
      // newest view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewInventoryPDDetailsComponent build() {
      // Fails with IllegalStateException if view or appComponent is absent. Otherwise each call
      // creates a separate component.
      Preconditions.checkBuilderRequirement(view, NewInventoryPDDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewInventoryPDDetailsComponentImpl(appComponent, view);
    }
  }

  private static final class NewInventoryPDDetailsComponentImpl implements NewInventoryPDDetailsComponent {
    private final AppComponent appComponent;

    private final NewInventoryPDDetailsContract.View view;

    private Provider<NewInventoryPDDetailsModel> newInventoryPDDetailsModelProvider;

    private Provider<NewInventoryPDDetailsPresenter> newInventoryPDDetailsPresenterProvider;

    private NewInventoryPDDetailsComponentImpl(AppComponent appComponentParam,
        NewInventoryPDDetailsContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewInventoryPDDetailsContract.View viewParam) {
      // DoubleCheck makes this a per-component singleton that is created on the first get(). Null
      // AppComponent services throw at that point, not during build().
      this.newInventoryPDDetailsModelProvider = DoubleCheck.provider(() -> new NewInventoryPDDetailsModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter lambda fetches the shared model from the provider above and passes the
      // builder's view. AppComponent services are null-checked when the lambda first executes.
      this.newInventoryPDDetailsPresenterProvider = DoubleCheck.provider(() -> new NewInventoryPDDetailsPresenter(
          newInventoryPDDetailsModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewInventoryPDDetailsActivity activity) {
      injectNewInventoryPDDetailsActivity(activity);
    }

    private NewInventoryPDDetailsActivity injectNewInventoryPDDetailsActivity(NewInventoryPDDetailsActivity instance) {
      // Retrieving the presenter here builds the model and presenter the first time. Subsequent
      // injects reuse the same presenter instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, newInventoryPDDetailsPresenterProvider.get());
      return instance;
    }
  }
}
