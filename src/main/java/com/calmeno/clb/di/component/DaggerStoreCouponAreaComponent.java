/*
 * Builds the dependencies for the coupon-area activity. A builder collects the screen's view and
 * the app-wide AppComponent, then build creates a component that sets up lazy, cached providers
 * for the model and the presenter. The model comes from StoreCouponAreaModel_Factory, fed with the
 * repository manager, Gson and Application from AppComponent. The presenter takes that model, the
 * view and four more AppComponent services. Both builder setters must be called before build, and
 * inject then places the presenter into the activity's mPresenter field.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.StoreCouponAreaContract;
import com.calmeno.clb.mvp.model.StoreCouponAreaModel;
import com.calmeno.clb.mvp.model.StoreCouponAreaModel_Factory;
import com.calmeno.clb.mvp.presenter.StoreCouponAreaPresenter;
import com.calmeno.clb.mvp.ui.activity.StoreCouponAreaActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Serves only as the holder of the static builder() entry point, and the private constructor stops
 * anyone creating an instance.
 */
public final class DaggerStoreCouponAreaComponent {
  private DaggerStoreCouponAreaComponent() {
  }

  public static StoreCouponAreaComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements StoreCouponAreaComponent.Builder {
    private StoreCouponAreaContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(StoreCouponAreaContract.View view) {
      // A null view fails here at once with a NullPointerException, so the error points at the
      // caller and not at a later provider call.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StoreCouponAreaComponent build() {
      // If either setter was never called, build throws an IllegalStateException that names the
      // missing type. Because the view is checked first, a builder missing both values reports the
      // view.
      Preconditions.checkBuilderRequirement(view, StoreCouponAreaContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StoreCouponAreaComponentImpl(view, appComponent);
    }
  }

  private static final class StoreCouponAreaComponentImpl implements StoreCouponAreaComponent {
    private Provider<StoreCouponAreaModel> storeCouponAreaModelProvider;

    private Provider<StoreCouponAreaPresenter> storeCouponAreaPresenterProvider;

    private StoreCouponAreaComponentImpl(StoreCouponAreaContract.View viewParam, AppComponent appComponentParam) {
      initialize(viewParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StoreCouponAreaContract.View viewParam, final AppComponent appComponentParam) {
      // DoubleCheck makes the factory run only on the first get() and returns that same model on
      // every later call. The three AppComponent getters are not called until then, so a null from
      // any of them throws at the first presenter request and not during build.
      this.storeCouponAreaModelProvider = DoubleCheck.provider(StoreCouponAreaModel_Factory.create(() -> Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()), () -> Preconditions.checkNotNullFromComponent(appComponentParam.gson()), () -> Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The lambda reads storeCouponAreaModelProvider when get() runs, not when it is created. The
      // first presenter request therefore also builds the model, and the presenter is cached for
      // the life of this component.
      this.storeCouponAreaPresenterProvider = DoubleCheck.provider(() -> new StoreCouponAreaPresenter(storeCouponAreaModelProvider.get(),
          viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(StoreCouponAreaActivity activity) {
      injectStoreCouponAreaActivity(activity);
    }

    private StoreCouponAreaActivity injectStoreCouponAreaActivity(StoreCouponAreaActivity instance) {
      // Because the presenter provider is memoized, calling inject again on the same component
      // hands every activity the same presenter instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, storeCouponAreaPresenterProvider.get());
      return instance;
    }
  }
}
