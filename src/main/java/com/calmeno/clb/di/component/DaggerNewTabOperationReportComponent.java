/*
 * Provides the operation report screen's presenter to a NewTabOperationReportFragment through
 * Dagger. The builder takes a view and the AppComponent, and the component creates a model from
 * the repository manager, Gson and application. It creates a presenter from that model, the view,
 * the error handler, application, image loader and app manager. Both are memoized, so one
 * component injects one shared presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewTabOperationReportContract;
import com.calmeno.clb.mvp.model.NewTabOperationReportModel;
import com.calmeno.clb.mvp.presenter.NewTabOperationReportPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewTabOperationReportFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewTabOperationReportComponent {
  private DaggerNewTabOperationReportComponent() {
  }

  public static NewTabOperationReportComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewTabOperationReportComponent.Builder {
    private NewTabOperationReportContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewTabOperationReportContract.View view) {
      // Throws NullPointerException for a null view rather than storing it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewTabOperationReportComponent build() {
      // IllegalStateException if view or appComponent is still unset; the view check runs first.
      Preconditions.checkBuilderRequirement(view, NewTabOperationReportContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewTabOperationReportComponentImpl(appComponent, view);
    }
  }

  private static final class NewTabOperationReportComponentImpl implements NewTabOperationReportComponent {
    private final AppComponent appComponent;

    private final NewTabOperationReportContract.View view;

    private Provider<NewTabOperationReportModel> newTabOperationReportModelProvider;

    private Provider<NewTabOperationReportPresenter> newTabOperationReportPresenterProvider;

    private NewTabOperationReportComponentImpl(AppComponent appComponentParam,
        NewTabOperationReportContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewTabOperationReportContract.View viewParam) {
      // Memoizing provider: the model is built on first demand, and any AppComponent dependency
      // that comes back null throws before construction.
      this.newTabOperationReportModelProvider = DoubleCheck.provider(() -> new NewTabOperationReportModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter's first argument comes from the model provider, which ties it to the single
      // cached model.
      this.newTabOperationReportPresenterProvider = DoubleCheck.provider(() -> new NewTabOperationReportPresenter(
          newTabOperationReportModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewTabOperationReportFragment fragment) {
      injectNewTabOperationReportFragment(fragment);
    }

    private NewTabOperationReportFragment injectNewTabOperationReportFragment(NewTabOperationReportFragment instance) {
      // The first call here creates both objects; subsequent calls on this component reuse them.
      BaseFragment_MembersInjector.injectMPresenter(instance, newTabOperationReportPresenterProvider.get());
      return instance;
    }
  }
}
