/*
 * Supplies DeclineCarRecordDetailedActivity with a DeclineCarRecordDetailedPresenter. The Builder
 * collects a DeclineCarRecordDetailedModule and the AppComponent, and build() stops with
 * IllegalStateException if either was not supplied. The component chains four memoized providers.
 * First, a concrete model built from app-level services. Next, a contract-typed model produced by
 * the module from that concrete model, then a view produced by the module. Last, the presenter,
 * built from the two module outputs plus four app services. All are created on the first inject
 * and reused afterwards.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.DeclineCarRecordDetailedModule;
import com.calmeno.clb.mvp.contract.DeclineCarRecordDetailedContract;
import com.calmeno.clb.mvp.model.DeclineCarRecordDetailedModel;
import com.calmeno.clb.mvp.presenter.DeclineCarRecordDetailedPresenter;
import com.calmeno.clb.mvp.ui.activity.DeclineCarRecordDetailedActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerDeclineCarRecordDetailedComponent {
  /**
   * Private constructor; builder() is the only entry point.
   */
  private DaggerDeclineCarRecordDetailedComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DeclineCarRecordDetailedModule declineCarRecordDetailedModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder declineCarRecordDetailedModule(DeclineCarRecordDetailedModule declineCarRecordDetailedModule) {
      // Null throws NullPointerException immediately, so build() failures only mean a setter was
      // skipped.
      this.declineCarRecordDetailedModule = Preconditions.checkNotNull(declineCarRecordDetailedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DeclineCarRecordDetailedComponent build() {
      // The module is checked before the AppComponent, so with both missing the module is
      // reported.
      Preconditions.checkBuilderRequirement(declineCarRecordDetailedModule, DeclineCarRecordDetailedModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DeclineCarRecordDetailedComponentImpl(declineCarRecordDetailedModule, appComponent);
    }
  }

  private static final class DeclineCarRecordDetailedComponentImpl implements DeclineCarRecordDetailedComponent {
    /**
     * Read only by the module's provideDeclineCarRecordDetailedModel, which turns it into the
     * contract-typed model.
     */
    private Provider<DeclineCarRecordDetailedModel> declineCarRecordDetailedModelProvider;

    private Provider<DeclineCarRecordDetailedContract.Model> provideDeclineCarRecordDetailedModelProvider;

    private Provider<DeclineCarRecordDetailedContract.View> provideDeclineCarRecordDetailedViewProvider;

    private Provider<DeclineCarRecordDetailedPresenter> declineCarRecordDetailedPresenterProvider;

    private DeclineCarRecordDetailedComponentImpl(DeclineCarRecordDetailedModule declineCarRecordDetailedModuleParam, AppComponent appComponentParam) {
      initialize(declineCarRecordDetailedModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DeclineCarRecordDetailedModule declineCarRecordDetailedModuleParam, final AppComponent appComponentParam) {
      // The repository manager, Gson and the application are fetched from the AppComponent on the
      // first get(); a null from any of them throws.
      this.declineCarRecordDetailedModelProvider = DoubleCheck.provider(() -> new DeclineCarRecordDetailedModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // A null returned by the module method throws through checkNotNullFromProvides.
      this.provideDeclineCarRecordDetailedModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(declineCarRecordDetailedModuleParam.provideDeclineCarRecordDetailedModel(declineCarRecordDetailedModelProvider.get())));
      // The view comes from a no-argument module method, so it is the module, not the builder,
      // that supplies it.
      this.provideDeclineCarRecordDetailedViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(declineCarRecordDetailedModuleParam.provideDeclineCarRecordDetailedView()));
      // Calling get() here forces the concrete model, the contract model and the view to be
      // created in turn.
      this.declineCarRecordDetailedPresenterProvider = DoubleCheck.provider(() -> new DeclineCarRecordDetailedPresenter(provideDeclineCarRecordDetailedModelProvider.get(),
          provideDeclineCarRecordDetailedViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(DeclineCarRecordDetailedActivity activity) {
      injectDeclineCarRecordDetailedActivity(activity);
    }

    private DeclineCarRecordDetailedActivity injectDeclineCarRecordDetailedActivity(DeclineCarRecordDetailedActivity instance) {
      // Fills the base activity's presenter field with the cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, declineCarRecordDetailedPresenterProvider.get());
      return instance;
    }
  }
}
