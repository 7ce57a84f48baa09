/*
 * Builds the Dagger component named MineAwardRecordComponent, which gives an InviteRecordActivity
 * its InviteRecordPresenter. The builder, typed as MineAwardRecordComponent.Builder, takes the
 * InviteRecordContract view and the AppComponent directly. The implementation sets up two
 * memoizing providers. The model one constructs an InviteRecordModel and then field-injects Gson
 * and Application into it, and the presenter one combines that model, the view and four app
 * services. inject places the one cached presenter into the activity.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.InviteRecordContract;
import com.calmeno.clb.mvp.model.InviteRecordModel;
import com.calmeno.clb.mvp.model.InviteRecordModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.InviteRecordPresenter;
import com.calmeno.clb.mvp.ui.activity.InviteRecordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerMineAwardRecordComponent {
  private DaggerMineAwardRecordComponent() {
  }

  public static MineAwardRecordComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MineAwardRecordComponent.Builder {
    private InviteRecordContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(InviteRecordContract.View view) {
      // A null view fails right away with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineAwardRecordComponent build() {
      // Leaving out either the view or the AppComponent makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(view, InviteRecordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MineAwardRecordComponentImpl(appComponent, view);
    }
  }

  private static final class MineAwardRecordComponentImpl implements MineAwardRecordComponent {
    private final AppComponent appComponent;

    private final InviteRecordContract.View view;

    private Provider<InviteRecordModel> mineAwardRecordModelProvider;

    private Provider<InviteRecordPresenter> mineAwardRecordPresenterProvider;

    private MineAwardRecordComponentImpl(AppComponent appComponentParam,
        InviteRecordContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final InviteRecordContract.View viewParam) {
      // Constructor and field injection both happen inside the lambda, so the cached model is
      // fully populated before any presenter receives it.
      this.mineAwardRecordModelProvider = DoubleCheck.provider(() -> {
        // A null repository manager, Gson or Application from the AppComponent throws
        // NullPointerException on the first get, and no model is cached.
        InviteRecordModel instance = new InviteRecordModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        InviteRecordModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        InviteRecordModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return instance;
      });
      // Relies on mineAwardRecordModelProvider already being assigned, since the lambda calls its
      // get.
      this.mineAwardRecordPresenterProvider = DoubleCheck.provider(() -> new InviteRecordPresenter(
          mineAwardRecordModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(InviteRecordActivity activity) {
      injectInviteRecordActivity(activity);
    }

    private InviteRecordActivity injectInviteRecordActivity(InviteRecordActivity instance) {
      // The presenter is created on the first inject and reused for every later inject on this
      // component.
      BaseActivity_MembersInjector.injectMPresenter(instance, mineAwardRecordPresenterProvider.get());
      return instance;
    }
  }
}
