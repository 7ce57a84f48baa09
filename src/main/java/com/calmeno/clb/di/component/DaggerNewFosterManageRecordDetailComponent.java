/*
 * Provides NewFosterManageRecordDetailActivity with its presenter. A builder enforces that a view
 * and an AppComponent were supplied. The component then holds only two memoized providers: the
 * model, built from AppComponent's repository manager, Gson and Application, and the presenter
 * built around that model. Construction is deferred to the first inject, and later injects through
 * the same component reuse the presenter.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewFosterManageRecordDetailContract;
import com.calmeno.clb.mvp.model.NewFosterManageRecordDetailModel;
import com.calmeno.clb.mvp.presenter.NewFosterManageRecordDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.NewFosterManageRecordDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewFosterManageRecordDetailComponent {
  private DaggerNewFosterManageRecordDetailComponent() {
  }

  /**
   * Each call yields a separate, empty builder.
   */
  public static NewFosterManageRecordDetailComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewFosterManageRecordDetailComponent.Builder {
    private NewFosterManageRecordDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewFosterManageRecordDetailContract.View view) {
      // A null view is rejected with NullPointerException at the setter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewFosterManageRecordDetailComponent build() {
      // Throws IllegalStateException when view() or appComponent() was never called; the view is
      // checked first.
      Preconditions.checkBuilderRequirement(view, NewFosterManageRecordDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewFosterManageRecordDetailComponentImpl(appComponent, view);
    }
  }

  private static final class NewFosterManageRecordDetailComponentImpl implements NewFosterManageRecordDetailComponent {
    private Provider<NewFosterManageRecordDetailModel> newFosterManageRecordDetailModelProvider;

    private Provider<NewFosterManageRecordDetailPresenter> newFosterManageRecordDetailPresenterProvider;

    /**
     * Neither parameter is stored as a field. Both are captured by the provider lambdas that
     * initialize creates.
     */
    private NewFosterManageRecordDetailComponentImpl(AppComponent appComponentParam, NewFosterManageRecordDetailContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final NewFosterManageRecordDetailContract.View viewParam) {
      // Built once per component on the first get(). A null from any of the three AppComponent
      // accessors throws at that point.
      this.newFosterManageRecordDetailModelProvider = DoubleCheck.provider(() -> new NewFosterManageRecordDetailModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter fetches the cached model through the provider assigned just above, so one
      // component always pairs one presenter with one model.
      this.newFosterManageRecordDetailPresenterProvider = DoubleCheck.provider(() -> new NewFosterManageRecordDetailPresenter(
          newFosterManageRecordDetailModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewFosterManageRecordDetailActivity activity) {
      injectNewFosterManageRecordDetailActivity(activity);
    }

    private NewFosterManageRecordDetailActivity injectNewFosterManageRecordDetailActivity(NewFosterManageRecordDetailActivity instance) {
      // The presenter request here is what starts the lazy construction; a second inject gets the
      // same instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, newFosterManageRecordDetailPresenterProvider.get());
      return instance;
    }
  }
}
