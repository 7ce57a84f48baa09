/*
 * Implements AddAdressComponent from an AddAdressModule instance and an AppComponent rather than
 * from a bound View. The builder requires both; the component then memoizes four providers: the
 * concrete AddAdressModel, the module's contract Model and View providers layered on it, and the
 * presenter built from those two plus AppComponent services. inject assigns that presenter to
 * AddAddressActivity's mPresenter.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.AddAdressModule;
import com.calmeno.clb.di.module.AddAdressModule_ProvideAddAdressModelFactory;
import com.calmeno.clb.di.module.AddAdressModule_ProvideAddAdressViewFactory;
import com.calmeno.clb.mvp.contract.AddAdressContract;
import com.calmeno.clb.mvp.model.AddAdressModel;
import com.calmeno.clb.mvp.presenter.AddAdressPresenter;
import com.calmeno.clb.mvp.ui.activity.AddAddressActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerAddAdressComponent {
  private DaggerAddAdressComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Public builder that implements no builder interface, so callers set the module and app
   * component through these concrete methods.
   */
  public static final class Builder {
    private AddAdressModule addAdressModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder addAdressModule(AddAdressModule addAdressModule) {
      this.addAdressModule = Preconditions.checkNotNull(addAdressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if either the module or the app component was not set, since the providers below need
     * both.
     */
    public AddAdressComponent build() {
      Preconditions.checkBuilderRequirement(addAdressModule, AddAdressModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddAdressComponentImpl(addAdressModule, appComponent);
    }
  }

  private static final class AddAdressComponentImpl implements AddAdressComponent {
    private Provider<AddAdressModel> addAdressModelProvider;

    private Provider<AddAdressContract.Model> provideAddAdressModelProvider;

    private Provider<AddAdressContract.View> provideAddAdressViewProvider;

    private Provider<AddAdressPresenter> addAdressPresenterProvider;

    private AddAdressComponentImpl(AddAdressModule addAdressModuleParam, AppComponent appComponentParam) {
      initialize(addAdressModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddAdressModule addAdressModuleParam, final AppComponent appComponentParam) {
      // Concrete model, memoized per component, from AppComponent's repository manager, Gson and
      // application.
      this.addAdressModelProvider = DoubleCheck.provider(() -> new AddAdressModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The module factory receives the concrete model provider and exposes it as
      // AddAdressContract.Model; wrapping it in DoubleCheck keeps one result per component.
      this.provideAddAdressModelProvider = DoubleCheck.provider(AddAdressModule_ProvideAddAdressModelFactory.create(addAdressModuleParam, addAdressModelProvider));
      // The View comes from the module instance passed to the builder, not from an instance
      // binding.
      this.provideAddAdressViewProvider = DoubleCheck.provider(AddAdressModule_ProvideAddAdressViewFactory.create(addAdressModuleParam));
      // The presenter takes the module-provided Model and View rather than the concrete ones, plus
      // four AppComponent services checked non-null by checkNotNullFromComponent.
      this.addAdressPresenterProvider = DoubleCheck.provider(() -> new AddAdressPresenter(provideAddAdressModelProvider.get(),
          provideAddAdressViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(AddAddressActivity activity) {
      injectAddAddressActivity(activity);
    }

    private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
      // The first get() builds the whole chain of model, contract model, view and presenter; later
      // inject calls on this component reuse the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, addAdressPresenterProvider.get());
      return instance;
    }
  }
}
