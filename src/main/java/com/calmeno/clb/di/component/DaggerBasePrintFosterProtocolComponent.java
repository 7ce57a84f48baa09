/*
 * Connects BasePrintFosterProtocolFragment to its presenter through a per-component object graph.
 * The builder takes a view and the AppComponent, build() enforces that both were set, and
 * initialize installs two lazy, caching providers: one for the model and one for the presenter,
 * which depends on the model. Injecting a fragment forces both providers on first use, and later
 * injects through the same component get the same presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.BasePrintFosterProtocolContract;
import com.calmeno.clb.mvp.model.BasePrintFosterProtocolModel;
import com.calmeno.clb.mvp.presenter.BasePrintFosterProtocolPresenter;
import com.calmeno.clb.mvp.ui.fragment.BasePrintFosterProtocolFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerBasePrintFosterProtocolComponent {
  private DaggerBasePrintFosterProtocolComponent() {
  }

  /**
   * Returns the Builder under its interface type; the concrete class stays private.
   */
  public static BasePrintFosterProtocolComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements BasePrintFosterProtocolComponent.Builder {
    private BasePrintFosterProtocolContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BasePrintFosterProtocolContract.View view) {
      // Rejects null immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null check for the app-wide component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BasePrintFosterProtocolComponent build() {
      // If a setter was never called, build() throws IllegalStateException naming the missing type
      // instead of building a half-wired component.
      Preconditions.checkBuilderRequirement(view, BasePrintFosterProtocolContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BasePrintFosterProtocolComponentImpl(appComponent, view);
    }
  }

  private static final class BasePrintFosterProtocolComponentImpl implements BasePrintFosterProtocolComponent {
    private final AppComponent appComponent;

    private final BasePrintFosterProtocolContract.View view;

    private Provider<BasePrintFosterProtocolModel> basePrintFosterProtocolModelProvider;

    private Provider<BasePrintFosterProtocolPresenter> basePrintFosterProtocolPresenterProvider;

    private BasePrintFosterProtocolComponentImpl(AppComponent appComponentParam,
        BasePrintFosterProtocolContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final BasePrintFosterProtocolContract.View viewParam) {
      // The model is created on the first get() only. Each AppComponent getter it calls must
      // return non-null, or checkNotNullFromComponent throws NullPointerException at that moment.
      this.basePrintFosterProtocolModelProvider = DoubleCheck.provider(() -> new BasePrintFosterProtocolModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter gets the cached model, the builder's view and four app-wide services.
      // Because application() is read again here, the first inject calls AppComponent seven times
      // in total.
      this.basePrintFosterProtocolPresenterProvider = DoubleCheck.provider(() -> new BasePrintFosterProtocolPresenter(
          basePrintFosterProtocolModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(BasePrintFosterProtocolFragment fragment) {
      injectBasePrintFosterProtocolFragment(fragment);
    }

    private BasePrintFosterProtocolFragment injectBasePrintFosterProtocolFragment(BasePrintFosterProtocolFragment instance) {
      // The first inject triggers the model and presenter lambdas. Every later inject on this
      // component gets the identical presenter, so two fragments injected by one component share
      // it.
      BaseFragment_MembersInjector.injectMPresenter(instance, basePrintFosterProtocolPresenterProvider.get());
      return instance;
    }
  }
}
