/*
 * Connects the invite-present screen to its presenter. The builder takes a view and an
 * AppComponent, checks both in build(), and creates a component holding two cached providers. On
 * the first request, the model is constructed with the repository manager, and Gson and the
 * Application are then assigned to it as members. The presenter is built from that model, the
 * builder's view and four AppComponent services. inject stores the presenter in an
 * InvitePresentActivity, and further injections on the same component reuse both objects.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.InvitePresentContract;
import com.calmeno.clb.mvp.model.InvitePresentModel;
import com.calmeno.clb.mvp.model.InvitePresentModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.InvitePresentPresenter;
import com.calmeno.clb.mvp.ui.activity.InvitePresentActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerInvitePresentComponent {
  private DaggerInvitePresentComponent() {
  }

  /**
   * Returns a fresh builder, so each screen instance can build its own component.
   */
  public static InvitePresentComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements InvitePresentComponent.Builder {
    private InvitePresentContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(InvitePresentContract.View view) {
      // Throws NullPointerException for a null view as soon as it is passed.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public InvitePresentComponent build() {
      // build() fails with IllegalStateException if either required value was never supplied.
      Preconditions.checkBuilderRequirement(view, InvitePresentContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new InvitePresentComponentImpl(appComponent, view);
    }
  }

  private static final class InvitePresentComponentImpl implements InvitePresentComponent {
    private Provider<InvitePresentModel> invitePresentModelProvider;

    private Provider<InvitePresentPresenter> invitePresentPresenterProvider;

    private InvitePresentComponentImpl(AppComponent appComponentParam,
        InvitePresentContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final InvitePresentContract.View viewParam) {
      // DoubleCheck makes this lambda run at most once per component, so every later get() returns
      // the same model.
      this.invitePresentModelProvider = DoubleCheck.provider(() -> {
        InvitePresentModel model = new InvitePresentModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // Member injection happens after construction, so Gson and the Application are still unset
        // inside the InvitePresentModel constructor. Both are null-checked before assignment.
        InvitePresentModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        InvitePresentModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // The model provider is read when this lambda runs, so asking for the presenter is what
      // first builds the model. Any null from AppComponent throws at that point.
      this.invitePresentPresenterProvider = DoubleCheck.provider(() -> new InvitePresentPresenter(
          invitePresentModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(InvitePresentActivity activity) {
      injectInvitePresentActivity(activity);
    }

    private InvitePresentActivity injectInvitePresentActivity(InvitePresentActivity instance) {
      // With one component and two activities, one presenter and one model are created. The
      // presenter always talks to the view given to the builder.
      BaseActivity_MembersInjector.injectMPresenter(instance, invitePresentPresenterProvider.get());
      return instance;
    }
  }
}
