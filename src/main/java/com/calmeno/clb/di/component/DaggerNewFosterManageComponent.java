/*
 * Serves seven injection targets from one component built from a single
 * NewFosterManageContract.View and AppComponent. All targets share one lazily built, cached model.
 * NewFosterManageActivity, NewFosterTodayFragment, NewFosterDetailsActivity and
 * NewFosterAddDepositActivity all receive the one cached NewFosterManagePresenter.
 * NewFosterAddConsumeActivity, FosterRoomListActivity and FosterNewServerActivity instead get a
 * presenter of their own class, newly constructed on every inject call from the shared model, the
 * component's view and AppComponent objects.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewFosterManageContract;
import com.calmeno.clb.mvp.model.NewFosterManageModel;
import com.calmeno.clb.mvp.presenter.NewFosterManagePresenter;
import com.calmeno.clb.mvp.presenter.FosterNewServerPresenter;
import com.calmeno.clb.mvp.presenter.FosterRoomListPresenter;
import com.calmeno.clb.mvp.presenter.NewFosterAddConsumePresenter;
import com.calmeno.clb.mvp.ui.activity.NewFosterManageActivity;
import com.calmeno.clb.mvp.ui.fragment.NewFosterTodayFragment;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddConsumeActivity;
import com.calmeno.clb.mvp.ui.activity.FosterRoomListActivity;
import com.calmeno.clb.mvp.ui.activity.FosterNewServerActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddDepositActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerNewFosterManageComponent {
  private DaggerNewFosterManageComponent() {
  }

  /**
   * Returns a fresh builder; view() and appComponent() must both be called before build().
   */
  public static NewFosterManageComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewFosterManageComponent.Builder {
    private NewFosterManageContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewFosterManageContract.View view) {
      // A null view throws NullPointerException immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewFosterManageComponent build() {
      // A skipped setter throws IllegalStateException here, so the stored fields below are never
      // null.
      Preconditions.checkBuilderRequirement(view, NewFosterManageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewFosterManageComponentImpl(appComponent, view);
    }
  }

  private static final class NewFosterManageComponentImpl implements NewFosterManageComponent {
    private Provider<NewFosterManageModel> newFosterManageModelProvider;

    private Provider<NewFosterManagePresenter> newFosterManagePresenterProvider;

    /**
     * Read by the three inject overloads that construct their own presenters, alongside the view
     * field.
     */
    private final AppComponent appComponent;

    private final NewFosterManageContract.View view;

    private NewFosterManageComponentImpl(final AppComponent appComponentParam, final NewFosterManageContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // Unlike the sibling components, the providers are assigned directly in the constructor. The
      // model provider must come first, since the presenter lambda and three inject methods read
      // it. DoubleCheck builds the model once, on first get().
      this.newFosterManageModelProvider = DoubleCheck.provider(() -> new NewFosterManageModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Cached as well, so the four targets that use this provider share one presenter instance
      // per component.
      this.newFosterManagePresenterProvider = DoubleCheck.provider(() -> new NewFosterManagePresenter(
          newFosterManageModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewFosterManageActivity target) {
      // The first call here, or through any other target using this provider, triggers
      // construction of the model and presenter.
      BaseActivity_MembersInjector.injectMPresenter(target, newFosterManagePresenterProvider.get());
    }

    @Override
    public void inject(NewFosterTodayFragment target) {
      // Given the same object as NewFosterManageActivity when both are injected by one component,
      // because the provider is memoized.
      BaseFragment_MembersInjector.injectMPresenter(target, newFosterManagePresenterProvider.get());
    }

    @Override
    public void inject(NewFosterAddConsumeActivity target) {
      // Not cached: every call builds a new NewFosterAddConsumePresenter, though the model it
      // receives is the shared cached one. The view passed is the component's
      // NewFosterManageContract.View, not the target activity. AppComponent accessors are
      // null-checked on each call.
      BaseActivity_MembersInjector.injectMPresenter(target, new NewFosterAddConsumePresenter(
          newFosterManageModelProvider.get(), view,
          Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponent.application()),
          Preconditions.checkNotNullFromComponent(appComponent.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponent.appManager())));
    }

    @Override
    public void inject(FosterRoomListActivity target) {
      // Same pattern: a new FosterRoomListPresenter on each inject, sharing the one cached model
      // and the component's view.
      BaseActivity_MembersInjector.injectMPresenter(target, new FosterRoomListPresenter(
          newFosterManageModelProvider.get(), view,
          Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponent.application()),
          Preconditions.checkNotNullFromComponent(appComponent.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponent.appManager())));
    }

    @Override
    public void inject(FosterNewServerActivity target) {
      // Again a fresh FosterNewServerPresenter per call. Two injects produce two presenters that
      // still share one model.
      BaseActivity_MembersInjector.injectMPresenter(target, new FosterNewServerPresenter(
          newFosterManageModelProvider.get(), view,
          Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponent.application()),
          Preconditions.checkNotNullFromComponent(appComponent.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponent.appManager())));
    }

    @Override
    public void inject(NewFosterDetailsActivity target) {
      // Receives the shared NewFosterManagePresenter, so state held by that presenter is common to
      // this activity and the other targets using it.
      BaseActivity_MembersInjector.injectMPresenter(target, newFosterManagePresenterProvider.get());
    }

    @Override
    public void inject(NewFosterAddDepositActivity target) {
      // Also the shared cached presenter; injecting this and NewFosterManageActivity through one
      // component gives both the same object.
      BaseActivity_MembersInjector.injectMPresenter(target, newFosterManagePresenterProvider.get());
    }
  }
}
