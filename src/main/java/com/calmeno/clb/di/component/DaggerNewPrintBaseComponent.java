/*
 * Wires the print-base activity. A builder gathers the screen's view and the AppComponent, and the
 * component it builds lazily creates one model and one presenter and caches them. inject(activity)
 * requests the presenter, which in turn requests the model, and assigns the presenter to the
 * activity.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPrintBaseContract;
import com.calmeno.clb.mvp.model.NewPrintBaseModel;
import com.calmeno.clb.mvp.presenter.NewPrintBasePresenter;
import com.calmeno.clb.mvp.ui.activity.NewPrintBaseActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPrintBaseComponent {
  private DaggerNewPrintBaseComponent() {
  }

  public static NewPrintBaseComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both setters fail fast on null with a NullPointerException; build() separately fails when a
   * setter was skipped.
   */
  private static final class Builder implements NewPrintBaseComponent.Builder {
    private NewPrintBaseContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPrintBaseContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPrintBaseComponent build() {
      // Throws IllegalStateException naming the type that was never supplied, for example the view
      // type when only appComponent(...) was called.
      Preconditions.checkBuilderRequirement(view, NewPrintBaseContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPrintBaseComponentImpl(appComponent, view);
    }
  }

  private static final class NewPrintBaseComponentImpl implements NewPrintBaseComponent {
    private final AppComponent appComponent;

    private final NewPrintBaseContract.View view;

    private Provider<NewPrintBaseModel> newPrintBaseModelProvider;

    private Provider<NewPrintBasePresenter> newPrintBasePresenterProvider;

    private NewPrintBaseComponentImpl(AppComponent appComponentParam,
        NewPrintBaseContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPrintBaseContract.View viewParam) {
      // The lambda runs only on the first get(); the result is cached for this component. A null
      // repository manager, Gson or application returned by the AppComponent throws instead of
      // being passed into the model.
      this.newPrintBaseModelProvider = DoubleCheck.provider(() -> new NewPrintBaseModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter is built from the cached model, the captured view and four null-checked
      // AppComponent services. The model is therefore created, if needed, just before the
      // presenter.
      this.newPrintBasePresenterProvider = DoubleCheck.provider(() -> new NewPrintBasePresenter(
          newPrintBaseModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPrintBaseActivity activity) {
      // This is the only path that reaches the providers, so nothing is constructed until the
      // first inject.
      injectNewPrintBaseActivity(activity);
    }

    private NewPrintBaseActivity injectNewPrintBaseActivity(NewPrintBaseActivity instance) {
      // Later inject calls on the same component reuse the presenter created by the first.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPrintBasePresenterProvider.get());
      return instance;
    }
  }
}
