/*
 * Provides the presenter for the recharge activity add screen. The Builder stores the contract
 * view and the AppComponent, and build() checks both before creating
 * RechargeActivitiesAddComponentImpl. Inside it, the model provider constructs
 * RechargeActivitiesAddModel from the repository manager alone. The presenter provider combines
 * that model with the view and four AppComponent services. Both providers cache their first result
 * and run nothing until inject() requests the presenter, so each component yields one model and
 * one presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.wechat.mall.mvp.contract.RechargeActivitiesAddContract;
import com.calmeno.clb.wechat.mall.mvp.model.RechargeActivitiesAddModel;
import com.calmeno.clb.wechat.mall.mvp.presenter.RechargeActivitiesAddPresenter;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.RechargeActivitiesAddActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerRechargeActivitiesAddComponent {
  private DaggerRechargeActivitiesAddComponent() {
  }

  /**
   * Only the RechargeActivitiesAddComponent.Builder interface is visible to callers; the
   * implementing Builder is private.
   */
  public static RechargeActivitiesAddComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements RechargeActivitiesAddComponent.Builder {
    private RechargeActivitiesAddContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(RechargeActivitiesAddContract.View view) {
      // A null view throws NullPointerException immediately. Calling view() twice keeps the second
      // value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RechargeActivitiesAddComponent build() {
      // Missing either input makes build() throw IllegalStateException. Every successful call
      // produces a separate component with its own cached objects.
      Preconditions.checkBuilderRequirement(view, RechargeActivitiesAddContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RechargeActivitiesAddComponentImpl(appComponent, view);
    }
  }

  private static final class RechargeActivitiesAddComponentImpl implements RechargeActivitiesAddComponent {
    private final AppComponent appComponent;

    private final RechargeActivitiesAddContract.View view;

    private Provider<RechargeActivitiesAddModel> rechargeActivitiesAddModelProvider;

    private Provider<RechargeActivitiesAddPresenter> rechargeActivitiesAddPresenterProvider;

    private RechargeActivitiesAddComponentImpl(AppComponent appComponentParam,
        RechargeActivitiesAddContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final RechargeActivitiesAddContract.View viewParam) {
      // Unlike models built from three services, this one takes just the repository manager. It is
      // created once, on first request, and a null manager throws NullPointerException there.
      this.rechargeActivitiesAddModelProvider = DoubleCheck.provider(() -> new RechargeActivitiesAddModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager())));
      // Resolving the model provider first means the presenter is always built on an existing,
      // cached model. The four AppComponent services are null-checked when the presenter is first
      // created.
      this.rechargeActivitiesAddPresenterProvider = DoubleCheck.provider(() -> new RechargeActivitiesAddPresenter(
          rechargeActivitiesAddModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(RechargeActivitiesAddActivity activity) {
      injectRechargeActivitiesAddActivity(activity);
    }

    private RechargeActivitiesAddActivity injectRechargeActivitiesAddActivity(RechargeActivitiesAddActivity instance) {
      // Assigns the cached presenter to the activity. Repeated injections through this component
      // all see the same instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, rechargeActivitiesAddPresenterProvider.get());
      return instance;
    }
  }
}
