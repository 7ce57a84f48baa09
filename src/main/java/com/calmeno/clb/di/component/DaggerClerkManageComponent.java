/*
 * Builds the objects behind ClerkManagePresenter and hands that presenter to three activities. The
 * Builder collects a ClerkManageModule and the AppComponent, and build() refuses to continue if
 * either is missing. The component then wires four memoized providers: a model built from
 * app-level services, a contract-typed model and a view supplied by the module, and finally the
 * presenter. Nothing is constructed until an inject call first asks for the presenter. After that,
 * every inject call on the same component reuses that instance, so ClerkManageActivity,
 * ClerkAddActivity and StoreManageActivity injected through one component share one presenter and
 * one view.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.ClerkManageModule;
import com.calmeno.clb.mvp.contract.ClerkManageContract;
import com.calmeno.clb.mvp.model.ClerkManageModel;
import com.calmeno.clb.mvp.presenter.ClerkManagePresenter;
import com.calmeno.clb.mvp.ui.activity.ClerkManageActivity;
import com.calmeno.clb.mvp.ui.activity.StoreManageActivity;
import com.calmeno.clb.mvp.ui.activity.ClerkAddActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerClerkManageComponent {
  /**
   * Private constructor, so the only way in is through builder().
   */
  private DaggerClerkManageComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ClerkManageModule clerkManageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder clerkManageModule(ClerkManageModule clerkManageModule) {
      // A null argument throws NullPointerException here. A later build() failure therefore means
      // the setter was never called, not that it was given null.
      this.clerkManageModule = Preconditions.checkNotNull(clerkManageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ClerkManageComponent build() {
      // Each check throws IllegalStateException naming the unset type. The module is checked
      // first, so if both are missing the module is the one reported.
      Preconditions.checkBuilderRequirement(clerkManageModule, ClerkManageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ClerkManageComponentImpl(clerkManageModule, appComponent);
    }
  }

  private static final class ClerkManageComponentImpl implements ClerkManageComponent {
    /**
     * This provider is read only by the module's provideClerkManageModel, which turns the concrete
     * model into the contract-typed one below.
     */
    private Provider<ClerkManageModel> clerkManageModelProvider;

    private Provider<ClerkManageContract.Model> provideClerkManageModelProvider;

    private Provider<ClerkManageContract.View> provideClerkManageViewProvider;

    private Provider<ClerkManagePresenter> clerkManagePresenterProvider;

    private ClerkManageComponentImpl(ClerkManageModule clerkManageModuleParam, AppComponent appComponentParam) {
      initialize(clerkManageModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ClerkManageModule clerkManageModuleParam, final AppComponent appComponentParam) {
      // DoubleCheck makes the first get() run the lambda and every later get() return the cached
      // result. The AppComponent getters are therefore called lazily, and a null from any of them
      // throws.
      this.clerkManageModelProvider = DoubleCheck.provider(() -> new ClerkManageModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // checkNotNullFromProvides throws if the module method returns null.
      this.provideClerkManageModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(clerkManageModuleParam.provideClerkManageModel(clerkManageModelProvider.get())));
      // The view comes from a no-argument module method, not from the builder.
      this.provideClerkManageViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(clerkManageModuleParam.provideClerkManageView()));
      // The first call here also forces creation of the model and view providers, because the
      // presenter constructor asks for both.
      this.clerkManagePresenterProvider = DoubleCheck.provider(() -> new ClerkManagePresenter(provideClerkManageModelProvider.get(),
          provideClerkManageViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(ClerkManageActivity activity) {
      injectClerkManageActivity(activity);
    }

    private ClerkManageActivity injectClerkManageActivity(ClerkManageActivity instance) {
      // Fills the presenter field declared on the base activity class.
      BaseActivity_MembersInjector.injectMPresenter(instance, clerkManagePresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(ClerkAddActivity activity) {
      // Uses the same cached provider as the other inject methods, so this activity receives the
      // identical presenter instance.
      BaseActivity_MembersInjector.injectMPresenter(activity, clerkManagePresenterProvider.get());
    }

    @Override
    public void inject(StoreManageActivity activity) {
      BaseActivity_MembersInjector.injectMPresenter(activity, clerkManagePresenterProvider.get());
    }
  }
}
