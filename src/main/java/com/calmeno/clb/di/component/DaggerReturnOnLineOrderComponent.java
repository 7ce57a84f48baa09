/*
 * Assembles ReturnOnLineOrderActivity's presenter from a ReturnOnLineOrderModule and the
 * AppComponent. A concrete ReturnOnLineOrderModel is built from the repository manager, Gson and
 * application, then passed to the module to obtain the contract Model. The module also provides
 * the contract View. The presenter joins these with the AppComponent's error handler, image loader
 * and app manager. The four providers are memoized and chained, so the first presenter request
 * builds the whole chain once and later requests reuse it.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.ReturnOnLineOrderModule;
import com.calmeno.clb.mvp.contract.ReturnOnLineOrderContract;
import com.calmeno.clb.mvp.model.ReturnOnLineOrderModel;
import com.calmeno.clb.mvp.presenter.ReturnOnLineOrderPresenter;
import com.calmeno.clb.mvp.ui.activity.ReturnOnLineOrderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerReturnOnLineOrderComponent {
  private DaggerReturnOnLineOrderComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ReturnOnLineOrderModule returnOnLineOrderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder returnOnLineOrderModule(ReturnOnLineOrderModule returnOnLineOrderModule) {
      this.returnOnLineOrderModule = Preconditions.checkNotNull(returnOnLineOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if the module or the app component was
     * not set.
     */
    public ReturnOnLineOrderComponent build() {
      Preconditions.checkBuilderRequirement(returnOnLineOrderModule, ReturnOnLineOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ReturnOnLineOrderComponentImpl(returnOnLineOrderModule, appComponent);
    }
  }

  private static final class ReturnOnLineOrderComponentImpl implements ReturnOnLineOrderComponent {
    /**
     * The four provider fields are assigned in dependency order in initialize. Later lambdas read
     * them lazily.
     */
    private Provider<ReturnOnLineOrderModel> returnOnLineOrderModelProvider;

    private Provider<ReturnOnLineOrderContract.Model> provideReturnOnLineOrderModelProvider;

    private Provider<ReturnOnLineOrderContract.View> provideReturnOnLineOrderViewProvider;

    private Provider<ReturnOnLineOrderPresenter> returnOnLineOrderPresenterProvider;

    private ReturnOnLineOrderComponentImpl(ReturnOnLineOrderModule returnOnLineOrderModuleParam, AppComponent appComponentParam) {
      initialize(returnOnLineOrderModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReturnOnLineOrderModule returnOnLineOrderModuleParam, final AppComponent appComponentParam) {
      // Creates the concrete model once. A null repository manager, Gson or application from the
      // AppComponent throws NullPointerException on the first get.
      this.returnOnLineOrderModelProvider = DoubleCheck.provider(() -> new ReturnOnLineOrderModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // checkNotNullFromProvides throws NullPointerException if the module returns null for the
      // Model, so the presenter never receives a null model.
      this.provideReturnOnLineOrderModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(returnOnLineOrderModuleParam.provideReturnOnLineOrderModel(returnOnLineOrderModelProvider.get())));
      // Applies the same null check to the View the module supplies. The module is asked only
      // once.
      this.provideReturnOnLineOrderViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(returnOnLineOrderModuleParam.provideReturnOnLineOrderView()));
      // Calling get on the two module providers here triggers model creation on the first
      // presenter request.
      this.returnOnLineOrderPresenterProvider = DoubleCheck.provider(() -> new ReturnOnLineOrderPresenter(provideReturnOnLineOrderModelProvider.get(),
          provideReturnOnLineOrderViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(ReturnOnLineOrderActivity activity) {
      injectReturnOnLineOrderActivity(activity);
    }

    /**
     * Stores the cached presenter in the activity's presenter field. Each call on one component
     * yields the same presenter.
     */
    private ReturnOnLineOrderActivity injectReturnOnLineOrderActivity(ReturnOnLineOrderActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, returnOnLineOrderPresenterProvider.get());
      return instance;
    }
  }
}
