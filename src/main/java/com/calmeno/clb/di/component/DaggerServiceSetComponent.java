/*
 * Wires the service-set presenter from a ServiceSetModule and the AppComponent. Four memoized
 * providers form a chain. The first is a concrete model built from the repository manager, Gson
 * and Application, and the second is the module's model binding, which receives that concrete
 * model. The third is the module's view, and the fourth is the presenter, which takes both module
 * results plus four app services. Two inject methods set this presenter on two activity types, and
 * both receive the same instance from one component.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.ServiceSetModule;
import com.calmeno.clb.mvp.contract.ServiceSetContract;
import com.calmeno.clb.mvp.model.ServiceSetModel;
import com.calmeno.clb.mvp.presenter.ServiceSetPresenter;
import com.calmeno.clb.mvp.ui.activity.ServiceSetActivity;
import com.calmeno.clb.mvp.ui.activity.ProductSetListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerServiceSetComponent {
  private DaggerServiceSetComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ServiceSetModule serviceSetModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder serviceSetModule(ServiceSetModule serviceSetModule) {
      this.serviceSetModule = Preconditions.checkNotNull(serviceSetModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ServiceSetComponent build() {
      // Requires both the module and the AppComponent, throwing IllegalStateException for
      // whichever is missing, module first.
      Preconditions.checkBuilderRequirement(serviceSetModule, ServiceSetModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ServiceSetComponentImpl(serviceSetModule, appComponent);
    }
  }

  private static final class ServiceSetComponentImpl implements ServiceSetComponent {
    private Provider<ServiceSetModel> serviceSetModelProvider;

    private Provider<ServiceSetContract.Model> provideServiceSetModelProvider;

    private Provider<ServiceSetContract.View> provideServiceSetViewProvider;

    private Provider<ServiceSetPresenter> serviceSetPresenterProvider;

    private ServiceSetComponentImpl(ServiceSetModule serviceSetModuleParam, AppComponent appComponentParam) {
      initialize(serviceSetModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ServiceSetModule serviceSetModuleParam, final AppComponent appComponentParam) {
      // Concrete model, created once per component; provideServiceSetModel is its only reader
      // here.
      this.serviceSetModelProvider = DoubleCheck.provider(() -> new ServiceSetModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The module maps the concrete model to the contract Model. A null return throws
      // NullPointerException via checkNotNullFromProvides, and the result is cached like the rest.
      this.provideServiceSetModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(serviceSetModuleParam.provideServiceSetModel(serviceSetModelProvider.get())));
      // The view is obtained from the module, not the builder. It is requested once, when the
      // presenter is first created, and a null result throws NullPointerException.
      this.provideServiceSetViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(serviceSetModuleParam.provideServiceSetView()));
      // Reading the presenter walks the chain in order: model binding (which builds the concrete
      // model), then view, then the AppComponent getters.
      this.serviceSetPresenterProvider = DoubleCheck.provider(() -> new ServiceSetPresenter(provideServiceSetModelProvider.get(),
          provideServiceSetViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(ServiceSetActivity activity) {
      injectServiceSetActivity(activity);
    }

    private ServiceSetActivity injectServiceSetActivity(ServiceSetActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, serviceSetPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(ProductSetListActivity activity) {
      // Uses the same memoized provider as ServiceSetActivity, so both activities injected through
      // one component get the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(activity, serviceSetPresenterProvider.get());
    }
  }
}
