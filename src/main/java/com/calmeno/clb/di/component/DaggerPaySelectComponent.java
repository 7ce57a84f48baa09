/*
 * Wires a PaySelectActivity to its presenter using a PaySelectModule and an AppComponent given to
 * a public Builder. The model is built from AppComponent services and passed through the module to
 * get the contract Model, and the module also supplies the View. The presenter is made from these
 * plus four AppComponent services. All four providers are cached, and inject() hands the presenter
 * provider to the activity's members injector, which does the injection.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.PaySelectModule;
import com.calmeno.clb.mvp.contract.PaySelectContract;
import com.calmeno.clb.mvp.model.PaySelectModel;
import com.calmeno.clb.mvp.presenter.PaySelectPresenter;
import com.calmeno.clb.mvp.ui.activity.PaySelectActivity;
import com.calmeno.clb.mvp.ui.activity.PaySelectActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerPaySelectComponent {
  private DaggerPaySelectComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Public with a private constructor, so it can only be obtained through builder().
   */
  public static final class Builder {
    private PaySelectModule paySelectModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder paySelectModule(PaySelectModule paySelectModule) {
      // A null module throws NullPointerException here, before build().
      this.paySelectModule = Preconditions.checkNotNull(paySelectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PaySelectComponent build() {
      // Both the module and the AppComponent are required, and an unset one makes build() throw
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(paySelectModule, PaySelectModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PaySelectComponentImpl(paySelectModule, appComponent);
    }
  }

  private static final class PaySelectComponentImpl implements PaySelectComponent {
    private Provider<PaySelectModel> paySelectModelProvider;

    private Provider<PaySelectContract.Model> providePaySelectModelProvider;

    private Provider<PaySelectContract.View> providePaySelectViewProvider;

    private Provider<PaySelectPresenter> paySelectPresenterProvider;

    private PaySelectComponentImpl(PaySelectModule paySelectModuleParam, AppComponent appComponentParam) {
      initialize(paySelectModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaySelectModule paySelectModuleParam, final AppComponent appComponentParam) {
      this.paySelectModelProvider = DoubleCheck.provider(() -> new PaySelectModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Reads paySelectModelProvider, which is assigned just above. The Model the module returns
      // is checked, and a null throws NullPointerException on the first get().
      this.providePaySelectModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(paySelectModuleParam.providePaySelectModel(paySelectModelProvider.get())));
      // The View comes from the module, not from the builder.
      this.providePaySelectViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(paySelectModuleParam.providePaySelectView()));
      this.paySelectPresenterProvider = DoubleCheck.provider(() -> new PaySelectPresenter(providePaySelectModelProvider.get(),
          providePaySelectViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(PaySelectActivity activity) {
      injectPaySelectActivity(activity);
    }

    private PaySelectActivity injectPaySelectActivity(PaySelectActivity instance) {
      // A new members injector is created on each call. It is given the cached provider, so any
      // presenter it obtains is this component's single instance.
      PaySelectActivity_MembersInjector.create(paySelectPresenterProvider).injectMembers(instance);
      return instance;
    }
  }
}
