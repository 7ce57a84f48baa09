/*
 * Assembles the service-type-list screen. The builder validates a view and the AppComponent, and
 * the private component stores them and creates two memoized providers. The model is constructed
 * from the repository manager, Gson and Application. The presenter is constructed from that model,
 * the view and four app services. inject assigns the presenter to an activity, building model and
 * presenter only on the first request.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.ServiceTypeListContract;
import com.calmeno.clb.mvp.model.ServiceTypeListModel;
import com.calmeno.clb.mvp.presenter.ServiceTypeListPresenter;
import com.calmeno.clb.mvp.ui.activity.ServiceTypeListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerServiceTypeListComponent {
  private DaggerServiceTypeListComponent() {
  }

  public static ServiceTypeListComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ServiceTypeListComponent.Builder {
    private ServiceTypeListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ServiceTypeListContract.View view) {
      // A null view is refused immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ServiceTypeListComponent build() {
      // IllegalStateException is thrown if view or appComponent is still unset, and nothing is
      // constructed until both checks pass.
      Preconditions.checkBuilderRequirement(view, ServiceTypeListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ServiceTypeListComponentImpl(appComponent, view);
    }
  }

  private static final class ServiceTypeListComponentImpl implements ServiceTypeListComponent {
    private final AppComponent appComponent;

    private final ServiceTypeListContract.View view;

    private Provider<ServiceTypeListModel> serviceTypeListModelProvider;

    private Provider<ServiceTypeListPresenter> serviceTypeListPresenterProvider;

    private ServiceTypeListComponentImpl(AppComponent appComponentParam,
        ServiceTypeListContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ServiceTypeListContract.View viewParam) {
      // Memoized: the model is built once, on the first presenter request, from three AppComponent
      // values passed to its constructor.
      this.serviceTypeListModelProvider = DoubleCheck.provider(() -> new ServiceTypeListModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter is cached per component and always receives that component's single model
      // plus the view given to the builder.
      this.serviceTypeListPresenterProvider = DoubleCheck.provider(() -> new ServiceTypeListPresenter(
          serviceTypeListModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(ServiceTypeListActivity activity) {
      injectServiceTypeListActivity(activity);
    }

    private ServiceTypeListActivity injectServiceTypeListActivity(ServiceTypeListActivity instance) {
      // Injection always supplies the cached presenter. A null from an AppComponent getter during
      // first creation throws NullPointerException here.
      BaseActivity_MembersInjector.injectMPresenter(instance, serviceTypeListPresenterProvider.get());
      return instance;
    }
  }
}
