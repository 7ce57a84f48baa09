/*
 * Builds the charge-account screen's objects and injects one shared presenter into either of two
 * activity types. The Builder takes a ChargeAccountModule and an AppComponent, and build() checks
 * both before it constructs the component. initialize chains four memoized providers. A
 * ChargeAccountModel is made from the repository manager, Gson and application. The module turns
 * it into the contract model and also supplies the view. The presenter combines these with four
 * app services. Construction waits for the first inject, whichever activity it is for.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.ChargeAccountModule;
import com.calmeno.clb.mvp.contract.ChargeAccountContract;
import com.calmeno.clb.mvp.model.ChargeAccountModel;
import com.calmeno.clb.mvp.presenter.ChargeAccountPresenter;
import com.calmeno.clb.mvp.ui.activity.ChargeAccountActivity;
import com.calmeno.clb.mvp.ui.activity.ChargeAccountActivity2;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerChargeAccountComponent {
  private DaggerChargeAccountComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ChargeAccountModule chargeAccountModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder chargeAccountModule(ChargeAccountModule chargeAccountModule) {
      // A null module is rejected immediately with NullPointerException.
      this.chargeAccountModule = Preconditions.checkNotNull(chargeAccountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChargeAccountComponent build() {
      // Missing module or AppComponent each cause IllegalStateException; the module is checked
      // first.
      Preconditions.checkBuilderRequirement(chargeAccountModule, ChargeAccountModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChargeAccountComponentImpl(chargeAccountModule, appComponent);
    }
  }

  private static final class ChargeAccountComponentImpl implements ChargeAccountComponent {
    /**
     * All four providers are DoubleCheck-wrapped, so each value is built at most once for this
     * component.
     */
    private Provider<ChargeAccountModel> chargeAccountModelProvider;

    private Provider<ChargeAccountContract.Model> provideChargeAccountModelProvider;

    private Provider<ChargeAccountContract.View> provideChargeAccountViewProvider;

    private Provider<ChargeAccountPresenter> chargeAccountPresenterProvider;

    private ChargeAccountComponentImpl(ChargeAccountModule chargeAccountModuleParam, AppComponent appComponentParam) {
      initialize(chargeAccountModuleParam, appComponentParam);
    }

    /**
     * The lambdas read the other provider fields lazily, so every assignment must be complete
     * before the first get(); the constructor finishes initialize before the component can be
     * used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChargeAccountModule chargeAccountModuleParam, final AppComponent appComponentParam) {
      this.chargeAccountModelProvider = DoubleCheck.provider(() -> new ChargeAccountModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The module maps the single ChargeAccountModel to the contract model; a null return throws
      // NullPointerException.
      this.provideChargeAccountModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(chargeAccountModuleParam.provideChargeAccountModel(chargeAccountModelProvider.get())));
      // The module's view is requested once and then reused by the presenter; a null view throws
      // NullPointerException.
      this.provideChargeAccountViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(chargeAccountModuleParam.provideChargeAccountView()));
      this.chargeAccountPresenterProvider = DoubleCheck.provider(() -> new ChargeAccountPresenter(provideChargeAccountModelProvider.get(),
          provideChargeAccountViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(ChargeAccountActivity activity) {
      injectChargeAccountActivity(activity);
    }

    private ChargeAccountActivity injectChargeAccountActivity(ChargeAccountActivity instance) {
      // The presenter is shared with ChargeAccountActivity2 through the same provider.
      BaseActivity_MembersInjector.injectMPresenter(instance, chargeAccountPresenterProvider.get());
      return instance;
    }

    /**
     * Uses the same memoized presenter as ChargeAccountActivity, so injecting one of each through
     * a single component gives both activities one presenter and one module-supplied view.
     */
    @Override
    public void inject(ChargeAccountActivity2 activity) {
      BaseActivity_MembersInjector.injectMPresenter(activity, chargeAccountPresenterProvider.get());
    }
  }
}
