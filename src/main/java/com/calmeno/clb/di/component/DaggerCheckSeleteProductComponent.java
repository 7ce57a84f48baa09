/*
 * Builds the product-selection screen's objects and injects its presenter into a
 * CheckSeleteProductActivity. builder() returns a private Builder, typed as the component's own
 * Builder interface, and the caller sets the view and the AppComponent on it directly. build()
 * checks both and passes them to the component. The component keeps a memoized model, made from
 * the repository manager, Gson and application, and a memoized presenter that joins that model,
 * the bound view and four app services. Both are created only when inject first asks for the
 * presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.CheckSeleteProductContract;
import com.calmeno.clb.mvp.model.CheckSeleteProductModel;
import com.calmeno.clb.mvp.presenter.CheckSeleteProductPresenter;
import com.calmeno.clb.mvp.ui.activity.CheckSeleteProductActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerCheckSeleteProductComponent {
  private DaggerCheckSeleteProductComponent() {
  }

  public static CheckSeleteProductComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Exposed only through the CheckSeleteProductComponent.Builder interface; its default
   * constructor is what builder() calls.
   */
  private static final class Builder implements CheckSeleteProductComponent.Builder {
    private CheckSeleteProductContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CheckSeleteProductContract.View view) {
      // A null view fails here with NullPointerException, so build() never sees one from this
      // setter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CheckSeleteProductComponent build() {
      // Throws IllegalStateException if view() or appComponent() was never called; the view is
      // checked first.
      Preconditions.checkBuilderRequirement(view, CheckSeleteProductContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CheckSeleteProductComponentImpl(appComponent, view);
    }
  }

  private static final class CheckSeleteProductComponentImpl implements CheckSeleteProductComponent {
    private final AppComponent appComponent;

    private final CheckSeleteProductContract.View view;

    private Provider<CheckSeleteProductModel> checkSeleteProductModelProvider;

    private Provider<CheckSeleteProductPresenter> checkSeleteProductPresenterProvider;

    /**
     * Both arguments are stored before initialize runs, and only non-null values reach here
     * because build() checked them.
     */
    private CheckSeleteProductComponentImpl(AppComponent appComponentParam,
        CheckSeleteProductContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final CheckSeleteProductContract.View viewParam) {
      // DoubleCheck memoizes the model, so the AppComponent lookups run once, on the presenter's
      // first request; a null service throws NullPointerException.
      this.checkSeleteProductModelProvider = DoubleCheck.provider(() -> new CheckSeleteProductModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Built at most once per component, from the memoized model, the view bound in the Builder
      // and four app services, each checked for null.
      this.checkSeleteProductPresenterProvider = DoubleCheck.provider(() -> new CheckSeleteProductPresenter(
          checkSeleteProductModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(CheckSeleteProductActivity activity) {
      injectCheckSeleteProductActivity(activity);
    }

    private CheckSeleteProductActivity injectCheckSeleteProductActivity(CheckSeleteProductActivity instance) {
      // Later injects through the same component reuse this presenter; another presenter needs a
      // new component from builder().
      BaseActivity_MembersInjector.injectMPresenter(instance, checkSeleteProductPresenterProvider.get());
      return instance;
    }
  }
}
