/*
 * Connects a MemberVaccineRecordFragment to its presenter with Dagger. The Builder collects a
 * MemberVaccineRecordModule and the shared AppComponent. build asks the module for the view once
 * and passes it, with the AppComponent, to a private implementation. That implementation sets up
 * two memoizing providers, model first and presenter second, and the presenter pulls its model and
 * app-wide services on first use. inject stores that one presenter into the fragment's mPresenter
 * field, so fragments injected through the same component instance share a presenter.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.MemberVaccineRecordModule;
import com.calmeno.clb.mvp.contract.MemberVaccineRecordContract;
import com.calmeno.clb.mvp.model.MemberVaccineRecordModel;
import com.calmeno.clb.mvp.presenter.MemberVaccineRecordPresenter;
import com.calmeno.clb.mvp.ui.fragment.MemberVaccineRecordFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerMemberVaccineRecordComponent {
  private DaggerMemberVaccineRecordComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MemberVaccineRecordModule memberVaccineRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder memberVaccineRecordModule(MemberVaccineRecordModule memberVaccineRecordModule) {
      // Null is rejected here with a NullPointerException, so a missing module fails at the setter
      // rather than later inside build.
      this.memberVaccineRecordModule = Preconditions.checkNotNull(memberVaccineRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MemberVaccineRecordComponent build() {
      // Both setters must be called before build; an unset one makes checkBuilderRequirement throw
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(memberVaccineRecordModule, MemberVaccineRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The view is taken from the module at build time, so it is fixed for the life of this
      // component, not looked up per injection.
      return new MemberVaccineRecordComponentImpl(appComponent, memberVaccineRecordModule.provideMemberVaccineRecordView());
    }
  }

  private static final class MemberVaccineRecordComponentImpl implements MemberVaccineRecordComponent {
    private Provider<MemberVaccineRecordModel> memberVaccineRecordModelProvider;

    private Provider<MemberVaccineRecordPresenter> memberVaccineRecordPresenterProvider;

    private MemberVaccineRecordComponentImpl(AppComponent appComponentParam, MemberVaccineRecordContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final MemberVaccineRecordContract.View viewParam) {
      // DoubleCheck runs the lambda at most once per component instance and caches the result; a
      // null repository manager or Gson from the AppComponent raises NullPointerException on that
      // first get.
      this.memberVaccineRecordModelProvider = DoubleCheck.provider(() -> new MemberVaccineRecordModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson())));
      // Must be assigned after the model provider because its lambda reads that field; the model
      // is only built when the presenter is first requested.
      this.memberVaccineRecordPresenterProvider = DoubleCheck.provider(() -> new MemberVaccineRecordPresenter(
          memberVaccineRecordModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(MemberVaccineRecordFragment fragment) {
      injectMemberVaccineRecordFragment(fragment);
    }

    private MemberVaccineRecordFragment injectMemberVaccineRecordFragment(MemberVaccineRecordFragment instance) {
      // The first call builds model and presenter; later calls on the same component hand back the
      // cached presenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, memberVaccineRecordPresenterProvider.get());
      return instance;
    }
  }
}
