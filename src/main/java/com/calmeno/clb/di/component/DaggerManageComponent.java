/*
 * Gives ManageFragment its presenter through a builder that takes the fragment's view and the
 * AppComponent. The implementation keeps both inputs and creates two memoized providers. The model
 * takes the repository manager, Gson and Application through its constructor. The presenter takes
 * that model, the view, the error handler, Application, image loader and app manager. Both are
 * built on the first inject and reused after that.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.ManageContract;
import com.calmeno.clb.mvp.model.ManageModel;
import com.calmeno.clb.mvp.presenter.ManagePresenter;
import com.calmeno.clb.mvp.ui.fragment.ManageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerManageComponent {
  private DaggerManageComponent() {
  }

  /**
   * Returns a new builder per call, so every built component has its own graph.
   */
  public static ManageComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ManageComponent.Builder {
    private ManageContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ManageContract.View view) {
      // A null view throws NullPointerException here.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException here.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ManageComponent build() {
      // Both inputs are required; if either is missing, build throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, ManageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ManageComponentImpl(appComponent, view);
    }
  }

  private static final class ManageComponentImpl implements ManageComponent {
    /**
     * Keeps the builder inputs; the lambdas in initialize capture the parameters rather than these
     * fields.
     */
    private final AppComponent appComponent;

    private final ManageContract.View view;

    private Provider<ManageModel> manageModelProvider;

    private Provider<ManagePresenter> managePresenterProvider;

    private ManageComponentImpl(AppComponent appComponentParam,
        ManageContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ManageContract.View viewParam) {
      // The services are fetched from AppComponent only on the first get(); a null result throws
      // NullPointerException.
      this.manageModelProvider = DoubleCheck.provider(() -> new ManageModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter lambda reads manageModelProvider when it runs and so shares the single
      // cached model.
      this.managePresenterProvider = DoubleCheck.provider(() -> new ManagePresenter(
          manageModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(ManageFragment fragment) {
      injectManageFragment(fragment);
    }

    private ManageFragment injectManageFragment(ManageFragment instance) {
      // The first call creates the model and presenter, and repeated calls on one component give
      // every fragment the same presenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, managePresenterProvider.get());
      return instance;
    }
  }
}
