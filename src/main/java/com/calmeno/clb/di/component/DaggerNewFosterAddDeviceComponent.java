/*
 * Creates the presenter for NewFosterAddDeviceActivity. The builder checks both required inputs,
 * and the component keeps only two memoized providers: one for the model and one for the presenter
 * that wraps it. The AppComponent and view are not stored as fields; they live on in the lambdas
 * that capture them. Injection asks the presenter provider, which in turn builds the model on
 * first use.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewFosterAddDeviceContract;
import com.calmeno.clb.mvp.model.NewFosterAddDeviceModel;
import com.calmeno.clb.mvp.presenter.NewFosterAddDevicePresenter;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddDeviceActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewFosterAddDeviceComponent {
  private DaggerNewFosterAddDeviceComponent() {
  }

  /**
   * Hands out a new builder on every call.
   */
  public static NewFosterAddDeviceComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewFosterAddDeviceComponent.Builder {
    private NewFosterAddDeviceContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewFosterAddDeviceContract.View view) {
      // Throws NullPointerException on a null view rather than storing it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewFosterAddDeviceComponent build() {
      // Both inputs are mandatory; a missing one throws IllegalStateException here, before any
      // component exists.
      Preconditions.checkBuilderRequirement(view, NewFosterAddDeviceContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewFosterAddDeviceComponentImpl(appComponent, view);
    }
  }

  private static final class NewFosterAddDeviceComponentImpl implements NewFosterAddDeviceComponent {
    private Provider<NewFosterAddDeviceModel> newFosterAddDeviceModelProvider;

    private Provider<NewFosterAddDevicePresenter> newFosterAddDevicePresenterProvider;

    /**
     * Only the providers are kept. The parameters remain reachable through the lambdas created in
     * initialize.
     */
    private NewFosterAddDeviceComponentImpl(AppComponent appComponentParam, NewFosterAddDeviceContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final NewFosterAddDeviceContract.View viewParam) {
      // DoubleCheck makes this run at most once per component, on the first get(). Any null from
      // the AppComponent accessors throws then.
      this.newFosterAddDeviceModelProvider = DoubleCheck.provider(() -> new NewFosterAddDeviceModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Takes its model from the provider above, so the presenter always gets the component's
      // single cached model, built in the same first request.
      this.newFosterAddDevicePresenterProvider = DoubleCheck.provider(() -> new NewFosterAddDevicePresenter(
          newFosterAddDeviceModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewFosterAddDeviceActivity activity) {
      injectNewFosterAddDeviceActivity(activity);
    }

    private NewFosterAddDeviceActivity injectNewFosterAddDeviceActivity(NewFosterAddDeviceActivity instance) {
      // Each inject through one component sets the same presenter, created on the first call.
      BaseActivity_MembersInjector.injectMPresenter(instance, newFosterAddDevicePresenterProvider.get());
      return instance;
    }
  }
}
