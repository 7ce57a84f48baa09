/*
 * Provides PDFViewActivity with a PDFViewPresenter. The Builder takes a View and an AppComponent,
 * and build() passes them to an implementation holding two cached providers. The model is
 * constructed from the repository manager and then has Gson and Application set on it. The
 * presenter combines that model with the View and the error handler, application, image loader and
 * app manager.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.PDFViewContract;
import com.calmeno.clb.mvp.model.PDFViewModel;
import com.calmeno.clb.mvp.model.PDFViewModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.PDFViewPresenter;
import com.calmeno.clb.mvp.ui.activity.PDFViewActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerPDFViewComponent {
  private DaggerPDFViewComponent() {
  }

  /**
   * Each call starts a fresh, independent component.
   */
  public static PDFViewComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements PDFViewComponent.Builder {
    private PDFViewContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PDFViewContract.View view) {
      // Throws NullPointerException on a null View.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PDFViewComponent build() {
      // build() stops with IllegalStateException if either required input was never set.
      Preconditions.checkBuilderRequirement(view, PDFViewContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PDFViewComponentImpl(appComponent, view);
    }
  }

  private static final class PDFViewComponentImpl implements PDFViewComponent {
    private Provider<PDFViewModel> pDFViewModelProvider;

    private Provider<PDFViewPresenter> pDFViewPresenterProvider;

    private PDFViewComponentImpl(AppComponent appComponentParam, PDFViewContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final PDFViewContract.View viewParam) {
      // Built lazily on the first get() and cached by DoubleCheck. A null repository manager, Gson
      // or Application makes that first get() throw NullPointerException.
      this.pDFViewModelProvider = DoubleCheck.provider(() -> {
        PDFViewModel model = new PDFViewModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        PDFViewModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        PDFViewModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // This lambda reads pDFViewModelProvider, which is assigned just above, so the model exists
      // before the presenter is constructed.
      this.pDFViewPresenterProvider = DoubleCheck.provider(() -> new PDFViewPresenter(
          pDFViewModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(PDFViewActivity activity) {
      injectPDFViewActivity(activity);
    }

    private PDFViewActivity injectPDFViewActivity(PDFViewActivity instance) {
      // The first call creates the model and the presenter, and later calls reuse them.
      BaseActivity_MembersInjector.injectMPresenter(instance, pDFViewPresenterProvider.get());
      return instance;
    }
  }
}
