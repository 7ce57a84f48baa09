/*
 * Assembles the invite-records list shown in a fragment. The builder requires a view and an
 * AppComponent and passes both to the component, which keeps them in fields alongside two cached
 * providers. The model receives the repository manager in its constructor, and Gson and the
 * Application afterwards as members. The presenter is built from that model, the builder's view
 * and four AppComponent services. inject places the presenter into an InviteRecordsFragment
 * through the fragment-side members injector rather than the activity one.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.InviteRecordsContract;
import com.calmeno.clb.mvp.model.InviteRecordsModel;
import com.calmeno.clb.mvp.model.InviteRecordsModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.InviteRecordsPresenter;
import com.calmeno.clb.mvp.ui.fragment.InviteRecordsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerInviteRecordsComponent {
  private DaggerInviteRecordsComponent() {
  }

  /**
   * Each call yields an independent builder.
   */
  public static InviteRecordsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements InviteRecordsComponent.Builder {
    private InviteRecordsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(InviteRecordsContract.View view) {
      // Null is refused immediately with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public InviteRecordsComponent build() {
      // Either missing setter makes build() throw IllegalStateException naming that type.
      Preconditions.checkBuilderRequirement(view, InviteRecordsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new InviteRecordsComponentImpl(appComponent, view);
    }
  }

  private static final class InviteRecordsComponentImpl implements InviteRecordsComponent {
    private final AppComponent appComponent;

    private final InviteRecordsContract.View view;

    private Provider<InviteRecordsModel> inviteRecordsModelProvider;

    private Provider<InviteRecordsPresenter> inviteRecordsPresenterProvider;

    private InviteRecordsComponentImpl(AppComponent appComponentParam,
        InviteRecordsContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final InviteRecordsContract.View viewParam) {
      // The lambda runs once per component, because DoubleCheck stores the first model and returns
      // it on every later get().
      this.inviteRecordsModelProvider = DoubleCheck.provider(() -> {
        InviteRecordsModel instance = new InviteRecordsModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // Gson and the Application are assigned after the constructor, so the constructor must not
        // depend on them. A null from AppComponent throws before assignment.
        InviteRecordsModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        InviteRecordsModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return instance;
      });
      // inviteRecordsModelProvider is read at get() time, so the first presenter request also
      // creates the model. Both are then fixed for this component.
      this.inviteRecordsPresenterProvider = DoubleCheck.provider(() -> new InviteRecordsPresenter(
          inviteRecordsModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(InviteRecordsFragment fragment) {
      injectInviteRecordsFragment(fragment);
    }

    private InviteRecordsFragment injectInviteRecordsFragment(InviteRecordsFragment instance) {
      // Uses BaseFragment_MembersInjector because the target is a fragment. Re-creating the
      // fragment with the same component gives it the same presenter, still bound to the builder's
      // view.
      BaseFragment_MembersInjector.injectMPresenter(instance, inviteRecordsPresenterProvider.get());
      return instance;
    }
  }
}
