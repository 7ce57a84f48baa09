/*
 * Connects the shop service management screens to one shared presenter. A caller gets the builder
 * from builder(), sets the view and the AppComponent, and calls build(), which checks both values
 * and creates the component. Each inject call then sets the target's mPresenter. The model and the
 * presenter are created lazily on first use and cached by DoubleCheck, so one component instance
 * hands the same presenter, and the model behind it, to every activity or fragment it injects.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.ShopServiceManageContract;
import com.calmeno.clb.mvp.model.ShopServiceManageModel;
import com.calmeno.clb.mvp.presenter.ShopServiceManagePresenter;
import com.calmeno.clb.mvp.ui.activity.ShopServiceManageActivity;
import com.calmeno.clb.mvp.ui.activity.ShopServiceManageCiCardActivity;
import com.calmeno.clb.mvp.ui.fragment.ShopServiceManageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerShopServiceManageComponent {
  private DaggerShopServiceManageComponent() {
  }

  public static ShopServiceManageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Private, so callers reach it only through the ShopServiceManageComponent.Builder interface.
   * Each setter rejects null at once with NullPointerException. Calling a setter twice keeps the
   * last value.
   */
  private static final class Builder implements ShopServiceManageComponent.Builder {
    private ShopServiceManageContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ShopServiceManageContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ShopServiceManageComponent build() {
      // Throws IllegalStateException if a setter was never called. Both checks run before anything
      // is constructed, so a failed build() leaves nothing half-wired.
      Preconditions.checkBuilderRequirement(view, ShopServiceManageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ShopServiceManageComponentImpl(appComponent, view);
    }
  }

  private static final class ShopServiceManageComponentImpl implements ShopServiceManageComponent {
    /**
     * These two fields keep the builder's values for the component's lifetime. The provider
     * lambdas capture the constructor arguments directly.
     */
    private final AppComponent appComponent;

    private final ShopServiceManageContract.View view;

    private Provider<ShopServiceManageModel> shopServiceManageModelProvider;

    private Provider<ShopServiceManagePresenter> shopServiceManagePresenterProvider;

    private ShopServiceManageComponentImpl(AppComponent appComponentParam,
        ShopServiceManageContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ShopServiceManageContract.View viewParam) {
      // This step only wires lambdas. Nothing is asked of the AppComponent until the first get(),
      // so a null returned by repositoryManager(), gson() or application() surfaces as
      // NullPointerException during inject, not during build().
      this.shopServiceManageModelProvider = DoubleCheck.provider(() -> new ShopServiceManageModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter lambda reads the model provider field when it runs, and initialize has
      // already set that field by then. The first get() builds the model, then the presenter. The
      // view passed in is the same instance the builder received.
      this.shopServiceManagePresenterProvider = DoubleCheck.provider(() -> new ShopServiceManagePresenter(
          shopServiceManageModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(ShopServiceManageActivity activity) {
      injectShopServiceManageActivity(activity);
    }

    private ShopServiceManageActivity injectShopServiceManageActivity(
        ShopServiceManageActivity instance) {
      // Sets the activity's mPresenter through BaseActivity's injector. The injected instance is
      // returned to the caller but inject ignores it.
      BaseActivity_MembersInjector.injectMPresenter(instance, shopServiceManagePresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(ShopServiceManageCiCardActivity activity) {
      injectShopServiceManageCiCardActivity(activity);
    }

    private ShopServiceManageCiCardActivity injectShopServiceManageCiCardActivity(
        ShopServiceManageCiCardActivity instance) {
      // Both activities use the same cached provider. Injecting ShopServiceManageActivity and then
      // ShopServiceManageCiCardActivity calls get() twice but constructs the presenter only once.
      BaseActivity_MembersInjector.injectMPresenter(instance, shopServiceManagePresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(ShopServiceManageFragment fragment) {
      injectShopServiceManageFragment(fragment);
    }

    private ShopServiceManageFragment injectShopServiceManageFragment(ShopServiceManageFragment instance) {
      // The fragment goes through BaseFragment's injector instead of BaseActivity's, but it draws
      // from the same provider, so it shares the presenter with any activity injected by this
      // component.
      BaseFragment_MembersInjector.injectMPresenter(instance, shopServiceManagePresenterProvider.get());
      return instance;
    }
  }
}
