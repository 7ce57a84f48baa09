/*
 * Builds the clerk-level screen's objects and injects its presenter into a ClerkLevelActivity. The
 * Builder requires a ClerkLevelModule and an AppComponent, and build() checks both before it
 * creates the component. initialize chains four memoized providers. A ClerkLevelModel is built
 * from the repository manager, Gson and application. The module converts it into the contract
 * model and supplies the view. The presenter combines these with four app services, and all of it
 * is deferred until the first inject.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.ClerkLevelModule;
import com.calmeno.clb.mvp.contract.ClerkLevelContract;
import com.calmeno.clb.mvp.model.ClerkLevelModel;
import com.calmeno.clb.mvp.presenter.ClerkLevelPresenter;
import com.calmeno.clb.mvp.ui.activity.ClerkLevelActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerClerkLevelComponent {
  private DaggerClerkLevelComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ClerkLevelModule clerkLevelModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder clerkLevelModule(ClerkLevelModule clerkLevelModule) {
      // A null module throws NullPointerException at once.
      this.clerkLevelModule = Preconditions.checkNotNull(clerkLevelModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ClerkLevelComponent build() {
      // An unset module or AppComponent causes IllegalStateException; the module is checked before
      // the AppComponent.
      Preconditions.checkBuilderRequirement(clerkLevelModule, ClerkLevelModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ClerkLevelComponentImpl(clerkLevelModule, appComponent);
    }
  }

  private static final class ClerkLevelComponentImpl implements ClerkLevelComponent {
    /**
     * Each provider field here is DoubleCheck-wrapped, giving one instance per component.
     */
    private Provider<ClerkLevelModel> clerkLevelModelProvider;

    private Provider<ClerkLevelContract.Model> provideClerkLevelModelProvider;

    private Provider<ClerkLevelContract.View> provideClerkLevelViewProvider;

    private Provider<ClerkLevelPresenter> clerkLevelPresenterProvider;

    private ClerkLevelComponentImpl(ClerkLevelModule clerkLevelModuleParam, AppComponent appComponentParam) {
      initialize(clerkLevelModuleParam, appComponentParam);
    }

    /**
     * The lambdas look up sibling provider fields only when called, so all four must be assigned
     * before any get(); the constructor completes this before inject is reachable.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ClerkLevelModule clerkLevelModuleParam, final AppComponent appComponentParam) {
      this.clerkLevelModelProvider = DoubleCheck.provider(() -> new ClerkLevelModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The module is handed the one ClerkLevelModel and returns the contract model; a null return
      // throws NullPointerException.
      this.provideClerkLevelModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(clerkLevelModuleParam.provideClerkLevelModel(clerkLevelModelProvider.get())));
      // The module's view is requested once on first use and then kept; a null view throws
      // NullPointerException.
      this.provideClerkLevelViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(clerkLevelModuleParam.provideClerkLevelView()));
      this.clerkLevelPresenterProvider = DoubleCheck.provider(() -> new ClerkLevelPresenter(provideClerkLevelModelProvider.get(),
          provideClerkLevelViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(ClerkLevelActivity activity) {
      injectClerkLevelActivity(activity);
    }

    private ClerkLevelActivity injectClerkLevelActivity(ClerkLevelActivity instance) {
      // Calling inject on two activities through the same component gives both the same presenter
      // and view; a new component gives a new presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, clerkLevelPresenterProvider.get());
      return instance;
    }
  }
}
