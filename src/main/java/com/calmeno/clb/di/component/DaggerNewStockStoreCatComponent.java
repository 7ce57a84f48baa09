/*
 * Supplies presenters to two fragments, NewStockStoreCatFragment and StoreCatUseFragment, from one
 * shared model. The builder takes a view and an AppComponent. The component stores both, because
 * the StoreCatUseFragment path reads them directly. The model is built lazily in two steps: a
 * constructor that takes the repository manager, then member injection of gson and application.
 * NewStockStoreCatFragment receives a memoized presenter. StoreCatUseFragment gets a new presenter
 * on every inject call, built over the same cached model.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewStockStoreCatContract;
import com.calmeno.clb.mvp.model.NewStockStoreCatModel;
import com.calmeno.clb.mvp.model.NewStockStoreCatModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStockStoreCatPresenter;
import com.calmeno.clb.mvp.presenter.StoreCatUsePresenter;
import com.calmeno.clb.mvp.ui.fragment.NewStockStoreCatFragment;
import com.calmeno.clb.mvp.ui.fragment.StoreCatUseFragment;
import com.calmeno.clb.mvp.ui.fragment.StoreCatUseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewStockStoreCatComponent {
  private DaggerNewStockStoreCatComponent() {
  }

  public static NewStockStoreCatComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewStockStoreCatComponent.Builder {
    private NewStockStoreCatContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewStockStoreCatContract.View view) {
      // Rejects null with NullPointerException at the setter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewStockStoreCatComponent build() {
      // build throws IllegalStateException unless both the view and the AppComponent have been
      // supplied.
      Preconditions.checkBuilderRequirement(view, NewStockStoreCatContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewStockStoreCatComponentImpl(appComponent, view);
    }
  }

  private static final class NewStockStoreCatComponentImpl implements NewStockStoreCatComponent {
    private Provider<NewStockStoreCatModel> newStockStoreCatModelProvider;

    private Provider<NewStockStoreCatPresenter> newStockStoreCatPresenterProvider;

    private final AppComponent appComponent;

    private final NewStockStoreCatContract.View view;

    private NewStockStoreCatComponentImpl(AppComponent appComponentParam,
        NewStockStoreCatContract.View viewParam) {
      // These fields must be set because inject(StoreCatUseFragment) reads view and appComponent
      // directly rather than through the captured parameters.
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewStockStoreCatContract.View viewParam) {
      // Runs once, on the first get(). The model is created with only the repository manager, and
      // gson and application are assigned immediately afterwards, before the model is returned or
      // cached.
      this.newStockStoreCatModelProvider = DoubleCheck.provider(() -> {
        NewStockStoreCatModel model = new NewStockStoreCatModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        NewStockStoreCatModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewStockStoreCatModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // Memoized: every inject(NewStockStoreCatFragment) on this component gets this one
      // presenter, built on the shared cached model.
      this.newStockStoreCatPresenterProvider = DoubleCheck.provider(() -> new NewStockStoreCatPresenter(
          newStockStoreCatModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewStockStoreCatFragment fragment) {
      injectNewStockStoreCatFragment(fragment);
    }

    @Override
    public void inject(StoreCatUseFragment fragment) {
      // The provider given to the members injector is a plain lambda without DoubleCheck. Each
      // call therefore builds a fresh StoreCatUsePresenter, but every one of them receives the
      // same cached model that NewStockStoreCatFragment's presenter uses.
      StoreCatUseFragment_MembersInjector.create(() -> new StoreCatUsePresenter(newStockStoreCatModelProvider.get(), view,
          appComponent.rxErrorHandler(), appComponent.application(), appComponent.imageLoader(), appComponent.appManager()))
          .injectMembers(fragment);
    }

    private NewStockStoreCatFragment injectNewStockStoreCatFragment(NewStockStoreCatFragment instance) {
      // Uses the fragment members injector to set mPresenter to the cached presenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, newStockStoreCatPresenterProvider.get());
      return instance;
    }
  }
}
