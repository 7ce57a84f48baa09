/*
 * Supplies a NewStockStoreHomeFragment with its presenter and builds the model behind it. Builder
 * collects a non-null view and AppComponent, and build() refuses to continue unless both were
 * given. Inside the component, two memoized providers produce one model and one presenter per
 * component. The presenter is created with only the model and view, and its remaining dependencies
 * are set on its fields afterwards.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewStockStoreHomeContract;
import com.calmeno.clb.mvp.model.NewStockStoreHomeModel;
import com.calmeno.clb.mvp.model.NewStockStoreHomeModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStockStoreHomePresenter;
import com.calmeno.clb.mvp.presenter.NewStockStoreHomePresenter_MembersInjector;
import com.calmeno.clb.mvp.ui.fragment.NewStockStoreHomeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewStockStoreHomeComponent {
  /**
   * Not meant to be instantiated; builder() is the entry point.
   */
  private DaggerNewStockStoreHomeComponent() {
  }

  public static NewStockStoreHomeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Stores the view and AppComponent for build(). A null argument to either setter fails right
   * there through checkNotNull.
   */
  private static final class Builder implements NewStockStoreHomeComponent.Builder {
    private NewStockStoreHomeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewStockStoreHomeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewStockStoreHomeComponent build() {
      // build() throws IllegalStateException naming the type that was never set, so calling order
      // is setters first, then build().
      Preconditions.checkBuilderRequirement(view, NewStockStoreHomeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewStockStoreHomeComponentImpl(appComponent, view);
    }
  }

  /**
   * Holds lazily created, per-component singletons for the model and presenter. Nothing is built
   * until inject() first asks for the presenter.
   */
  private static final class NewStockStoreHomeComponentImpl implements NewStockStoreHomeComponent {
    private Provider<NewStockStoreHomeModel> newStockStoreHomeModelProvider;

    private Provider<NewStockStoreHomePresenter> newStockStoreHomePresenterProvider;

    private NewStockStoreHomeComponentImpl(AppComponent appComponentParam,
        NewStockStoreHomeContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewStockStoreHomeContract.View viewParam) {
      // The lambda runs at most once per component. Gson and Application are injected into fields
      // after construction, so they are not yet set while the model's constructor runs.
      this.newStockStoreHomeModelProvider = DoubleCheck.provider(() -> {
        NewStockStoreHomeModel model = new NewStockStoreHomeModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        NewStockStoreHomeModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewStockStoreHomeModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // The presenter reads the model provider when its own lambda runs. Model creation therefore
      // happens during the first presenter request, not during initialize().
      this.newStockStoreHomePresenterProvider = DoubleCheck.provider(() -> {
        NewStockStoreHomePresenter presenter = new NewStockStoreHomePresenter(newStockStoreHomeModelProvider.get(), viewParam);
        // The error handler, app manager, image loader and application go into fields after the
        // constructor has run. Code in the presenter's constructor sees them unset. A null from
        // AppComponent makes checkNotNullFromComponent throw here.
        NewStockStoreHomePresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()));
        NewStockStoreHomePresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.appManager()));
        NewStockStoreHomePresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()));
        NewStockStoreHomePresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return presenter;
      });
    }

    @Override
    public void inject(NewStockStoreHomeFragment fragment) {
      injectNewStockStoreHomeFragment(fragment);
    }

    private NewStockStoreHomeFragment injectNewStockStoreHomeFragment(NewStockStoreHomeFragment instance) {
      // The presenter is memoized, so injecting several fragments through one component gives them
      // all the same presenter and model.
      BaseFragment_MembersInjector.injectMPresenter(instance, newStockStoreHomePresenterProvider.get());
      return instance;
    }
  }
}
