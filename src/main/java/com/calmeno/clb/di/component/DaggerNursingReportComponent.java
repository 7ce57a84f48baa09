/*
 * Wires the nursing report activity to a NursingReportPresenter backed by a NursingReportModel. A
 * builder collects the view and the AppComponent and refuses to build without both. The component
 * creates two cached providers in its constructor. The model comes from the repository manager,
 * Gson and the application, and the presenter comes from that model, the view and four services.
 * Nothing is built until inject() first asks for the presenter.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NursingReportContract;
import com.calmeno.clb.mvp.model.NursingReportModel;
import com.calmeno.clb.mvp.presenter.NursingReportPresenter;
import com.calmeno.clb.mvp.ui.activity.NursingReportActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerNursingReportComponent {
  private DaggerNursingReportComponent() {
  }

  public static NursingReportComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NursingReportComponent.Builder {
    private NursingReportContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NursingReportContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NursingReportComponent build() {
      Preconditions.checkBuilderRequirement(view, NursingReportContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Both builder checks above pass only if view() and appComponent() were each called with a
      // non-null value.
      return new NursingReportComponentImpl(appComponent, view);
    }
  }

  private static final class NursingReportComponentImpl implements NursingReportComponent {
    private Provider<NursingReportModel> nursingReportModelProvider;

    private Provider<NursingReportPresenter> nursingReportPresenterProvider;

    private NursingReportComponentImpl(final AppComponent appComponentParam, final NursingReportContract.View viewParam) {
      // Lazily builds one model per component and returns that same instance on every later get().
      this.nursingReportModelProvider = DoubleCheck.provider(() -> new NursingReportModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Receives the cached model, so the model and presenter are paired one to one within a
      // component; the presenter is cached as well.
      this.nursingReportPresenterProvider = DoubleCheck.provider(() -> new NursingReportPresenter(
          nursingReportModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NursingReportActivity target) {
      // This get() triggers construction on the first inject(); later calls assign the same cached
      // presenter.
      BaseActivity_MembersInjector.injectMPresenter(target, nursingReportPresenterProvider.get());
    }
  }
}
