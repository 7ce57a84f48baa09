/*
 * Wires presenters into three screens from one shared AddMemberCardModel. The builder requires an
 * AddMemberCardContract.View and an AppComponent. The component then memoizes a model built from
 * the repository manager, Gson and Application, plus a presenter built from that model, the view
 * and four more AppComponent services. AddMemberCardActivity and RechargeCardActivity both receive
 * that single cached presenter. TabMemberRechargeActivity instead gets a fresh
 * TabMemberRechargePresenter on each inject call, which still reuses the cached model and the
 * builder's view.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.AddMemberCardContract;
import com.calmeno.clb.mvp.model.AddMemberCardModel;
import com.calmeno.clb.mvp.presenter.AddMemberCardPresenter;
import com.calmeno.clb.mvp.ui.activity.AddMemberCardActivity;
import com.calmeno.clb.mvp.ui.activity.RechargeCardActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TabMemberRechargePresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.TabMemberRechargeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerAddMemberCardComponent {
  private DaggerAddMemberCardComponent() {
  }

  public static AddMemberCardComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AddMemberCardComponent.Builder {
    private AddMemberCardContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AddMemberCardContract.View view) {
      // A null view fails here with NullPointerException instead of surfacing later in build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddMemberCardComponent build() {
      // Throws IllegalStateException when view or appComponent was not supplied before build.
      Preconditions.checkBuilderRequirement(view, AddMemberCardContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddMemberCardComponentImpl(appComponent, view);
    }
  }

  private static final class AddMemberCardComponentImpl implements AddMemberCardComponent {
    /**
     * Kept, together with view below, because the TabMemberRechargeActivity injection builds its
     * presenter outside initialize and needs both values after construction.
     */
    private final AppComponent appComponent;

    private final AddMemberCardContract.View view;

    private Provider<AddMemberCardModel> addMemberCardModelProvider;

    private Provider<AddMemberCardPresenter> addMemberCardPresenterProvider;

    private AddMemberCardComponentImpl(AppComponent appComponentParam,
        AddMemberCardContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final AddMemberCardContract.View viewParam) {
      // Memoized: the first get() constructs the model, and every later get() returns that
      // instance, whether it comes from the cached presenter or from a TabMemberRechargePresenter.
      this.addMemberCardModelProvider = DoubleCheck.provider(() -> new AddMemberCardModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Also memoized, so AddMemberCardActivity and RechargeCardActivity injected from one
      // component hold the same presenter object and the same view.
      this.addMemberCardPresenterProvider = DoubleCheck.provider(() -> new AddMemberCardPresenter(
          addMemberCardModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(AddMemberCardActivity activity) {
      injectAddMemberCardActivity(activity);
    }

    @Override
    public void inject(RechargeCardActivity activity) {
      // Uses the same cached presenter as AddMemberCardActivity, so both screens injected from one
      // component instance share it.
      BaseActivity_MembersInjector.injectMPresenter(activity, addMemberCardPresenterProvider.get());
    }

    @Override
    public void inject(TabMemberRechargeActivity activity) {
      // Nothing is cached here: each call constructs a new TabMemberRechargePresenter, so two
      // injects give two presenters over one model. Its view is the AddMemberCardContract.View
      // given to the builder, and the AppComponent services are null-checked on every call.
      BaseActivity_MembersInjector.injectMPresenter(activity, new TabMemberRechargePresenter(
          addMemberCardModelProvider.get(), view,
          Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponent.application()),
          Preconditions.checkNotNullFromComponent(appComponent.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponent.appManager())));
    }

    private AddMemberCardActivity injectAddMemberCardActivity(AddMemberCardActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, addMemberCardPresenterProvider.get());
      return instance;
    }
  }
}
