/*
 * Builds the dependency graph for the phone-supplier screen. Builder collects the screen's view
 * and the app-level AppComponent, and build() validates both before creating the component. The
 * component holds two lazily created singletons: a model fed by the repository manager, Gson and
 * the application, and a presenter that combines the model, the view and four more AppComponent
 * services. inject(activity) is the only entry point that triggers their creation.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPhoneSupplierContract;
import com.calmeno.clb.mvp.model.NewPhoneSupplierModel;
import com.calmeno.clb.mvp.presenter.NewPhoneSupplierPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSupplierActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPhoneSupplierComponent {
  private DaggerNewPhoneSupplierComponent() {
  }

  public static NewPhoneSupplierComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The builder holds no other state. Calling a setter again replaces the earlier value, and each
   * build() call produces an independent component with its own model and presenter.
   */
  private static final class Builder implements NewPhoneSupplierComponent.Builder {
    private NewPhoneSupplierContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPhoneSupplierContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPhoneSupplierComponent build() {
      // Missing inputs surface here as IllegalStateException. Nulls were already rejected by the
      // setters with NullPointerException.
      Preconditions.checkBuilderRequirement(view, NewPhoneSupplierContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPhoneSupplierComponentImpl(appComponent, view);
    }
  }

  private static final class NewPhoneSupplierComponentImpl implements NewPhoneSupplierComponent {
    private final AppComponent appComponent;

    private final NewPhoneSupplierContract.View view;

    private Provider<NewPhoneSupplierModel> newPhoneSupplierModelProvider;

    private Provider<NewPhoneSupplierPresenter> newPhoneSupplierPresenterProvider;

    private NewPhoneSupplierComponentImpl(AppComponent appComponentParam,
        NewPhoneSupplierContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPhoneSupplierContract.View viewParam) {
      // The model is memoized per component. Its three arguments are read from the AppComponent
      // only when the first get() runs, not when the component is built.
      this.newPhoneSupplierModelProvider = DoubleCheck.provider(() -> new NewPhoneSupplierModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter lambda reads the model provider field when it first runs. That field has
      // already been assigned just above, so model creation happens inside the first presenter
      // request. Any null returned by the AppComponent for the error handler, application, image
      // loader or app manager aborts creation with a NullPointerException.
      this.newPhoneSupplierPresenterProvider = DoubleCheck.provider(() -> new NewPhoneSupplierPresenter(
          newPhoneSupplierModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPhoneSupplierActivity activity) {
      injectNewPhoneSupplierActivity(activity);
    }

    private NewPhoneSupplierActivity injectNewPhoneSupplierActivity(NewPhoneSupplierActivity instance) {
      // Because the presenter provider caches its value, every activity injected through this
      // component instance shares one presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPhoneSupplierPresenterProvider.get());
      return instance;
    }
  }
}
