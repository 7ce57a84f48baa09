/*
 * Implements AccountProjectsManageComponent by wiring its object graph directly. builder() returns
 * a Builder that collects the screen's View and the AppComponent, and build() checks both and
 * creates the component. The component sets up memoized providers: the model is built from
 * AppComponent's repository manager, Gson and application, and the presenter from that model, the
 * View and four more AppComponent services. inject hands the presenter to the activity through
 * BaseActivity's member injector.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.AccountProjectsManageContract;
import com.calmeno.clb.mvp.model.AccountProjectsManageModel;
import com.calmeno.clb.mvp.presenter.AccountProjectsManagePresenter;
import com.calmeno.clb.mvp.ui.activity.AccountProjectsManageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerAccountProjectsManageComponent {
  private DaggerAccountProjectsManageComponent() {
  }

  public static AccountProjectsManageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null at once via checkNotNull, so a null argument fails at the call rather than
   * at build().
   */
  private static final class Builder implements AccountProjectsManageComponent.Builder {
    private AccountProjectsManageContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AccountProjectsManageContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws if a setter was never called, so an incomplete builder cannot
     * produce a component.
     */
    @Override
    public AccountProjectsManageComponent build() {
      Preconditions.checkBuilderRequirement(view, AccountProjectsManageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AccountProjectsManageComponentImpl(appComponent, view);
    }
  }

  private static final class AccountProjectsManageComponentImpl implements AccountProjectsManageComponent {
    private final AppComponent appComponent;

    private final AccountProjectsManageContract.View view;

    private Provider<AccountProjectsManageModel> accountProjectsManageModelProvider;

    private Provider<AccountProjectsManagePresenter> accountProjectsManagePresenterProvider;

    private AccountProjectsManageComponentImpl(AppComponent appComponentParam,
        AccountProjectsManageContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final AccountProjectsManageContract.View viewParam) {
      // DoubleCheck.provider memoizes: the lambda runs on the first get() and later calls return
      // that same model, so one model exists per component.
      this.accountProjectsManageModelProvider = DoubleCheck.provider(() -> new AccountProjectsManageModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter pulls the model through its memoized provider and is itself memoized, so
      // repeated inject calls on one component hand out the same presenter;
      // checkNotNullFromComponent throws if an AppComponent method returns null.
      this.accountProjectsManagePresenterProvider = DoubleCheck.provider(() -> new AccountProjectsManagePresenter(
          accountProjectsManageModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(AccountProjectsManageActivity activity) {
      injectAccountProjectsManageActivity(activity);
    }

    private AccountProjectsManageActivity injectAccountProjectsManageActivity(AccountProjectsManageActivity instance) {
      // Sets the activity's mPresenter through BaseActivity's injector; this get() builds the
      // model and presenter on the first call and reuses them afterwards.
      BaseActivity_MembersInjector.injectMPresenter(instance, accountProjectsManagePresenterProvider.get());
      return instance;
    }
  }
}
