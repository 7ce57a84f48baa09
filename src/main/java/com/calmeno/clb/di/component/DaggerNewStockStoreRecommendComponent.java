/*
 * Builds a NewStockStoreRecommendFragment's presenter and the model it depends on from an
 * AppComponent and the fragment's view. Builder validates both inputs, and build() creates a
 * component that wires everything lazily. The model is built on the first presenter request and
 * reused afterwards. The presenter receives all of its dependencies through its constructor, and
 * inject() stores it in the fragment.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewStockStoreRecommendContract;
import com.calmeno.clb.mvp.model.NewStockStoreRecommendModel;
import com.calmeno.clb.mvp.model.NewStockStoreRecommendModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStockStoreRecommendPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewStockStoreRecommendFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewStockStoreRecommendComponent {
  /**
   * Private, so no instances exist; callers start from builder().
   */
  private DaggerNewStockStoreRecommendComponent() {
  }

  public static NewStockStoreRecommendComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter throws NullPointerException on null, and a later call to the same setter replaces
   * the earlier value.
   */
  private static final class Builder implements NewStockStoreRecommendComponent.Builder {
    private NewStockStoreRecommendContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewStockStoreRecommendContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewStockStoreRecommendComponent build() {
      // Missing setter calls are reported here as IllegalStateException, before any component is
      // created.
      Preconditions.checkBuilderRequirement(view, NewStockStoreRecommendContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewStockStoreRecommendComponentImpl(appComponent, view);
    }
  }

  /**
   * Its two providers are created in initialize() but produce nothing until get() is called.
   */
  private static final class NewStockStoreRecommendComponentImpl implements NewStockStoreRecommendComponent {
    private Provider<NewStockStoreRecommendModel> newStockStoreRecommendModelProvider;

    private Provider<NewStockStoreRecommendPresenter> newStockStoreRecommendPresenterProvider;

    private NewStockStoreRecommendComponentImpl(AppComponent appComponentParam,
        NewStockStoreRecommendContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewStockStoreRecommendContract.View viewParam) {
      // Memoized with DoubleCheck, so repeated get() calls return one model. Gson and Application
      // are assigned after the constructor, so the constructor can only use the repository
      // manager.
      this.newStockStoreRecommendModelProvider = DoubleCheck.provider(() -> {
        NewStockStoreRecommendModel model = new NewStockStoreRecommendModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        NewStockStoreRecommendModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewStockStoreRecommendModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // The presenter is built once per component with the shared model and view. The remaining
      // arguments must match the constructor's order: error handler, application, image loader,
      // app manager. Each one is checked for null from the AppComponent.
      this.newStockStoreRecommendPresenterProvider = DoubleCheck.provider(() -> new NewStockStoreRecommendPresenter(
          newStockStoreRecommendModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewStockStoreRecommendFragment fragment) {
      injectNewStockStoreRecommendFragment(fragment);
    }

    private NewStockStoreRecommendFragment injectNewStockStoreRecommendFragment(NewStockStoreRecommendFragment instance) {
      // Repeated inject() calls on one component hand out the same presenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, newStockStoreRecommendPresenterProvider.get());
      return instance;
    }
  }
}
