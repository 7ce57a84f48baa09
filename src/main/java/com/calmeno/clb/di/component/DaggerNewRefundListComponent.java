/*
 * Builds the dependency graph for the refund list screen and injects its presenter into a
 * NewRefundListActivity. Builder.build accepts a view and an AppComponent only after both have
 * been supplied. It passes them to the component, whose initialize stores two DoubleCheck
 * providers: one for the model and one for the presenter that wraps it. Creation waits for the
 * first inject; from then on, the cached presenter is returned on every call.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewRefundListContract;
import com.calmeno.clb.mvp.model.NewRefundListModel;
import com.calmeno.clb.mvp.presenter.NewRefundListPresenter;
import com.calmeno.clb.mvp.ui.activity.NewRefundListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewRefundListComponent {
  private DaggerNewRefundListComponent() {
  }

  public static NewRefundListComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewRefundListComponent.Builder {
    private NewRefundListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewRefundListContract.View view) {
      // checkNotNull throws NullPointerException on a null view, so the failure points at this
      // call rather than at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewRefundListComponent build() {
      // Both required inputs are checked here. A missing one makes build throw
      // IllegalStateException instead of handing back a half-wired component.
      Preconditions.checkBuilderRequirement(view, NewRefundListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewRefundListComponentImpl(appComponent, view);
    }
  }

  private static final class NewRefundListComponentImpl implements NewRefundListComponent {
    private final AppComponent appComponent;

    private final NewRefundListContract.View view;

    private Provider<NewRefundListModel> newRefundListModelProvider;

    private Provider<NewRefundListPresenter> newRefundListPresenterProvider;

    private NewRefundListComponentImpl(AppComponent appComponentParam,
        NewRefundListContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewRefundListContract.View viewParam) {
      // DoubleCheck caches the first result, so the repository manager, gson and application are
      // fetched from the AppComponent only once, on the first get(). checkNotNullFromComponent
      // turns a null from any of them into a NullPointerException at that point.
      this.newRefundListModelProvider = DoubleCheck.provider(() -> new NewRefundListModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Example: the first inject calls this get(), which calls the model get(), so one model and
      // one presenter are created. A second inject returns the same presenter and creates nothing.
      this.newRefundListPresenterProvider = DoubleCheck.provider(() -> new NewRefundListPresenter(
          newRefundListModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewRefundListActivity activity) {
      injectNewRefundListActivity(activity);
    }

    private NewRefundListActivity injectNewRefundListActivity(NewRefundListActivity instance) {
      // The presenter is obtained here, so this is where any null from the AppComponent first
      // shows up.
      BaseActivity_MembersInjector.injectMPresenter(instance, newRefundListPresenterProvider.get());
      return instance;
    }
  }
}
