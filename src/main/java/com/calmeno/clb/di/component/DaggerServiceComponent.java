/*
 * Supplies the service screen's presenter. A builder requires a ServiceModule and the
 * AppComponent, and the component stores both. Nothing is cached: each inject call builds a new
 * model and presenter from the repository manager, the module's view and the error handler. It
 * then hands them to the activity through its members injector.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.ServiceModule;
import com.calmeno.clb.mvp.model.ServiceModel;
import com.calmeno.clb.mvp.presenter.ServicePresenter;
import com.calmeno.clb.mvp.ui.activity.ServiceActivity;
import com.calmeno.clb.mvp.ui.activity.ServiceActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerServiceComponent {
  private DaggerServiceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ServiceModule serviceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ServiceComponent build() {
      // Both the module and the AppComponent are mandatory, and a missing one raises
      // IllegalStateException here.
      Preconditions.checkBuilderRequirement(serviceModule, ServiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ServiceComponentImpl(serviceModule, appComponent);
    }
  }

  private static final class ServiceComponentImpl implements ServiceComponent {
    private final ServiceModule serviceModule;

    private final AppComponent appComponent;

    private ServiceComponentImpl(ServiceModule serviceModuleParam, AppComponent appComponentParam) {
      this.serviceModule = serviceModuleParam;
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(ServiceActivity activity) {
      // serviceModule.provideServiceView() is called again on every inject. A null repository
      // manager or error handler throws NullPointerException during injection.
      ServiceActivity_MembersInjector.create(() -> new ServicePresenter(
          new ServiceModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager())),
          serviceModule.provideServiceView(),
          Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()))).injectMembers(activity);
    }
  }
}
