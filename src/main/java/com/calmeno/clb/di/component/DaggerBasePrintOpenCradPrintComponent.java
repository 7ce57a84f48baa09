/*
 * Builds the dependencies of BasePrintOpenCradPrintFragment. The builder records the view and the
 * AppComponent, build() verifies both, and the resulting component holds lazy DoubleCheck
 * providers for a model and a presenter. The first inject resolves the model, then the presenter
 * that wraps it, and the presenter is handed to the fragment. After that, the same presenter
 * instance is returned for as long as this component is kept.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.BasePrintOpenCradPrintContract;
import com.calmeno.clb.mvp.model.BasePrintOpenCradPrintModel;
import com.calmeno.clb.mvp.presenter.BasePrintOpenCradPrintPresenter;
import com.calmeno.clb.mvp.ui.fragment.BasePrintOpenCradPrintFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerBasePrintOpenCradPrintComponent {
  private DaggerBasePrintOpenCradPrintComponent() {
  }

  /**
   * The static entry point. Every component instance is created through the builder this returns.
   */
  public static BasePrintOpenCradPrintComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements BasePrintOpenCradPrintComponent.Builder {
    private BasePrintOpenCradPrintContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BasePrintOpenCradPrintContract.View view) {
      // Fails fast with NullPointerException on a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BasePrintOpenCradPrintComponent build() {
      // Throws IllegalStateException when view(...) or appComponent(...) was not called before
      // build().
      Preconditions.checkBuilderRequirement(view, BasePrintOpenCradPrintContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BasePrintOpenCradPrintComponentImpl(appComponent, view);
    }
  }

  private static final class BasePrintOpenCradPrintComponentImpl implements BasePrintOpenCradPrintComponent {
    private final AppComponent appComponent;

    private final BasePrintOpenCradPrintContract.View view;

    private Provider<BasePrintOpenCradPrintModel> basePrintOpenCradPrintModelProvider;

    private Provider<BasePrintOpenCradPrintPresenter> basePrintOpenCradPrintPresenterProvider;

    private BasePrintOpenCradPrintComponentImpl(AppComponent appComponentParam,
        BasePrintOpenCradPrintContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final BasePrintOpenCradPrintContract.View viewParam) {
      // The model needs repositoryManager, gson and application from AppComponent. These are
      // fetched only when the first get() runs, and a null from any of them throws
      // NullPointerException.
      this.basePrintOpenCradPrintModelProvider = DoubleCheck.provider(() -> new BasePrintOpenCradPrintModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The model provider is looked up through the field each time this lambda runs, which is
      // once per component, so field order only matters before the first inject. The view is the
      // one given to the builder.
      this.basePrintOpenCradPrintPresenterProvider = DoubleCheck.provider(() -> new BasePrintOpenCradPrintPresenter(
          basePrintOpenCradPrintModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(BasePrintOpenCradPrintFragment fragment) {
      injectBasePrintOpenCradPrintFragment(fragment);
    }

    private BasePrintOpenCradPrintFragment injectBasePrintOpenCradPrintFragment(BasePrintOpenCradPrintFragment instance) {
      // For example, two inject calls on one component create exactly one model and one presenter,
      // and both fragments receive that presenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, basePrintOpenCradPrintPresenterProvider.get());
      return instance;
    }
  }
}
