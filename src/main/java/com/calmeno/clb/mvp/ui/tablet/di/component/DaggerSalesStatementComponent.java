/*
 * Builds the dependencies for SalesStatementActivity. A builder collects the SalesStatementModule
 * and the AppComponent and refuses to build until both are present. The implementation class then
 * stores four DoubleCheck providers. These create, once per component, the concrete model, the
 * module-supplied contract model and view, and finally the presenter that combines them with
 * AppComponent services. inject is the only consumer: it obtains the presenter and hands it to the
 * activity through the base activity's members injector.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.SalesStatementModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesStatementContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.SalesStatementModel;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.SalesStatementPresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.SalesStatementActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerSalesStatementComponent {
  private DaggerSalesStatementComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SalesStatementModule salesStatementModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder salesStatementModule(SalesStatementModule salesStatementModule) {
      // Stores the module, or throws a NullPointerException if it is null. Returns this so calls
      // can be chained.
      this.salesStatementModule = Preconditions.checkNotNull(salesStatementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SalesStatementComponent build() {
      // Missing setters are reported here with IllegalStateException naming the required class.
      Preconditions.checkBuilderRequirement(salesStatementModule, SalesStatementModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SalesStatementComponentImpl(salesStatementModule, appComponent);
    }
  }

  private static final class SalesStatementComponentImpl implements SalesStatementComponent {
    private Provider<SalesStatementModel> salesStatementModelProvider;

    private Provider<SalesStatementContract.Model> provideSalesStatementModelProvider;

    private Provider<SalesStatementContract.View> provideSalesStatementViewProvider;

    private Provider<SalesStatementPresenter> salesStatementPresenterProvider;

    private SalesStatementComponentImpl(SalesStatementModule salesStatementModuleParam, AppComponent appComponentParam) {
      initialize(salesStatementModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SalesStatementModule salesStatementModuleParam, final AppComponent appComponentParam) {
      // Creation is deferred until the first get(). Repository manager, Gson and application are
      // read from AppComponent at that moment, and a null from any of them throws a
      // NullPointerException.
      this.salesStatementModelProvider = DoubleCheck.provider(() -> new SalesStatementModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The contract model is the same object as the concrete model, because the module method
      // returns its argument unchanged.
      this.provideSalesStatementModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(salesStatementModuleParam.provideSalesStatementModel(salesStatementModelProvider.get())));
      this.provideSalesStatementViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(salesStatementModuleParam.provideSalesStatementView()));
      // Presenter arguments come in this order: the contract model, the view, then the error
      // handler, application, image loader and app manager from AppComponent.
      this.salesStatementPresenterProvider = DoubleCheck.provider(() -> new SalesStatementPresenter(provideSalesStatementModelProvider.get(),
          provideSalesStatementViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(SalesStatementActivity activity) {
      injectSalesStatementActivity(activity);
    }

    private SalesStatementActivity injectSalesStatementActivity(SalesStatementActivity instance) {
      // The presenter is written into the activity's presenter field, and the same instance is
      // returned on every inject through this component.
      BaseActivity_MembersInjector.injectMPresenter(instance, salesStatementPresenterProvider.get());
      return instance;
    }
  }
}
