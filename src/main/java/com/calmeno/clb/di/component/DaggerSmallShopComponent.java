/*
 * Builds the small shop fragment's presenter from a SmallShopModule and the AppComponent. The
 * builder requires both. The component then chains four cached providers: a concrete
 * SmallShopModel, the module's contract Model built from it, the module's contract View, and the
 * presenter, which takes those two plus services from the AppComponent. All four are created on
 * the first inject and reused after that.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.SmallShopModule;
import com.calmeno.clb.mvp.contract.SmallShopContract;
import com.calmeno.clb.mvp.model.SmallShopModel;
import com.calmeno.clb.mvp.presenter.SmallShopPresenter;
import com.calmeno.clb.mvp.ui.fragment.SmallShopFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerSmallShopComponent {
  private DaggerSmallShopComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SmallShopModule smallShopModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder smallShopModule(SmallShopModule smallShopModule) {
      this.smallShopModule = Preconditions.checkNotNull(smallShopModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SmallShopComponent build() {
      // A module or app component that was never set fails here with IllegalStateException. A null
      // passed to a setter has already failed in that setter with NullPointerException.
      Preconditions.checkBuilderRequirement(smallShopModule, SmallShopModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SmallShopComponentImpl(smallShopModule, appComponent);
    }
  }

  private static final class SmallShopComponentImpl implements SmallShopComponent {
    private Provider<SmallShopModel> smallShopModelProvider;

    private Provider<SmallShopContract.Model> provideSmallShopModelProvider;

    private Provider<SmallShopContract.View> provideSmallShopViewProvider;

    private Provider<SmallShopPresenter> smallShopPresenterProvider;

    private SmallShopComponentImpl(SmallShopModule smallShopModuleParam, AppComponent appComponentParam) {
      initialize(smallShopModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SmallShopModule smallShopModuleParam, final AppComponent appComponentParam) {
      // The lambda runs once, on the first get(). Its three AppComponent values are null-checked
      // at that moment, not at build().
      this.smallShopModelProvider = DoubleCheck.provider(() -> new SmallShopModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The module receives the cached concrete model and decides which contract Model to return.
      // If the module returns null, checkNotNullFromProvides throws NullPointerException on the
      // first get().
      this.provideSmallShopModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(smallShopModuleParam.provideSmallShopModel(smallShopModelProvider.get())));
      // The view comes from the module's provideSmallShopView rather than from the builder. The
      // result is cached, so every later get() returns that same view object.
      this.provideSmallShopViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(smallShopModuleParam.provideSmallShopView()));
      // The first get() walks the chain: the presenter asks for the contract Model, which asks for
      // SmallShopModel, and each is built once. Later calls return the same presenter.
      this.smallShopPresenterProvider = DoubleCheck.provider(() -> new SmallShopPresenter(provideSmallShopModelProvider.get(),
          provideSmallShopViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(SmallShopFragment fragment) {
      injectSmallShopFragment(fragment);
    }

    private SmallShopFragment injectSmallShopFragment(SmallShopFragment instance) {
      // Repeated inject calls on one component give each fragment the same presenter instance.
      BaseFragment_MembersInjector.injectMPresenter(instance, smallShopPresenterProvider.get());
      return instance;
    }
  }
}
