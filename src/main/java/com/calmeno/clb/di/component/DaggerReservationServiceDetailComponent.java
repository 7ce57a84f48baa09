/*
 * Injects presenters into seven activity types from one component built with a
 * ReservationServiceDetailContract.View and the AppComponent. A single
 * ReservationServiceDetailModel, cached for the component's lifetime, backs every presenter.
 * ReservationServiceActivity, ReservationServiceDetailActivity and NrAddReportActivity all receive
 * the one cached ReservationServiceDetailPresenter. Injecting several of them through one
 * component therefore makes them share that presenter object. The other four activity types get a
 * new presenter of their own type on each inject call, each bound to the view given to the
 * builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.ReservationServiceDetailContract;
import com.calmeno.clb.mvp.model.ReservationServiceDetailModel;
import com.calmeno.clb.mvp.presenter.ReservationServiceDetailPresenter;
import com.calmeno.clb.mvp.presenter.NewInspectItemPresenter;
import com.calmeno.clb.mvp.presenter.NrProjectInspectionPresenter;
import com.calmeno.clb.mvp.presenter.RsEditActivityPresenter;
import com.calmeno.clb.mvp.presenter.RsAddPresenter;
import com.calmeno.clb.mvp.ui.activity.ReservationServiceActivity;
import com.calmeno.clb.mvp.ui.activity.ReservationServiceDetailActivity;
import com.calmeno.clb.mvp.ui.activity.RsAddActivity;
import com.calmeno.clb.mvp.ui.activity.RsEditActivity;
import com.calmeno.clb.mvp.ui.activity.NrAddReportActivity;
import com.calmeno.clb.mvp.ui.activity.NewInspectItemActivity;
import com.calmeno.clb.mvp.ui.activity.NrProjectInspectionActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerReservationServiceDetailComponent {
  private DaggerReservationServiceDetailComponent() {
  }

  /**
   * Callers must supply view and appComponent before build.
   */
  public static ReservationServiceDetailComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ReservationServiceDetailComponent.Builder {
    private ReservationServiceDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ReservationServiceDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ReservationServiceDetailComponent build() {
      // Each check throws IllegalStateException when its setter was skipped.
      Preconditions.checkBuilderRequirement(view, ReservationServiceDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ReservationServiceDetailComponentImpl(appComponent, view);
    }
  }

  private static final class ReservationServiceDetailComponentImpl implements ReservationServiceDetailComponent {
    /**
     * This model provider is shared by every inject method, and the model is created once, on
     * first use.
     */
    private Provider<ReservationServiceDetailModel> reservationServiceDetailModelProvider;

    /**
     * Holds one presenter object per component, used for three of the activity types.
     */
    private Provider<ReservationServiceDetailPresenter> reservationServiceDetailPresenterProvider;

    private final AppComponent appComponent;

    private final ReservationServiceDetailContract.View view;

    /**
     * The providers are set up directly in the constructor. The lambdas read the parameters, which
     * are the same objects later stored in the fields.
     */
    private ReservationServiceDetailComponentImpl(final AppComponent appComponentParam, final ReservationServiceDetailContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // The first get builds the model from the repository manager, Gson and application. A null
      // from any of them throws NullPointerException at that point.
      this.reservationServiceDetailModelProvider = DoubleCheck.provider(() -> new ReservationServiceDetailModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      this.reservationServiceDetailPresenterProvider = DoubleCheck.provider(() -> new ReservationServiceDetailPresenter(
          reservationServiceDetailModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(ReservationServiceActivity target) {
      // Shares the cached presenter with ReservationServiceDetailActivity and NrAddReportActivity.
      BaseActivity_MembersInjector.injectMPresenter(target, reservationServiceDetailPresenterProvider.get());
    }

    @Override
    public void inject(ReservationServiceDetailActivity target) {
      BaseActivity_MembersInjector.injectMPresenter(target, reservationServiceDetailPresenterProvider.get());
    }

    @Override
    public void inject(RsAddActivity target) {
      // Creates a new RsAddPresenter per call. It is built from the shared model, the builder's
      // view and AppComponent services read through the stored fields.
      BaseActivity_MembersInjector.injectMPresenter(target, new RsAddPresenter(
          reservationServiceDetailModelProvider.get(), view,
          Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponent.application()),
          Preconditions.checkNotNullFromComponent(appComponent.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponent.appManager())));
    }

    @Override
    public void inject(RsEditActivity target) {
      // Follows the same pattern as RsAddActivity: a new presenter per call, over the shared
      // model.
      BaseActivity_MembersInjector.injectMPresenter(target, new RsEditActivityPresenter(
          reservationServiceDetailModelProvider.get(), view,
          Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponent.application()),
          Preconditions.checkNotNullFromComponent(appComponent.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponent.appManager())));
    }

    @Override
    public void inject(NrAddReportActivity target) {
      // Receives the same presenter instance as ReservationServiceActivity.
      BaseActivity_MembersInjector.injectMPresenter(target, reservationServiceDetailPresenterProvider.get());
    }

    @Override
    public void inject(NewInspectItemActivity target) {
      // Creates a new presenter per inject. Two injects of this activity type receive different
      // presenter objects but the same model.
      BaseActivity_MembersInjector.injectMPresenter(target, new NewInspectItemPresenter(
          reservationServiceDetailModelProvider.get(), view,
          Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponent.application()),
          Preconditions.checkNotNullFromComponent(appComponent.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponent.appManager())));
    }

    @Override
    public void inject(NrProjectInspectionActivity target) {
      // Likewise creates a fresh NrProjectInspectionPresenter each time, sharing only the model.
      BaseActivity_MembersInjector.injectMPresenter(target, new NrProjectInspectionPresenter(
          reservationServiceDetailModelProvider.get(), view,
          Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponent.application()),
          Preconditions.checkNotNullFromComponent(appComponent.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponent.appManager())));
    }
  }
}
