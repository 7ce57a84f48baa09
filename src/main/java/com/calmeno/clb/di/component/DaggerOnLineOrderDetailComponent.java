/*
 * Wires an OnLineOrderDetailActivity to its presenter. A Builder takes an OnLineOrderDetailModule
 * and an AppComponent, and build() passes both to a private implementation that sets up a chain of
 * cached providers. The model is made from AppComponent services, the module turns it into the
 * contract Model and supplies the View, and the presenter combines these with four more
 * AppComponent services. Nothing is built until inject() first asks for the presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.OnLineOrderDetailModule;
import com.calmeno.clb.mvp.contract.OnLineOrderDetailContract;
import com.calmeno.clb.mvp.model.OnLineOrderDetailModel;
import com.calmeno.clb.mvp.presenter.OnLineOrderDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.OnLineOrderDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerOnLineOrderDetailComponent {
  private DaggerOnLineOrderDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OnLineOrderDetailModule onLineOrderDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder onLineOrderDetailModule(OnLineOrderDetailModule onLineOrderDetailModule) {
      // Rejects a null module at once with NullPointerException, instead of failing later at
      // build().
      this.onLineOrderDetailModule = Preconditions.checkNotNull(onLineOrderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OnLineOrderDetailComponent build() {
      // If either setter was never called, checkBuilderRequirement throws IllegalStateException
      // here and no component is created.
      Preconditions.checkBuilderRequirement(onLineOrderDetailModule, OnLineOrderDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OnLineOrderDetailComponentImpl(onLineOrderDetailModule, appComponent);
    }
  }

  private static final class OnLineOrderDetailComponentImpl implements OnLineOrderDetailComponent {
    private Provider<OnLineOrderDetailModel> onLineOrderDetailModelProvider;

    private Provider<OnLineOrderDetailContract.Model> provideOnLineOrderDetailModelProvider;

    private Provider<OnLineOrderDetailContract.View> provideOnLineOrderDetailViewProvider;

    private Provider<OnLineOrderDetailPresenter> onLineOrderDetailPresenterProvider;

    private OnLineOrderDetailComponentImpl(OnLineOrderDetailModule onLineOrderDetailModuleParam, AppComponent appComponentParam) {
      initialize(onLineOrderDetailModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OnLineOrderDetailModule onLineOrderDetailModuleParam, final AppComponent appComponentParam) {
      // DoubleCheck runs each lambda at most once, on the first get(), and returns the cached
      // instance after that. The AppComponent methods are therefore only called during injection,
      // and a null from any of them throws.
      this.onLineOrderDetailModelProvider = DoubleCheck.provider(() -> new OnLineOrderDetailModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // This lambda reads onLineOrderDetailModelProvider, so it is assigned after it. A null from
      // the module's provide method throws NullPointerException.
      this.provideOnLineOrderDetailModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(onLineOrderDetailModuleParam.provideOnLineOrderDetailModel(onLineOrderDetailModelProvider.get())));
      this.provideOnLineOrderDetailViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(onLineOrderDetailModuleParam.provideOnLineOrderDetailView()));
      this.onLineOrderDetailPresenterProvider = DoubleCheck.provider(() -> new OnLineOrderDetailPresenter(provideOnLineOrderDetailModelProvider.get(),
          provideOnLineOrderDetailViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(OnLineOrderDetailActivity activity) {
      injectOnLineOrderDetailActivity(activity);
    }

    private OnLineOrderDetailActivity injectOnLineOrderDetailActivity(OnLineOrderDetailActivity instance) {
      // The first call builds the model, the View and the presenter in turn. Every later inject
      // through this component sets the same cached presenter into the activity's mPresenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, onLineOrderDetailPresenterProvider.get());
      return instance;
    }
  }
}
