/*
 * Provides NewTabCashierAddRemindActivity with a presenter built from a model and four
 * AppComponent services. The builder requires a view and an AppComponent, and build() checks both
 * and stores them in the private component. The model takes the repository manager, Gson and the
 * Application through its constructor. DoubleCheck makes each of model and presenter a single
 * lazily created instance per component.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewTabCashierAddRemindContract;
import com.calmeno.clb.mvp.model.NewTabCashierAddRemindModel;
import com.calmeno.clb.mvp.presenter.NewTabCashierAddRemindPresenter;
import com.calmeno.clb.mvp.ui.activity.NewTabCashierAddRemindActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewTabCashierAddRemindComponent {
  private DaggerNewTabCashierAddRemindComponent() {
  }

  public static NewTabCashierAddRemindComponent.Builder builder() {
    // Returns a new builder each time; view() and appComponent() can be chained in any order.
    return new Builder();
  }

  private static final class Builder implements NewTabCashierAddRemindComponent.Builder {
    private NewTabCashierAddRemindContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewTabCashierAddRemindContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewTabCashierAddRemindComponent build() {
      // Throws IllegalStateException, naming the type, for whichever required value was never set.
      Preconditions.checkBuilderRequirement(view, NewTabCashierAddRemindContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewTabCashierAddRemindComponentImpl(appComponent, view);
    }
  }

  private static final class NewTabCashierAddRemindComponentImpl implements NewTabCashierAddRemindComponent {
    private final AppComponent appComponent;

    private final NewTabCashierAddRemindContract.View view;

    private Provider<NewTabCashierAddRemindModel> newTabCashierAddRemindModelProvider;

    private Provider<NewTabCashierAddRemindPresenter> newTabCashierAddRemindPresenterProvider;

    private NewTabCashierAddRemindComponentImpl(AppComponent appComponentParam,
        NewTabCashierAddRemindContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewTabCashierAddRemindContract.View viewParam) {
      // The model is fully built in one constructor call with three AppComponent values. Each is
      // null-checked as it is read, on the first get() rather than at build().
      this.newTabCashierAddRemindModelProvider = DoubleCheck.provider(() -> new NewTabCashierAddRemindModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The first presenter request builds the model too; afterwards both calls return the cached
      // objects, even if get() races from several threads.
      this.newTabCashierAddRemindPresenterProvider = DoubleCheck.provider(() -> new NewTabCashierAddRemindPresenter(
          newTabCashierAddRemindModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewTabCashierAddRemindActivity activity) {
      injectNewTabCashierAddRemindActivity(activity);
    }

    private NewTabCashierAddRemindActivity injectNewTabCashierAddRemindActivity(NewTabCashierAddRemindActivity instance) {
      // Hands the activity the shared presenter; injecting twice through one component gives the
      // same instance both times.
      BaseActivity_MembersInjector.injectMPresenter(instance, newTabCashierAddRemindPresenterProvider.get());
      return instance;
    }
  }
}
