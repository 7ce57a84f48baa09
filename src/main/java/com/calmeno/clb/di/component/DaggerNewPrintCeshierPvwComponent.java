/*
 * Sets up the preview activity named NewPrintCeshierPvwActivity with its presenter. A builder
 * takes the screen's view and the AppComponent and checks both before creating the component. Two
 * cached providers sit inside: the model one, fed by three AppComponent services, and the
 * presenter one, which asks the model provider first. Calling inject(activity) creates them on
 * first use and reuses them on every later call for that component.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPrintCeshierPvwContract;
import com.calmeno.clb.mvp.model.NewPrintCeshierPvwModel;
import com.calmeno.clb.mvp.presenter.NewPrintCeshierPvwPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPrintCeshierPvwActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPrintCeshierPvwComponent {
  private DaggerNewPrintCeshierPvwComponent() {
  }

  public static NewPrintCeshierPvwComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Call view(...) and appComponent(...) before build(). Setting a value twice keeps only the
   * latest, and null throws a NullPointerException at the setter.
   */
  private static final class Builder implements NewPrintCeshierPvwComponent.Builder {
    private NewPrintCeshierPvwContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPrintCeshierPvwContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPrintCeshierPvwComponent build() {
      // Guards against a skipped setter: build() throws IllegalStateException naming the unset
      // type rather than creating the component.
      Preconditions.checkBuilderRequirement(view, NewPrintCeshierPvwContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPrintCeshierPvwComponentImpl(appComponent, view);
    }
  }

  private static final class NewPrintCeshierPvwComponentImpl implements NewPrintCeshierPvwComponent {
    private final AppComponent appComponent;

    private final NewPrintCeshierPvwContract.View view;

    private Provider<NewPrintCeshierPvwModel> newPrintCeshierPvwModelProvider;

    private Provider<NewPrintCeshierPvwPresenter> newPrintCeshierPvwPresenterProvider;

    private NewPrintCeshierPvwComponentImpl(AppComponent appComponentParam,
        NewPrintCeshierPvwContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPrintCeshierPvwContract.View viewParam) {
      // The model is created once per component, when first requested. Its three constructor
      // arguments are read from the AppComponent at that moment and must be non-null, or a
      // NullPointerException is thrown.
      this.newPrintCeshierPvwModelProvider = DoubleCheck.provider(() -> new NewPrintCeshierPvwModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Requesting the presenter first obtains the model from its provider, building it if needed.
      // It then combines the model with the builder's view and four null-checked AppComponent
      // services, and the result is cached for later requests.
      this.newPrintCeshierPvwPresenterProvider = DoubleCheck.provider(() -> new NewPrintCeshierPvwPresenter(
          newPrintCeshierPvwModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPrintCeshierPvwActivity activity) {
      // The private helper does the work and returns the same activity; that result is ignored
      // here.
      injectNewPrintCeshierPvwActivity(activity);
    }

    private NewPrintCeshierPvwActivity injectNewPrintCeshierPvwActivity(NewPrintCeshierPvwActivity instance) {
      // Only the activity's presenter field is set. With the provider caching, two activities
      // injected through one component would share a presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPrintCeshierPvwPresenterProvider.get());
      return instance;
    }
  }
}
