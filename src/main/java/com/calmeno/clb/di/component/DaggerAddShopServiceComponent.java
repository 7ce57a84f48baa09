/*
 * Builds the presenter for AddShopServiceActivity. A builder collects the
 * AddShopServiceContract.View and the AppComponent and refuses to build if either is missing. The
 * component lazily creates one AddShopServiceModel from the repository manager, Gson and
 * Application. It then creates one AddShopServicePresenter from that model, the view and the error
 * handler, Application, image loader and app manager. inject stores the presenter in the
 * activity's mPresenter field.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.AddShopServiceContract;
import com.calmeno.clb.mvp.model.AddShopServiceModel;
import com.calmeno.clb.mvp.presenter.AddShopServicePresenter;
import com.calmeno.clb.mvp.ui.activity.AddShopServiceActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerAddShopServiceComponent {
  private DaggerAddShopServiceComponent() {
  }

  public static AddShopServiceComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AddShopServiceComponent.Builder {
    private AddShopServiceContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AddShopServiceContract.View view) {
      // NullPointerException is thrown right here for a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddShopServiceComponent build() {
      // Throws IllegalStateException unless both view and appComponent were supplied.
      Preconditions.checkBuilderRequirement(view, AddShopServiceContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddShopServiceComponentImpl(appComponent, view);
    }
  }

  private static final class AddShopServiceComponentImpl implements AddShopServiceComponent {
    private final AppComponent appComponent;

    private final AddShopServiceContract.View view;

    private Provider<AddShopServiceModel> addShopServiceModelProvider;

    private Provider<AddShopServicePresenter> addShopServicePresenterProvider;

    private AddShopServiceComponentImpl(AppComponent appComponentParam,
        AddShopServiceContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final AddShopServiceContract.View viewParam) {
      // DoubleCheck memoizes the model: the first get() builds it and later calls return the same
      // object, and a null AppComponent dependency throws when the lambda runs.
      this.addShopServiceModelProvider = DoubleCheck.provider(() -> new AddShopServiceModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The model provider is consulted only when this lambda first runs, so the presenter is
      // created on the first inject with the shared cached model.
      this.addShopServicePresenterProvider = DoubleCheck.provider(() -> new AddShopServicePresenter(
          addShopServiceModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(AddShopServiceActivity activity) {
      injectAddShopServiceActivity(activity);
    }

    private AddShopServiceActivity injectAddShopServiceActivity(AddShopServiceActivity instance) {
      // Each inject on the same component reuses one cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, addShopServicePresenterProvider.get());
      return instance;
    }
  }
}
