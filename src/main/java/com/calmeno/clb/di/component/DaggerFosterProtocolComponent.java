/*
 * Wires FosterProtocolActivity to a FosterProtocolPresenter. Here the builder takes a
 * FosterProtocolModule rather than the view, and build asks that module for the view. The
 * component implementation then creates the model and presenter directly, with no further calls
 * into the module. Both are held in DoubleCheck providers, so each is made once per component when
 * inject first needs the presenter. Callers must set the module and the AppComponent, call build,
 * then call inject.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.FosterProtocolModule;
import com.calmeno.clb.mvp.contract.FosterProtocolContract;
import com.calmeno.clb.mvp.model.FosterProtocolModel;
import com.calmeno.clb.mvp.presenter.FosterProtocolPresenter;
import com.calmeno.clb.mvp.ui.activity.FosterProtocolActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerFosterProtocolComponent {
  private DaggerFosterProtocolComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This builder is a public concrete class with a private constructor, so the static builder
   * method is the only way to obtain one.
   */
  public static final class Builder {
    private FosterProtocolModule fosterProtocolModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fosterProtocolModule(FosterProtocolModule fosterProtocolModule) {
      // A null module throws NullPointerException at this call.
      this.fosterProtocolModule = Preconditions.checkNotNull(fosterProtocolModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FosterProtocolComponent build() {
      // Either requirement left unset makes build throw IllegalStateException before the module is
      // read.
      Preconditions.checkBuilderRequirement(fosterProtocolModule, FosterProtocolModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The view is taken from the module once, at build time, and only that view reaches the
      // component. The module itself is not kept.
      return new FosterProtocolComponentImpl(appComponent, fosterProtocolModule.provideFosterProtocolView());
    }
  }

  private static final class FosterProtocolComponentImpl implements FosterProtocolComponent {
    private Provider<FosterProtocolModel> fosterProtocolModelProvider;

    private Provider<FosterProtocolPresenter> fosterProtocolPresenterProvider;

    private FosterProtocolComponentImpl(AppComponent appComponentParam, FosterProtocolContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final FosterProtocolContract.View viewParam) {
      // Created lazily from the repository manager, Gson and the Application. A null from any of
      // these getters throws NullPointerException.
      this.fosterProtocolModelProvider = DoubleCheck.provider(() -> new FosterProtocolModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      this.fosterProtocolPresenterProvider = DoubleCheck.provider(() -> new FosterProtocolPresenter(
          fosterProtocolModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(FosterProtocolActivity activity) {
      injectFosterProtocolActivity(activity);
    }

    private FosterProtocolActivity injectFosterProtocolActivity(FosterProtocolActivity instance) {
      // The first get builds the model and then the presenter. Repeated inject calls receive the
      // same cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, fosterProtocolPresenterProvider.get());
      return instance;
    }
  }
}
