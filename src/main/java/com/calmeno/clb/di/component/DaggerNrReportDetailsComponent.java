/*
 * Wires the report details activity to an NrReportDetailsPresenter backed by a NursingReportModel.
 * The builder requires a view and the AppComponent. The component's constructor sets up two cached
 * providers: one builds the model from the repository manager, Gson and the application, and the
 * other builds the presenter from that model, the view and four services. inject() builds both on
 * first use and assigns the presenter to the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NrReportDetailsContract;
import com.calmeno.clb.mvp.model.NursingReportModel;
import com.calmeno.clb.mvp.presenter.NrReportDetailsPresenter;
import com.calmeno.clb.mvp.ui.activity.NrReportDetailsActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerNrReportDetailsComponent {
  private DaggerNrReportDetailsComponent() {
  }

  public static NrReportDetailsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NrReportDetailsComponent.Builder {
    private NrReportDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NrReportDetailsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NrReportDetailsComponent build() {
      Preconditions.checkBuilderRequirement(view, NrReportDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Reached only after both setters have run, since each builder check throws
      // IllegalStateException if its value is still null.
      return new NrReportDetailsComponentImpl(appComponent, view);
    }
  }

  private static final class NrReportDetailsComponentImpl implements NrReportDetailsComponent {
    private Provider<NursingReportModel> nrReportDetailsModelProvider;

    private Provider<NrReportDetailsPresenter> nrReportDetailsPresenterProvider;

    /**
     * Sets up the providers directly in the constructor; the lambdas capture the two parameters
     * and run only when a provider is first asked.
     */
    private NrReportDetailsComponentImpl(final AppComponent appComponentParam, final NrReportDetailsContract.View viewParam) {
      // Cached per component, so the details screen gets its own NursingReportModel, separate from
      // any model another component creates.
      this.nrReportDetailsModelProvider = DoubleCheck.provider(() -> new NursingReportModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Takes the cached model and is cached itself, so further inject() calls on this component
      // reuse the same presenter.
      this.nrReportDetailsPresenterProvider = DoubleCheck.provider(() -> new NrReportDetailsPresenter(
          nrReportDetailsModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NrReportDetailsActivity target) {
      // The first get() builds the model and then the presenter; a null service from AppComponent
      // throws NullPointerException here.
      BaseActivity_MembersInjector.injectMPresenter(target, nrReportDetailsPresenterProvider.get());
    }
  }
}
