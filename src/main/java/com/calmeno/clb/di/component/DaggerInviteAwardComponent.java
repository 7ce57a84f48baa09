/*
 * Wires the invite-award screen. The builder collects the view and the AppComponent, and build()
 * refuses to proceed unless both were set. The component lazily creates one model from the
 * repository manager and Gson, without the Application that other models here receive. It also
 * creates one presenter from that model and AppComponent services. inject gives the cached
 * presenter to an InviteAwardActivity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.InviteAwardContract;
import com.calmeno.clb.mvp.model.InviteAwardModel;
import com.calmeno.clb.mvp.presenter.InviteAwardPresenter;
import com.calmeno.clb.mvp.ui.activity.InviteAwardActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerInviteAwardComponent {
  private DaggerInviteAwardComponent() {
  }

  /**
   * Every call starts a separate builder.
   */
  public static InviteAwardComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements InviteAwardComponent.Builder {
    private InviteAwardContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(InviteAwardContract.View view) {
      // A null argument throws NullPointerException here rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public InviteAwardComponent build() {
      // Throws IllegalStateException if view or appComponent is still null.
      Preconditions.checkBuilderRequirement(view, InviteAwardContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new InviteAwardComponentImpl(appComponent, view);
    }
  }

  private static final class InviteAwardComponentImpl implements InviteAwardComponent {
    private Provider<InviteAwardModel> inviteAwardModelProvider;

    private Provider<InviteAwardPresenter> inviteAwardPresenterProvider;

    private InviteAwardComponentImpl(AppComponent appComponentParam,
        InviteAwardContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final InviteAwardContract.View viewParam) {
      // DoubleCheck caches the model after the first get(). The repository manager and Gson are
      // null-checked only at that moment.
      this.inviteAwardModelProvider = DoubleCheck.provider(() -> new InviteAwardModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
            Preconditions.checkNotNullFromComponent(appComponentParam.gson())));
      // Calls inviteAwardModelProvider.get() lazily, so the model exists only once a presenter is
      // requested. A null error handler, Application, image loader or app manager throws here.
      this.inviteAwardPresenterProvider = DoubleCheck.provider(() -> new InviteAwardPresenter(
          inviteAwardModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(InviteAwardActivity activity) {
      injectInviteAwardActivity(activity);
    }

    private InviteAwardActivity injectInviteAwardActivity(InviteAwardActivity instance) {
      // Repeated injections through this component reuse one presenter, bound to the builder's
      // view rather than the given activity.
      BaseActivity_MembersInjector.injectMPresenter(instance, inviteAwardPresenterProvider.get());
      return instance;
    }
  }
}
