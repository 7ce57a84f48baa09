/*
 * Builds the dependencies for MemberStatisticsActivity. Its builder requires a
 * MemberStatisticsModule, which carries the view, and an AppComponent, which carries the shared
 * application services. The implementation chains cached providers in a fixed order: the concrete
 * model comes first, then the module's contract-typed model and view bindings, then the presenter,
 * which also pulls the error handler, application, image loader and app manager from AppComponent.
 * Nothing is constructed until inject asks for the presenter, which is then set on the activity
 * through the base activity's members injector.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.MemberStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.MemberStatisticsModel;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MemberStatisticsPresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MemberStatisticsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerMemberStatisticsComponent {
  private DaggerMemberStatisticsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MemberStatisticsModule memberStatisticsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder memberStatisticsModule(MemberStatisticsModule memberStatisticsModule) {
      // A null argument throws a NullPointerException immediately.
      this.memberStatisticsModule = Preconditions.checkNotNull(memberStatisticsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MemberStatisticsComponent build() {
      // build() fails with IllegalStateException unless both setters were called with non-null
      // values, and each call creates a separate component with its own cached graph.
      Preconditions.checkBuilderRequirement(memberStatisticsModule, MemberStatisticsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MemberStatisticsComponentImpl(memberStatisticsModule, appComponent);
    }
  }

  private static final class MemberStatisticsComponentImpl implements MemberStatisticsComponent {
    private Provider<MemberStatisticsModel> memberStatisticsModelProvider;

    private Provider<MemberStatisticsContract.Model> provideMemberStatisticsModelProvider;

    private Provider<MemberStatisticsContract.View> provideMemberStatisticsViewProvider;

    private Provider<MemberStatisticsPresenter> memberStatisticsPresenterProvider;

    private MemberStatisticsComponentImpl(MemberStatisticsModule memberStatisticsModuleParam, AppComponent appComponentParam) {
      initialize(memberStatisticsModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MemberStatisticsModule memberStatisticsModuleParam, final AppComponent appComponentParam) {
      // The model is built from the repository manager, Gson and application exposed by
      // AppComponent, and each is checked for null as it is read.
      this.memberStatisticsModelProvider = DoubleCheck.provider(() -> new MemberStatisticsModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The module's binding just passes the cached concrete model through.
      // checkNotNullFromProvides turns a null return into a NullPointerException.
      this.provideMemberStatisticsModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(memberStatisticsModuleParam.provideMemberStatisticsModel(memberStatisticsModelProvider.get())));
      // The view comes from whatever was passed to the module's constructor, so a null view fails
      // here when the presenter is first requested.
      this.provideMemberStatisticsViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(memberStatisticsModuleParam.provideMemberStatisticsView()));
      this.memberStatisticsPresenterProvider = DoubleCheck.provider(() -> new MemberStatisticsPresenter(provideMemberStatisticsModelProvider.get(),
          provideMemberStatisticsViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(MemberStatisticsActivity activity) {
      injectMemberStatisticsActivity(activity);
    }

    private MemberStatisticsActivity injectMemberStatisticsActivity(MemberStatisticsActivity instance) {
      // Asking the provider for the presenter triggers the whole chain on the first call and
      // reuses the cached instances on later calls.
      BaseActivity_MembersInjector.injectMPresenter(instance, memberStatisticsPresenterProvider.get());
      return instance;
    }
  }
}
