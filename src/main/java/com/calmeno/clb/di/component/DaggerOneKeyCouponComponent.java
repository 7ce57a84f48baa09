/*
 * Assembles OneKeyCouponActivity's presenter from a View and an AppComponent set on a Builder. The
 * model is constructed directly from the repository manager, Gson and Application. The presenter
 * gets that model, the View, and the error handler, application, image loader and app manager.
 * Both are held in cached providers, so they are built on the first inject() call and reused for
 * any later one on the same component.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.OneKeyCouponContract;
import com.calmeno.clb.mvp.model.OneKeyCouponModel;
import com.calmeno.clb.mvp.presenter.OneKeyCouponPresenter;
import com.calmeno.clb.mvp.ui.activity.OneKeyCouponActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerOneKeyCouponComponent {
  private DaggerOneKeyCouponComponent() {
  }

  public static OneKeyCouponComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements OneKeyCouponComponent.Builder {
    private OneKeyCouponContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(OneKeyCouponContract.View view) {
      // Throws NullPointerException here if view is null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OneKeyCouponComponent build() {
      // build() throws IllegalStateException unless both the View and the AppComponent have been
      // set.
      Preconditions.checkBuilderRequirement(view, OneKeyCouponContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OneKeyCouponComponentImpl(appComponent, view);
    }
  }

  private static final class OneKeyCouponComponentImpl implements OneKeyCouponComponent {
    private final AppComponent appComponent;

    private final OneKeyCouponContract.View view;

    private Provider<OneKeyCouponModel> oneKeyCouponModelProvider;

    private Provider<OneKeyCouponPresenter> oneKeyCouponPresenterProvider;

    private OneKeyCouponComponentImpl(AppComponent appComponentParam,
        OneKeyCouponContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final OneKeyCouponContract.View viewParam) {
      // Runs once, lazily, on the first get(). Each of the three AppComponent services is checked,
      // and a null one throws NullPointerException.
      this.oneKeyCouponModelProvider = DoubleCheck.provider(() -> new OneKeyCouponModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Presenter construction pulls the model provider first, so a failure while building the
      // model surfaces here. The application service is fetched again for the presenter.
      this.oneKeyCouponPresenterProvider = DoubleCheck.provider(() -> new OneKeyCouponPresenter(
          oneKeyCouponModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(OneKeyCouponActivity activity) {
      injectOneKeyCouponActivity(activity);
    }

    private OneKeyCouponActivity injectOneKeyCouponActivity(OneKeyCouponActivity instance) {
      // Stores the cached presenter into the activity's mPresenter field.
      BaseActivity_MembersInjector.injectMPresenter(instance, oneKeyCouponPresenterProvider.get());
      return instance;
    }
  }
}
