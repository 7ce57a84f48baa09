/*
 * Builds the DeclineCarRecordPresenter and injects it into a fragment, not an activity. The
 * Builder, exposed through the component's builder interface, takes the view and the AppComponent,
 * and build() fails when either is missing. The component stores both inputs as final fields and
 * sets up a memoized model from the repository manager, Gson and the application. It also sets up
 * a memoized presenter from that model, the view and four app services. Repeated inject calls on
 * one component therefore give every fragment the same presenter instance.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.DeclineCarRecordContract;
import com.calmeno.clb.mvp.model.DeclineCarRecordModel;
import com.calmeno.clb.mvp.presenter.DeclineCarRecordPresenter;
import com.calmeno.clb.mvp.ui.fragment.DeclineCarRecordFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerDeclineCarRecordComponent {
  private DaggerDeclineCarRecordComponent() {
  }

  /**
   * Returns the interface type; the concrete Builder stays private.
   */
  public static DeclineCarRecordComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements DeclineCarRecordComponent.Builder {
    private DeclineCarRecordContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(DeclineCarRecordContract.View view) {
      // Rejects null with NullPointerException right away.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DeclineCarRecordComponent build() {
      // Throws IllegalStateException naming the missing type, checking the view first.
      Preconditions.checkBuilderRequirement(view, DeclineCarRecordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DeclineCarRecordComponentImpl(appComponent, view);
    }
  }

  private static final class DeclineCarRecordComponentImpl implements DeclineCarRecordComponent {
    /**
     * Both inputs are assigned before initialize runs and kept for the component's lifetime.
     */
    private final AppComponent appComponent;

    private final DeclineCarRecordContract.View view;

    private Provider<DeclineCarRecordModel> declineCarRecordModelProvider;

    private Provider<DeclineCarRecordPresenter> declineCarRecordPresenterProvider;

    private DeclineCarRecordComponentImpl(AppComponent appComponentParam,
        DeclineCarRecordContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final DeclineCarRecordContract.View viewParam) {
      // The AppComponent getters are called on first use, and a null result throws.
      this.declineCarRecordModelProvider = DoubleCheck.provider(() -> new DeclineCarRecordModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The model provider is resolved only when the presenter is first requested.
      this.declineCarRecordPresenterProvider = DoubleCheck.provider(() -> new DeclineCarRecordPresenter(
          declineCarRecordModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(DeclineCarRecordFragment fragment) {
      injectDeclineCarRecordFragment(fragment);
    }

    private DeclineCarRecordFragment injectDeclineCarRecordFragment(DeclineCarRecordFragment instance) {
      // Uses the fragment members injector, which fills the presenter field declared on the base
      // fragment class.
      BaseFragment_MembersInjector.injectMPresenter(instance, declineCarRecordPresenterProvider.get());
      return instance;
    }
  }
}
