/*
 * Assembles the discount-store activity's dependencies from a StoreDiscountModule and the app-wide
 * AppComponent. Here the view and the contract-typed model come from the module's provide methods,
 * reached through the module factory classes, and not from builder setters. The concrete
 * StoreDiscountModel is built from AppComponent's repository manager, Gson and Application, then
 * passed to the module's model method. The presenter takes the module-provided model and view plus
 * four AppComponent services. Each provider is lazy and cached for one component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.StoreDiscountModule;
import com.calmeno.clb.di.module.StoreDiscountModule_ProvideStoreDiscountModelFactory;
import com.calmeno.clb.di.module.StoreDiscountModule_ProvideStoreDiscountViewFactory;
import com.calmeno.clb.mvp.contract.StoreDiscountContract;
import com.calmeno.clb.mvp.model.StoreDiscountModel;
import com.calmeno.clb.mvp.presenter.StoreDiscountPresenter;
import com.calmeno.clb.mvp.ui.activity.StoreDiscountActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerStoreDiscountComponent {
  private DaggerStoreDiscountComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private StoreDiscountModule storeDiscountModule;

    private AppComponent appComponent;

    /**
     * The constructor is private, so callers have to start from builder().
     */
    private Builder() {
    }

    public Builder storeDiscountModule(StoreDiscountModule storeDiscountModule) {
      this.storeDiscountModule = Preconditions.checkNotNull(storeDiscountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StoreDiscountComponent build() {
      // The module and the AppComponent are both required. build throws an IllegalStateException
      // for whichever one is missing, checking the module first.
      Preconditions.checkBuilderRequirement(storeDiscountModule, StoreDiscountModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StoreDiscountComponentImpl(storeDiscountModule, appComponent);
    }
  }

  private static final class StoreDiscountComponentImpl implements StoreDiscountComponent {
    /**
     * This concrete model is read only by the module's model provider, which turns it into the
     * contract type.
     */
    private Provider<StoreDiscountModel> storeDiscountModelProvider;

    private Provider<StoreDiscountContract.Model> provideStoreDiscountModelProvider;

    private Provider<StoreDiscountContract.View> provideStoreDiscountViewProvider;

    private Provider<StoreDiscountPresenter> storeDiscountPresenterProvider;

    private StoreDiscountComponentImpl(StoreDiscountModule storeDiscountModuleParam, AppComponent appComponentParam) {
      initialize(storeDiscountModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StoreDiscountModule storeDiscountModuleParam, final AppComponent appComponentParam) {
      // The constructor receives all three AppComponent values, and checkNotNullFromComponent
      // throws if any getter returns null. That happens when the model is first requested, not
      // during build.
      this.storeDiscountModelProvider = DoubleCheck.provider(() -> new StoreDiscountModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The factory receives the provider object itself at this moment. That is why
      // storeDiscountModelProvider has to be assigned on the line above: assigning it later would
      // pass null into the factory.
      this.provideStoreDiscountModelProvider = DoubleCheck.provider(StoreDiscountModule_ProvideStoreDiscountModelFactory.create(storeDiscountModuleParam, storeDiscountModelProvider));
      // The view is taken from the module's method. DoubleCheck makes that method run at most once
      // per component.
      this.provideStoreDiscountViewProvider = DoubleCheck.provider(StoreDiscountModule_ProvideStoreDiscountViewFactory.create(storeDiscountModuleParam));
      // The first get() here fetches the module model first, which in turn builds the concrete
      // StoreDiscountModel. It then fetches the module view, and only after that calls the
      // AppComponent getters for the remaining arguments.
      this.storeDiscountPresenterProvider = DoubleCheck.provider(() -> new StoreDiscountPresenter(provideStoreDiscountModelProvider.get(),
          provideStoreDiscountViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(StoreDiscountActivity activity) {
      injectStoreDiscountActivity(activity);
    }

    private StoreDiscountActivity injectStoreDiscountActivity(StoreDiscountActivity instance) {
      // Every inject on this component reuses the single cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, storeDiscountPresenterProvider.get());
      return instance;
    }
  }
}
