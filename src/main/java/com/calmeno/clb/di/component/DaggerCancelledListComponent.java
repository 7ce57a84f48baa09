/*
 * Builds the cancelled-list screen's objects and injects the finished presenter into a
 * CancelledListActivity. A caller gives the Builder a CancelledListModule and an AppComponent, and
 * build() checks both before it creates the component. initialize only sets up four memoized
 * providers. The first inject pulls the presenter, which pulls the contract model, the module's
 * view and four app-wide services. The contract model comes from a CancelledListModel made from
 * the AppComponent's repository manager, Gson and application.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.CancelledListModule;
import com.calmeno.clb.mvp.contract.CancelledListContract;
import com.calmeno.clb.mvp.model.CancelledListModel;
import com.calmeno.clb.mvp.presenter.CancelledListPresenter;
import com.calmeno.clb.mvp.ui.activity.CancelledListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerCancelledListComponent {
  /**
   * Private, so a component is reached only through the static builder() method.
   */
  private DaggerCancelledListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CancelledListModule cancelledListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder cancelledListModule(CancelledListModule cancelledListModule) {
      // A null module fails here with NullPointerException, at the setter rather than later in
      // build().
      this.cancelledListModule = Preconditions.checkNotNull(cancelledListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CancelledListComponent build() {
      // Each check throws IllegalStateException when its setter was never called; the module is
      // checked first, so when both are missing the module is the one reported.
      Preconditions.checkBuilderRequirement(cancelledListModule, CancelledListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CancelledListComponentImpl(cancelledListModule, appComponent);
    }
  }

  private static final class CancelledListComponentImpl implements CancelledListComponent {
    /**
     * Every provider field in this component is wrapped by DoubleCheck, so each object is created
     * at most once and later get() calls return that same instance.
     */
    private Provider<CancelledListModel> cancelledListModelProvider;

    private Provider<CancelledListContract.Model> provideCancelledListModelProvider;

    private Provider<CancelledListContract.View> provideCancelledListViewProvider;

    private Provider<CancelledListPresenter> cancelledListPresenterProvider;

    private CancelledListComponentImpl(CancelledListModule cancelledListModuleParam, AppComponent appComponentParam) {
      initialize(cancelledListModuleParam, appComponentParam);
    }

    /**
     * The lambdas read the provider fields when they run, not when they are assigned, so all four
     * fields must be set before the first get(); the constructor finishes this before inject can
     * be called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CancelledListModule cancelledListModuleParam, final AppComponent appComponentParam) {
      this.cancelledListModelProvider = DoubleCheck.provider(() -> new CancelledListModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The module receives the single CancelledListModel and chooses what to return as the
      // contract model; a null result fails with NullPointerException.
      this.provideCancelledListModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(cancelledListModuleParam.provideCancelledListModel(cancelledListModelProvider.get())));
      this.provideCancelledListViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(cancelledListModuleParam.provideCancelledListView()));
      this.cancelledListPresenterProvider = DoubleCheck.provider(() -> new CancelledListPresenter(provideCancelledListModelProvider.get(),
          provideCancelledListViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(CancelledListActivity activity) {
      injectCancelledListActivity(activity);
    }

    private CancelledListActivity injectCancelledListActivity(CancelledListActivity instance) {
      // Two inject calls on one component, for example for two activity instances, receive the
      // same presenter; a separate presenter needs a separate component from builder().
      BaseActivity_MembersInjector.injectMPresenter(instance, cancelledListPresenterProvider.get());
      return instance;
    }
  }
}
