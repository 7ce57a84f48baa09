/*
 * Prepares the presenter for the scanner authorization screen and injects it into a
 * NewScannerAuthorizationActivity. The builder collects the view and the AppComponent and checks
 * them. The constructor stores both and then calls initialize, which builds a model provider and a
 * presenter provider, each wrapped in DoubleCheck. No object is created until inject calls the
 * presenter provider. That call builds the model first, then the presenter, and the presenter is
 * cached for all later inject calls.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewScannerAuthorizationContract;
import com.calmeno.clb.mvp.model.NewScannerAuthorizationModel;
import com.calmeno.clb.mvp.presenter.NewScannerAuthorizationPresenter;
import com.calmeno.clb.mvp.ui.activity.NewScannerAuthorizationActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewScannerAuthorizationComponent {
  private DaggerNewScannerAuthorizationComponent() {
  }

  public static NewScannerAuthorizationComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewScannerAuthorizationComponent.Builder {
    private NewScannerAuthorizationContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewScannerAuthorizationContract.View view) {
      // checkNotNull throws NullPointerException for a null view, so the error is raised at this
      // setter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewScannerAuthorizationComponent build() {
      // Throws IllegalStateException if view or appComponent is still null because its setter was
      // skipped.
      Preconditions.checkBuilderRequirement(view, NewScannerAuthorizationContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewScannerAuthorizationComponentImpl(appComponent, view);
    }
  }

  private static final class NewScannerAuthorizationComponentImpl implements NewScannerAuthorizationComponent {
    private final AppComponent appComponent;

    private final NewScannerAuthorizationContract.View view;

    private Provider<NewScannerAuthorizationModel> newScannerAuthorizationModelProvider;

    private Provider<NewScannerAuthorizationPresenter> newScannerAuthorizationPresenterProvider;

    private NewScannerAuthorizationComponentImpl(AppComponent appComponentParam,
        NewScannerAuthorizationContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // initialize runs last in the constructor, after both final fields are assigned, so any code
      // added to it can already read them.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewScannerAuthorizationContract.View viewParam) {
      // Deferred until the first get(): only then are the repository manager, gson and application
      // read from the AppComponent, and a null among them throws NullPointerException.
      this.newScannerAuthorizationModelProvider = DoubleCheck.provider(() -> new NewScannerAuthorizationModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Because the model provider is memoized, this presenter and anything else that draws on
      // that provider receive the same model object.
      this.newScannerAuthorizationPresenterProvider = DoubleCheck.provider(() -> new NewScannerAuthorizationPresenter(
          newScannerAuthorizationModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewScannerAuthorizationActivity activity) {
      injectNewScannerAuthorizationActivity(activity);
    }

    private NewScannerAuthorizationActivity injectNewScannerAuthorizationActivity(NewScannerAuthorizationActivity instance) {
      // The presenter goes into the activity's mPresenter field; injecting a second activity with
      // this component gives it the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newScannerAuthorizationPresenterProvider.get());
      return instance;
    }
  }
}
