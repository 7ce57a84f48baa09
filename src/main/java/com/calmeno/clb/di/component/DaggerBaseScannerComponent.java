/*
 * Provides BaseScannerActivity with its presenter. The builder gathers a view and the
 * AppComponent, build() refuses to proceed without both, and the component holds two DoubleCheck
 * providers: a model built from app-wide services, and a presenter built from that model, the view
 * and more app-wide services. Work happens only when inject first calls get(), and the results are
 * cached for the component's lifetime.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.BaseScannerContract;
import com.calmeno.clb.mvp.model.BaseScannerModel;
import com.calmeno.clb.mvp.presenter.BaseScannerPresenter;
import com.calmeno.clb.mvp.ui.activity.BaseScannerActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerBaseScannerComponent {
  private DaggerBaseScannerComponent() {
  }

  /**
   * Hands out the private Builder through its interface.
   */
  public static BaseScannerComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements BaseScannerComponent.Builder {
    private BaseScannerContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BaseScannerContract.View view) {
      // Null views are rejected here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BaseScannerComponent build() {
      // Throws IllegalStateException if either required value is absent.
      Preconditions.checkBuilderRequirement(view, BaseScannerContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BaseScannerComponentImpl(appComponent, view);
    }
  }

  private static final class BaseScannerComponentImpl implements BaseScannerComponent {
    private final AppComponent appComponent;

    private final BaseScannerContract.View view;

    private Provider<BaseScannerModel> baseScannerModelProvider;

    private Provider<BaseScannerPresenter> baseScannerPresenterProvider;

    private BaseScannerComponentImpl(AppComponent appComponentParam,
        BaseScannerContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final BaseScannerContract.View viewParam) {
      // The first get() constructs the model, and later calls return the same instance. A null
      // from repositoryManager, gson or application throws NullPointerException at that point.
      this.baseScannerModelProvider = DoubleCheck.provider(() -> new BaseScannerModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The lambda reads baseScannerModelProvider from the field at call time. Since that is
      // already set in the constructor, the first inject finds it ready.
      this.baseScannerPresenterProvider = DoubleCheck.provider(() -> new BaseScannerPresenter(
          baseScannerModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(BaseScannerActivity activity) {
      injectBaseScannerActivity(activity);
    }

    private BaseScannerActivity injectBaseScannerActivity(BaseScannerActivity instance) {
      // Each inject on this component passes the same cached presenter to the activity.
      BaseActivity_MembersInjector.injectMPresenter(instance, baseScannerPresenterProvider.get());
      return instance;
    }
  }
}
