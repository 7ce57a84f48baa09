/*
 * Gives the add-supplier activity its presenter. The builder takes the view and the app component,
 * and build rejects a builder missing either one. The implementation lazily creates one model,
 * from the repository manager, Gson and application, and one presenter. That presenter gets the
 * model, the view, and the error handler, application, image loader and app manager. Both objects
 * live as long as the component instance, so injecting through it again returns the same
 * presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPhoneAddSupplierContract;
import com.calmeno.clb.mvp.model.NewPhoneAddSupplierModel;
import com.calmeno.clb.mvp.presenter.NewPhoneAddSupplierPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddSupplierActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPhoneAddSupplierComponent {
  private DaggerNewPhoneAddSupplierComponent() {
  }

  /**
   * Hands out a new builder each time. Call view and appComponent on it before build.
   */
  public static NewPhoneAddSupplierComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPhoneAddSupplierComponent.Builder {
    private NewPhoneAddSupplierContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPhoneAddSupplierContract.View view) {
      // A null view throws immediately here rather than surfacing later inside the presenter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPhoneAddSupplierComponent build() {
      // Throws if view was never supplied. Setting it earlier is the only way to pass.
      Preconditions.checkBuilderRequirement(view, NewPhoneAddSupplierContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPhoneAddSupplierComponentImpl(appComponent, view);
    }
  }

  private static final class NewPhoneAddSupplierComponentImpl implements NewPhoneAddSupplierComponent {
    /**
     * Stored for the lifetime of the component, in addition to being captured by the lambdas in
     * initialize.
     */
    private final AppComponent appComponent;

    private final NewPhoneAddSupplierContract.View view;

    private Provider<NewPhoneAddSupplierModel> newPhoneAddSupplierModelProvider;

    private Provider<NewPhoneAddSupplierPresenter> newPhoneAddSupplierPresenterProvider;

    private NewPhoneAddSupplierComponentImpl(AppComponent appComponentParam,
        NewPhoneAddSupplierContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPhoneAddSupplierContract.View viewParam) {
      // Nothing is constructed here yet: DoubleCheck defers the model until the first get and then
      // returns the cached instance on every later call.
      this.newPhoneAddSupplierModelProvider = DoubleCheck.provider(() -> new NewPhoneAddSupplierModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Built lazily and cached like the model. The model arrives through its provider, so
      // presenter and model are each created at most once per component.
      this.newPhoneAddSupplierPresenterProvider = DoubleCheck.provider(() -> new NewPhoneAddSupplierPresenter(
          newPhoneAddSupplierModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPhoneAddSupplierActivity activity) {
      injectNewPhoneAddSupplierActivity(activity);
    }

    private NewPhoneAddSupplierActivity injectNewPhoneAddSupplierActivity(NewPhoneAddSupplierActivity instance) {
      // Creates the presenter on the first inject and reuses it for any further activity injected
      // through this component.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPhoneAddSupplierPresenterProvider.get());
      return instance;
    }
  }
}
