/*
 * Wires the push settings screen through a PushSettingModule plus the AppComponent. The public
 * Builder requires both, and build() passes them to PushSettingComponentImpl. There, four
 * memoizing providers form a chain: PushSettingModel from the repository manager, the contract
 * model and view returned by the module, and a presenter built from those and the RxErrorHandler.
 * All creation is deferred until inject() asks for the presenter, and each object is made at most
 * once per component.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.PushSettingModule;
import com.calmeno.clb.mvp.contract.PushSettingContract;
import com.calmeno.clb.mvp.model.PushSettingModel;
import com.calmeno.clb.mvp.presenter.PushSettingPresenter;
import com.calmeno.clb.mvp.ui.activity.PushSettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerPushSettingComponent {
  private DaggerPushSettingComponent() {
  }

  /**
   * Returns the concrete public Builder, so callers see its module and appComponent setters
   * directly.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PushSettingModule pushSettingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder pushSettingModule(PushSettingModule pushSettingModule) {
      // A null module throws NullPointerException at once. A later call replaces the stored
      // module.
      this.pushSettingModule = Preconditions.checkNotNull(pushSettingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PushSettingComponent build() {
      // build() throws IllegalStateException when the module or AppComponent was not supplied.
      Preconditions.checkBuilderRequirement(pushSettingModule, PushSettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PushSettingComponentImpl(pushSettingModule, appComponent);
    }
  }

  private static final class PushSettingComponentImpl implements PushSettingComponent {
    private Provider<PushSettingModel> pushSettingModelProvider;

    private Provider<PushSettingContract.Model> provideModelProvider;

    private Provider<PushSettingContract.View> provideViewProvider;

    private Provider<PushSettingPresenter> pushSettingPresenterProvider;

    private PushSettingComponentImpl(PushSettingModule pushSettingModuleParam, AppComponent appComponentParam) {
      initialize(pushSettingModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PushSettingModule pushSettingModuleParam, final AppComponent appComponentParam) {
      // The model needs only the repository manager. It is created on the first request and
      // cached, and a null from AppComponent throws NullPointerException then.
      this.pushSettingModelProvider = DoubleCheck.provider(() -> new PushSettingModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager())));
      // Passes the cached PushSettingModel to the module, which returns it as the contract model.
      // A null result from the module throws NullPointerException.
      this.provideModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(pushSettingModuleParam.providePushSettingModel(pushSettingModelProvider.get())));
      this.provideViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(pushSettingModuleParam.providePushSettingView()));
      // The presenter takes only the contract model, the view and the RxErrorHandler, with no
      // application, image loader or app manager.
      this.pushSettingPresenterProvider = DoubleCheck.provider(() -> new PushSettingPresenter(provideModelProvider.get(),
          provideViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler())));
    }

    @Override
    public void inject(PushSettingActivity activity) {
      injectPushSettingActivity(activity);
    }

    private PushSettingActivity injectPushSettingActivity(PushSettingActivity instance) {
      // The first call runs the whole lazy chain. Later calls with this component reuse the same
      // presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, pushSettingPresenterProvider.get());
      return instance;
    }
  }
}
