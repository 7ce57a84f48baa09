/*
 * Assembles the inventory-breakup screen. The builder requires a view and an AppComponent and
 * hands them to a component that caches one model and one presenter. On inject, the component
 * gives the presenter to an InventoryBreakupActivity. The model takes the repository manager, Gson
 * and the Application together in its constructor, so all three are already set while it is being
 * constructed. The presenter combines that model with the builder's view and the error handler,
 * Application, image loader and app manager.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.InventoryBreakupContract;
import com.calmeno.clb.mvp.model.InventoryBreakupModel;
import com.calmeno.clb.mvp.presenter.InventoryBreakupPresenter;
import com.calmeno.clb.mvp.ui.activity.InventoryBreakupActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerInventoryBreakupComponent {
  private DaggerInventoryBreakupComponent() {
  }

  /**
   * Returns a new builder whose view and AppComponent both start unset.
   */
  public static InventoryBreakupComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements InventoryBreakupComponent.Builder {
    private InventoryBreakupContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(InventoryBreakupContract.View view) {
      // Null is rejected immediately with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public InventoryBreakupComponent build() {
      // Throws IllegalStateException naming the missing type when either setter was skipped.
      Preconditions.checkBuilderRequirement(view, InventoryBreakupContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new InventoryBreakupComponentImpl(appComponent, view);
    }
  }

  private static final class InventoryBreakupComponentImpl implements InventoryBreakupComponent {
    private final AppComponent appComponent;

    private final InventoryBreakupContract.View view;

    private Provider<InventoryBreakupModel> inventoryBreakupModelProvider;

    private Provider<InventoryBreakupPresenter> inventoryBreakupPresenterProvider;

    private InventoryBreakupComponentImpl(AppComponent appComponentParam,
        InventoryBreakupContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final InventoryBreakupContract.View viewParam) {
      // The three services are fetched and null-checked inside the lambda, so AppComponent is
      // queried only when the model is first needed. DoubleCheck then returns that one model on
      // every later call.
      this.inventoryBreakupModelProvider = DoubleCheck.provider(() -> new InventoryBreakupModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Requesting the presenter first triggers the model's creation. Both results are cached per
      // component instance, so a new build() yields a new pair.
      this.inventoryBreakupPresenterProvider = DoubleCheck.provider(() -> new InventoryBreakupPresenter(
          inventoryBreakupModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(InventoryBreakupActivity activity) {
      injectInventoryBreakupActivity(activity);
    }

    private InventoryBreakupActivity injectInventoryBreakupActivity(InventoryBreakupActivity instance) {
      // The presenter handed over is tied to the view from the builder, whatever activity instance
      // is passed here.
      BaseActivity_MembersInjector.injectMPresenter(instance, inventoryBreakupPresenterProvider.get());
      return instance;
    }
  }
}
