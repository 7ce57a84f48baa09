/*
 * Builds the commodity detail screen's presenter and injects it into a
 * NewStockStoreCommodityDetailActivity. Unlike the other components, this builder takes a
 * NewStockStoreCommodityDetailModule instead of a view, and the module's factories provide both
 * the contract-typed model and the view. A concrete model provider feeds the module's model
 * factory, and the presenter combines that result with the module's view and AppComponent
 * services. Every provider is wrapped in DoubleCheck, so each object is created at most once per
 * component, on the first inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.NewStockStoreCommodityDetailModule;
import com.calmeno.clb.di.module.NewStockStoreCommodityDetailModule_ProvideNewStockStoreCommodityDetailModelFactory;
import com.calmeno.clb.di.module.NewStockStoreCommodityDetailModule_ProvideNewStockStoreCommodityDetailViewFactory;
import com.calmeno.clb.mvp.contract.NewStockStoreCommodityDetailContract;
import com.calmeno.clb.mvp.model.NewStockStoreCommodityDetailModel;
import com.calmeno.clb.mvp.model.NewStockStoreCommodityDetailModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStockStoreCommodityDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.NewStockStoreCommodityDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerNewStockStoreCommodityDetailComponent {
  private DaggerNewStockStoreCommodityDetailComponent() {
  }

  /**
   * Returns the concrete public Builder; its constructor is private, so this method is the only
   * way to obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NewStockStoreCommodityDetailModule newStockStoreCommodityDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder newStockStoreCommodityDetailModule(
        NewStockStoreCommodityDetailModule newStockStoreCommodityDetailModule) {
      // A null module throws NullPointerException here, before build is reached.
      this.newStockStoreCommodityDetailModule = Preconditions.checkNotNull(newStockStoreCommodityDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NewStockStoreCommodityDetailComponent build() {
      // Both the module and the AppComponent are required; a missing one makes build throw
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(newStockStoreCommodityDetailModule, NewStockStoreCommodityDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewStockStoreCommodityDetailComponentImpl(newStockStoreCommodityDetailModule, appComponent);
    }
  }

  private static final class NewStockStoreCommodityDetailComponentImpl implements NewStockStoreCommodityDetailComponent {
    private Provider<NewStockStoreCommodityDetailModel> newStockStoreCommodityDetailModelProvider;

    private Provider<NewStockStoreCommodityDetailContract.Model> provideNewStockStoreCommodityDetailModelProvider;

    private Provider<NewStockStoreCommodityDetailContract.View> provideNewStockStoreCommodityDetailViewProvider;

    private Provider<NewStockStoreCommodityDetailPresenter> newStockStoreCommodityDetailPresenterProvider;

    private NewStockStoreCommodityDetailComponentImpl(
        NewStockStoreCommodityDetailModule newStockStoreCommodityDetailModuleParam,
        AppComponent appComponentParam) {
      // Neither input is kept in a field; the factories and lambdas set up in initialize hold on
      // to the module and the AppComponent.
      initialize(newStockStoreCommodityDetailModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final NewStockStoreCommodityDetailModule newStockStoreCommodityDetailModuleParam,
        final AppComponent appComponentParam) {
      // Runs on the first get() only. The model receives gson and application through its
      // constructor, and then member injection assigns them again after construction, fetching
      // each from the AppComponent a second time.
      this.newStockStoreCommodityDetailModelProvider = DoubleCheck.provider(() -> {
        NewStockStoreCommodityDetailModel model = new NewStockStoreCommodityDetailModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
            Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
            Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        NewStockStoreCommodityDetailModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewStockStoreCommodityDetailModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // The module factory receives both the module and the concrete model provider. DoubleCheck
      // caches whatever its first get() returns, so the presenter always sees the same contract
      // Model.
      this.provideNewStockStoreCommodityDetailModelProvider = DoubleCheck.provider(NewStockStoreCommodityDetailModule_ProvideNewStockStoreCommodityDetailModelFactory.create(newStockStoreCommodityDetailModuleParam, newStockStoreCommodityDetailModelProvider));
      // The view comes from the module, not from the builder; DoubleCheck asks the module's
      // factory for it at most once.
      this.provideNewStockStoreCommodityDetailViewProvider = DoubleCheck.provider(NewStockStoreCommodityDetailModule_ProvideNewStockStoreCommodityDetailViewFactory.create(newStockStoreCommodityDetailModuleParam));
      // The presenter's model and view both come from the module-backed providers, so changing
      // what the module returns changes what the presenter receives.
      this.newStockStoreCommodityDetailPresenterProvider = DoubleCheck.provider(() -> new NewStockStoreCommodityDetailPresenter(provideNewStockStoreCommodityDetailModelProvider.get(),
          provideNewStockStoreCommodityDetailViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewStockStoreCommodityDetailActivity activity) {
      injectNewStockStoreCommodityDetailActivity(activity);
    }

    private NewStockStoreCommodityDetailActivity injectNewStockStoreCommodityDetailActivity(
        NewStockStoreCommodityDetailActivity instance) {
      // The first call here creates, in order, the concrete model, the module-provided model and
      // view, and the presenter; later calls reuse the cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newStockStoreCommodityDetailPresenterProvider.get());
      return instance;
    }
  }
}
