/*
 * Connects InviteScheduleActivity to an InviteSchedulePresenter. The builder takes an
 * InviteScheduleContract.View and the AppComponent. The component builds an InviteScheduleModel
 * from the repository manager, plus a presenter around it. Both are created lazily on first
 * request and reused for the life of the component instance.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.InviteScheduleContract;
import com.calmeno.clb.mvp.model.InviteScheduleModel;
import com.calmeno.clb.mvp.presenter.InviteSchedulePresenter;
import com.calmeno.clb.mvp.ui.activity.InviteScheduleActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerRecommendedScheduleComponent {
  private DaggerRecommendedScheduleComponent() {
  }

  /**
   * Returns the interface-typed builder, which requires view and appComponent before build.
   */
  public static RecommendedScheduleComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements RecommendedScheduleComponent.Builder {
    private InviteScheduleContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(InviteScheduleContract.View view) {
      // Passing null here throws NullPointerException immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RecommendedScheduleComponent build() {
      // Throws IllegalStateException if view or appComponent was never supplied.
      Preconditions.checkBuilderRequirement(view, InviteScheduleContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RecommendedScheduleComponentImpl(appComponent, view);
    }
  }

  private static final class RecommendedScheduleComponentImpl implements RecommendedScheduleComponent {
    private final AppComponent appComponent;

    private final InviteScheduleContract.View view;

    private Provider<InviteScheduleModel> recommendedScheduleModelProvider;

    private Provider<InviteSchedulePresenter> recommendedSchedulePresenterProvider;

    private RecommendedScheduleComponentImpl(AppComponent appComponentParam,
        InviteScheduleContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final InviteScheduleContract.View viewParam) {
      // The model needs only the repository manager. It is created once, the first time the
      // presenter is requested.
      this.recommendedScheduleModelProvider = DoubleCheck.provider(() -> new InviteScheduleModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager())));
      // The presenter gets the builder's view and four AppComponent services. If any of them is
      // null, NullPointerException is thrown on this first get, not at build time.
      this.recommendedSchedulePresenterProvider = DoubleCheck.provider(() -> new InviteSchedulePresenter(
          recommendedScheduleModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(InviteScheduleActivity activity) {
      injectInviteScheduleActivity(activity);
    }

    /**
     * Sets the activity's presenter field from the cached provider, so repeated injects through
     * one component share one presenter.
     */
    private InviteScheduleActivity injectInviteScheduleActivity(InviteScheduleActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, recommendedSchedulePresenterProvider.get());
      return instance;
    }
  }
}
