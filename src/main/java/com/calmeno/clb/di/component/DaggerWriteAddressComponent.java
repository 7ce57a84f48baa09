/*
 * Builds the address-entry screen's presenter through Dagger, routing both the model and the view
 * through WriteAddressModule. The caller supplies the module and the AppComponent, and build()
 * checks both before passing them on. A concrete model is made from AppComponent services and
 * handed to the module to obtain the contract-typed model; the module also provides the view. The
 * presenter takes those two plus four AppComponent services. All four providers are memoized, so
 * each object exists once per component and is created on the first inject.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.WriteAddressModule;
import com.calmeno.clb.mvp.contract.WriteAddressContract;
import com.calmeno.clb.mvp.model.WriteAddressModel;
import com.calmeno.clb.mvp.presenter.WriteAddressPresenter;
import com.calmeno.clb.mvp.ui.activity.WriteAddressActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerWriteAddressComponent {
  private DaggerWriteAddressComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private WriteAddressModule writeAddressModule;

    private AppComponent appComponent;

    /**
     * A private constructor means instances come only from builder().
     */
    private Builder() {
    }

    public Builder writeAddressModule(WriteAddressModule writeAddressModule) {
      this.writeAddressModule = Preconditions.checkNotNull(writeAddressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WriteAddressComponent build() {
      // Throws IllegalStateException if writeAddressModule() or appComponent() was not called.
      Preconditions.checkBuilderRequirement(writeAddressModule, WriteAddressModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WriteAddressComponentImpl(writeAddressModule, appComponent);
    }
  }

  private static final class WriteAddressComponentImpl implements WriteAddressComponent {
    private Provider<WriteAddressModel> writeAddressModelProvider;

    /**
     * Holds the module's model binding, which wraps the concrete model provider. The presenter
     * reads this one, not the concrete model.
     */
    private Provider<WriteAddressContract.Model> provideWriteAddressModelProvider;

    private Provider<WriteAddressContract.View> provideWriteAddressViewProvider;

    private Provider<WriteAddressPresenter> writeAddressPresenterProvider;

    private WriteAddressComponentImpl(WriteAddressModule writeAddressModuleParam, AppComponent appComponentParam) {
      initialize(writeAddressModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WriteAddressModule writeAddressModuleParam, final AppComponent appComponentParam) {
      this.writeAddressModelProvider = DoubleCheck.provider(() -> new WriteAddressModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // checkNotNullFromProvides throws NullPointerException if the module method returns null.
      this.provideWriteAddressModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(writeAddressModuleParam.provideWriteAddressModel(writeAddressModelProvider.get())));
      // The view is obtained from the module rather than set on the builder; a null result throws
      // here.
      this.provideWriteAddressViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(writeAddressModuleParam.provideWriteAddressView()));
      // Fetching the two module-backed providers here means the first presenter request triggers
      // the whole chain: concrete model, module model, module view, then the presenter.
      this.writeAddressPresenterProvider = DoubleCheck.provider(() -> new WriteAddressPresenter(provideWriteAddressModelProvider.get(),
          provideWriteAddressViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(WriteAddressActivity activity) {
      injectWriteAddressActivity(activity);
    }

    private WriteAddressActivity injectWriteAddressActivity(WriteAddressActivity instance) {
      // Later injects on this component receive the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, writeAddressPresenterProvider.get());
      return instance;
    }
  }
}
