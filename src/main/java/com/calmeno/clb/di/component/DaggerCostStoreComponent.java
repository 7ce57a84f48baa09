/*
 * Puts a CostStorePresenter into CostStoreActivity, with the component class doing the work itself
 * instead of through a private implementation class. The Builder collects a CostStoreModule and
 * the AppComponent, and build() checks them by hand before passing the builder to the constructor.
 * There, initialize copies both out of the builder and wires three memoized providers. The model
 * is produced by the module's factory around a lazily built CostStoreModel, the view comes from
 * the module, and the presenter combines them with app services.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.CostStoreModule;
import com.calmeno.clb.di.module.CostStoreModule_ProvideCostStoreModelFactory;
import com.calmeno.clb.di.module.CostStoreModule_ProvideCostStoreViewFactory;
import com.calmeno.clb.mvp.contract.CostStoreContract;
import com.calmeno.clb.mvp.model.CostStoreModel;
import com.calmeno.clb.mvp.presenter.CostStorePresenter;
import com.calmeno.clb.mvp.ui.activity.CostStoreActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCostStoreComponent implements CostStoreComponent {
  private Provider<CostStoreContract.Model> provideCostStoreModelProvider;

  private Provider<CostStoreContract.View> provideCostStoreViewProvider;

  private Provider<CostStorePresenter> costStorePresenterProvider;

  /**
   * The builder's state is read once, in initialize. Calling setters on the same builder
   * afterwards does not change this instance.
   */
  private DaggerCostStoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copied into final locals so the lambdas below capture these values rather than the builder.
    final AppComponent appComponent = builder.appComponent;
    final CostStoreModule module = builder.costStoreModule;
    // The module factory is given a provider for the concrete CostStoreModel, which is only
    // constructed when that provider's get() is called. A null from any AppComponent getter throws
    // NullPointerException with the message shown.
    this.provideCostStoreModelProvider = DoubleCheck.provider(CostStoreModule_ProvideCostStoreModelFactory.create(module, () -> new CostStoreModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"))));
    // The view is taken from the module through its factory and cached like the others.
    this.provideCostStoreViewProvider = DoubleCheck.provider(CostStoreModule_ProvideCostStoreViewFactory.create(module));
    // The first get() forces creation of both the model and the view providers' values.
    this.costStorePresenterProvider = DoubleCheck.provider(() -> new CostStorePresenter(
        provideCostStoreModelProvider.get(), provideCostStoreViewProvider.get(),
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(CostStoreActivity activity) {
    injectCostStoreActivity(activity);
  }

  private CostStoreActivity injectCostStoreActivity(CostStoreActivity instance) {
    // Every inject on this component supplies the same cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, costStorePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CostStoreModule costStoreModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * These checks run before construction. For example, a missing module yields
     * "com.calmeno.clb.di.module.CostStoreModule must be set".
     */
    public CostStoreComponent build() {
      if (costStoreModule == null) {
        throw new IllegalStateException(CostStoreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCostStoreComponent(this);
    }

    public Builder costStoreModule(CostStoreModule costStoreModule) {
      // Null throws NullPointerException at once, so build() only reports setters that were never
      // called.
      this.costStoreModule = Preconditions.checkNotNull(costStoreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
