/*
 * Assembles the object graph for AddressListActivity. The builder collects an AddressListModule
 * and the app-wide AppComponent, and build() checks that both are present before it creates the
 * component. inject then hands the activity its presenter. The providers are wired in initialize
 * but run lazily, so nothing is read from AppComponent until the first inject. Each provider is
 * wrapped in DoubleCheck, so one component instance creates at most one model, one view and one
 * presenter, and every inject on that component receives the same presenter.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.AddressListModule;
import com.calmeno.clb.di.module.AddressListModule_ProvideAddressListModelFactory;
import com.calmeno.clb.di.module.AddressListModule_ProvideAddressListViewFactory;
import com.calmeno.clb.mvp.contract.AddressListContract;
import com.calmeno.clb.mvp.model.AddressListModel;
import com.calmeno.clb.mvp.presenter.AddressListPresenter;
import com.calmeno.clb.mvp.ui.activity.AddressListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerAddressListComponent {
  /**
   * Private, so components come only through builder().
   */
  private DaggerAddressListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AddressListModule addressListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder addressListModule(AddressListModule addressListModule) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null module fails at
      // this setter rather than later in build().
      this.addressListModule = Preconditions.checkNotNull(addressListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AddressListComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called;
      // calling a setter twice keeps the last value.
      Preconditions.checkBuilderRequirement(addressListModule, AddressListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddressListComponentImpl(addressListModule, appComponent);
    }
  }

  private static final class AddressListComponentImpl implements AddressListComponent {
    private Provider<AddressListModel> addressListModelProvider;

    private Provider<AddressListContract.Model> provideAddressListModelProvider;

    private Provider<AddressListContract.View> provideAddressListViewProvider;

    private Provider<AddressListPresenter> addressListPresenterProvider;

    private AddressListComponentImpl(AddressListModule addressListModuleParam, AppComponent appComponentParam) {
      initialize(addressListModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddressListModule addressListModuleParam, final AppComponent appComponentParam) {
      // The lambda runs only on the first get(). checkNotNullFromComponent throws
      // NullPointerException if any AppComponent getter returns null, so a bad AppComponent
      // surfaces at the first inject, not at build().
      this.addressListModelProvider = DoubleCheck.provider(() -> new AddressListModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The factory captures addressListModelProvider by value, so this line must come after the
      // one above; if the two were swapped, it would capture null and fail on first use.
      // DoubleCheck also caches the contract-typed model the module returns.
      this.provideAddressListModelProvider = DoubleCheck.provider(AddressListModule_ProvideAddressListModelFactory.create(addressListModuleParam, addressListModelProvider));
      // The view comes from the module's own factory, so this builder has no view setter.
      this.provideAddressListViewProvider = DoubleCheck.provider(AddressListModule_ProvideAddressListViewFactory.create(addressListModuleParam));
      // The first get() pulls the cached model and view plus four app-wide services. application()
      // is also read by the model, so the first inject makes seven AppComponent calls and later
      // injects make none.
      this.addressListPresenterProvider = DoubleCheck.provider(() -> new AddressListPresenter(provideAddressListModelProvider.get(),
          provideAddressListViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(AddressListActivity activity) {
      injectAddressListActivity(activity);
    }

    private AddressListActivity injectAddressListActivity(AddressListActivity instance) {
      // The first call creates the model, view and presenter; later calls on the same component
      // reuse that presenter. The base-class injector stores it on the activity.
      BaseActivity_MembersInjector.injectMPresenter(instance, addressListPresenterProvider.get());
      return instance;
    }
  }
}
