/*
 * Serves both BasePrintSettingActivity and BasePrintSettingFragment from one set of providers. The
 * builder takes a view and the AppComponent, build() checks both, and initialize sets up a cached
 * model provider and a cached presenter provider built on top of it. Both inject overloads read
 * the same presenter provider, so an activity and a fragment injected through one component
 * instance share a single presenter, and both are bound to the one view given to the builder.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.BasePrintSettingContract;
import com.calmeno.clb.mvp.model.BasePrintSettingModel;
import com.calmeno.clb.mvp.presenter.BasePrintSettingPresenter;
import com.calmeno.clb.mvp.ui.activity.BasePrintSettingActivity;
import com.calmeno.clb.mvp.ui.fragment.BasePrintSettingFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerBasePrintSettingComponent {
  private DaggerBasePrintSettingComponent() {
  }

  /**
   * Callers obtain the builder only as the interface type.
   */
  public static BasePrintSettingComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements BasePrintSettingComponent.Builder {
    private BasePrintSettingContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BasePrintSettingContract.View view) {
      // NullPointerException on a null view, raised at the setter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BasePrintSettingComponent build() {
      // Each missing requirement throws IllegalStateException; after both checks pass, the
      // component is constructed in one step.
      Preconditions.checkBuilderRequirement(view, BasePrintSettingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BasePrintSettingComponentImpl(appComponent, view);
    }
  }

  private static final class BasePrintSettingComponentImpl implements BasePrintSettingComponent {
    private final AppComponent appComponent;

    private final BasePrintSettingContract.View view;

    private Provider<BasePrintSettingModel> basePrintSettingModelProvider;

    private Provider<BasePrintSettingPresenter> basePrintSettingPresenterProvider;

    private BasePrintSettingComponentImpl(AppComponent appComponentParam,
        BasePrintSettingContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final BasePrintSettingContract.View viewParam) {
      // The model lambda runs once per component, on first demand. It throws NullPointerException
      // if the AppComponent returns null for repositoryManager, gson or application.
      this.basePrintSettingModelProvider = DoubleCheck.provider(() -> new BasePrintSettingModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // This presenter is shared by both inject overloads below. Its view argument is fixed at
      // build time, so an activity and a fragment injected through the same component talk to that
      // one view, not to their own.
      this.basePrintSettingPresenterProvider = DoubleCheck.provider(() -> new BasePrintSettingPresenter(
          basePrintSettingModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(BasePrintSettingActivity activity) {
      injectBasePrintSettingActivity(activity);
    }

    private BasePrintSettingActivity injectBasePrintSettingActivity(BasePrintSettingActivity instance) {
      // The first inject of either kind creates the presenter; whichever runs second reuses it.
      BaseActivity_MembersInjector.injectMPresenter(instance, basePrintSettingPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(BasePrintSettingFragment fragment) {
      injectBasePrintSettingFragment(fragment);
    }

    private BasePrintSettingFragment injectBasePrintSettingFragment(BasePrintSettingFragment instance) {
      // Same provider as the activity overload. For example, injecting the activity and then the
      // fragment creates one model and one presenter, and both objects hold that presenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, basePrintSettingPresenterProvider.get());
      return instance;
    }
  }
}
