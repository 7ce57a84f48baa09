/*
 * Serves three activities, NewMenbersListActivity, NewMenbersSeleteListActivity and
 * NewMenbersSelete2ListActivity, with one presenter type. A builder must be given a non-null view
 * and AppComponent before build() succeeds. The component keeps those references and creates
 * memoized providers for the model and the presenter. All three inject() overloads read the same
 * presenter provider. Within one component instance every injected activity receives the same
 * presenter, bound to the single view passed to the builder.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewMenbersListContract;
import com.calmeno.clb.mvp.model.NewMenbersListModel;
import com.calmeno.clb.mvp.presenter.NewMenbersListPresenter;
import com.calmeno.clb.mvp.ui.activity.NewMenbersListActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersSelete2ListActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersSeleteListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewMenbersListComponent {
  /**
   * Private constructor; use builder().
   */
  private DaggerNewMenbersListComponent() {
  }

  public static NewMenbersListComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewMenbersListComponent.Builder {
    private NewMenbersListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewMenbersListContract.View view) {
      // A null view fails here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewMenbersListComponent build() {
      // Both checks run before construction; a missing setter throws IllegalStateException naming
      // its type.
      Preconditions.checkBuilderRequirement(view, NewMenbersListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewMenbersListComponentImpl(appComponent, view);
    }
  }

  private static final class NewMenbersListComponentImpl implements NewMenbersListComponent {
    private final AppComponent appComponent;

    private final NewMenbersListContract.View view;

    /**
     * DoubleCheck provider: the model is built on the first request and shared afterwards.
     */
    private Provider<NewMenbersListModel> newMenbersListModelProvider;

    /**
     * Shared by all three activity overloads, so they share one presenter per component.
     */
    private Provider<NewMenbersListPresenter> newMenbersListPresenterProvider;

    private NewMenbersListComponentImpl(AppComponent appComponentParam,
        NewMenbersListContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // initialize() uses the raw parameters, which its lambdas capture for later construction.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewMenbersListContract.View viewParam) {
      // The AppComponent services are fetched on the first get() rather than now; a null provision
      // throws NullPointerException during injection.
      this.newMenbersListModelProvider = DoubleCheck.provider(() -> new NewMenbersListModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Builds the presenter from the memoized model and the builder's view; e.g. injecting the
      // list and then the select-list activity through one component yields one model and one
      // presenter.
      this.newMenbersListPresenterProvider = DoubleCheck.provider(() -> new NewMenbersListPresenter(
          newMenbersListModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewMenbersSeleteListActivity activity) {
      injectNewMenbersSeleteListActivity(activity);
    }

    private NewMenbersSeleteListActivity injectNewMenbersSeleteListActivity(NewMenbersSeleteListActivity instance) {
      // The first call on this component builds the presenter, and later calls return the cached
      // instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, newMenbersListPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(NewMenbersListActivity activity) {
      // Receives the same presenter instance as the other two activities when they are injected
      // through this component.
      BaseActivity_MembersInjector.injectMPresenter(activity, newMenbersListPresenterProvider.get());
    }

    @Override
    public void inject(NewMenbersSelete2ListActivity activity) {
      // Also reads the shared presenter provider, so no separate presenter exists for this
      // activity.
      BaseActivity_MembersInjector.injectMPresenter(activity, newMenbersListPresenterProvider.get());
    }
  }
}
