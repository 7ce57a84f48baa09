/*
 * Supplies the print-settings activity with its presenter. The builder validates and holds the
 * view and the AppComponent, and build creates a component whose providers lazily construct a
 * model from three AppComponent services and a presenter from that model, the view and four more
 * services. inject obtains the presenter and sets it on the activity.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPrintSettingContract;
import com.calmeno.clb.mvp.model.NewPrintSettingModel;
import com.calmeno.clb.mvp.presenter.NewPrintSettingPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPrintSettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPrintSettingComponent {
  private DaggerNewPrintSettingComponent() {
  }

  /**
   * Returns a new builder for each component to be made.
   */
  public static NewPrintSettingComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPrintSettingComponent.Builder {
    private NewPrintSettingContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPrintSettingContract.View view) {
      // A null view fails immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPrintSettingComponent build() {
      // If a required value was left unset, build throws IllegalStateException before any
      // component exists.
      Preconditions.checkBuilderRequirement(view, NewPrintSettingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPrintSettingComponentImpl(appComponent, view);
    }
  }

  private static final class NewPrintSettingComponentImpl implements NewPrintSettingComponent {
    private final AppComponent appComponent;

    private final NewPrintSettingContract.View view;

    private Provider<NewPrintSettingModel> newPrintSettingModelProvider;

    private Provider<NewPrintSettingPresenter> newPrintSettingPresenterProvider;

    private NewPrintSettingComponentImpl(AppComponent appComponentParam,
        NewPrintSettingContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // Nothing is created yet; this step only prepares the providers.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPrintSettingContract.View viewParam) {
      // Wrapped in DoubleCheck so the model is created on first demand and reused within this
      // component.
      this.newPrintSettingModelProvider = DoubleCheck.provider(() -> new NewPrintSettingModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The model is resolved inside the lambda, so it is created together with the presenter on
      // the first request. Each service is null-checked, and a null raises NullPointerException.
      this.newPrintSettingPresenterProvider = DoubleCheck.provider(() -> new NewPrintSettingPresenter(
          newPrintSettingModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPrintSettingActivity activity) {
      injectNewPrintSettingActivity(activity);
    }

    private NewPrintSettingActivity injectNewPrintSettingActivity(NewPrintSettingActivity instance) {
      // The first call constructs the model and presenter; later calls reuse the cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPrintSettingPresenterProvider.get());
      return instance;
    }
  }
}
