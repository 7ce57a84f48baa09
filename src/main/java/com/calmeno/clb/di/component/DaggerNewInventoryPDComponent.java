/*
 * Wires the inventory PD activity to its presenter. A builder gathers the view and AppComponent,
 * and build() refuses to proceed if either is missing. The impl defines two DoubleCheck providers.
 * The model is created from repository manager, Gson and Application. The presenter takes that
 * model, the view and four AppComponent services. Both are instantiated lazily when inject first
 * fetches the presenter and are reused afterwards.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewInventoryPDContract;
import com.calmeno.clb.mvp.model.NewInventoryPDModel;
import com.calmeno.clb.mvp.presenter.NewInventoryPDPresenter;
import com.calmeno.clb.mvp.ui.activity.NewInventoryPDActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewInventoryPDComponent {
  /**
   * Private, so callers must go through builder().
   */
  private DaggerNewInventoryPDComponent() {
  }

  public static NewInventoryPDComponent.Builder builder() {
    // Returns a fresh builder; view and appComponent are both mandatory.
    return new Builder();
  }

  private static final class Builder implements NewInventoryPDComponent.Builder {
    private NewInventoryPDContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewInventoryPDContract.View view) {
      // A null view throws NullPointerException here. Re-setting overwrites the previous value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewInventoryPDComponent build() {
      // IllegalStateException if a required input is unset. Each component built here owns its own
      // model and presenter.
      Preconditions.checkBuilderRequirement(view, NewInventoryPDContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewInventoryPDComponentImpl(appComponent, view);
    }
  }

  private static final class NewInventoryPDComponentImpl implements NewInventoryPDComponent {
    private final AppComponent appComponent;

    private final NewInventoryPDContract.View view;

    private Provider<NewInventoryPDModel> newInventoryPDModelProvider;

    private Provider<NewInventoryPDPresenter> newInventoryPDPresenterProvider;

    private NewInventoryPDComponentImpl(AppComponent appComponentParam,
        NewInventoryPDContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewInventoryPDContract.View viewParam) {
      // Constructor injection of all three model dependencies, memoized so repeated get() calls
      // return one model per component.
      this.newInventoryPDModelProvider = DoubleCheck.provider(() -> new NewInventoryPDModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Presenter construction is deferred and cached. It pulls the model from the provider above
      // and null-checks the four AppComponent services on first use.
      this.newInventoryPDPresenterProvider = DoubleCheck.provider(() -> new NewInventoryPDPresenter(
          newInventoryPDModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewInventoryPDActivity activity) {
      injectNewInventoryPDActivity(activity);
    }

    private NewInventoryPDActivity injectNewInventoryPDActivity(NewInventoryPDActivity instance) {
      // The first call instantiates model then presenter. Later calls reuse that presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newInventoryPDPresenterProvider.get());
      return instance;
    }
  }
}
