/*
 * Builds the dependencies for GiveRecordActivity. The builder takes a GiveRecordModule and an
 * AppComponent, and build() checks that both were given before it creates the private
 * implementation. That implementation wires four lazily created, cached providers. The concrete
 * model feeds the module's model binding, and the module supplies the view. Both then join
 * services from AppComponent to construct the presenter. Calling inject fetches that presenter and
 * stores it into the activity, so the whole chain is first built on the first inject.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.GiveRecordModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.GiveRecordContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.GiveRecordModel;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.GiveRecordPresenter;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.GiveRecordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerGiveRecordComponent {
  private DaggerGiveRecordComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private GiveRecordModule giveRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder giveRecordModule(GiveRecordModule giveRecordModule) {
      // A null module is rejected here with a NullPointerException, rather than surfacing later at
      // build().
      this.giveRecordModule = Preconditions.checkNotNull(giveRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GiveRecordComponent build() {
      // Throws IllegalStateException if either setter was never called, so giveRecordModule(...)
      // and appComponent(...) must both come before build().
      Preconditions.checkBuilderRequirement(giveRecordModule, GiveRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GiveRecordComponentImpl(giveRecordModule, appComponent);
    }
  }

  private static final class GiveRecordComponentImpl implements GiveRecordComponent {
    private Provider<GiveRecordModel> giveRecordModelProvider;

    private Provider<GiveRecordContract.Model> provideGiveRecordModelProvider;

    private Provider<GiveRecordContract.View> provideGiveRecordViewProvider;

    private Provider<GiveRecordPresenter> giveRecordPresenterProvider;

    private GiveRecordComponentImpl(GiveRecordModule giveRecordModuleParam, AppComponent appComponentParam) {
      initialize(giveRecordModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GiveRecordModule giveRecordModuleParam, final AppComponent appComponentParam) {
      // Each DoubleCheck provider runs its lambda once, on the first get(), and returns the cached
      // result after that. So one component hands out a single model, view and presenter. A null
      // from any AppComponent accessor fails here with a NullPointerException.
      this.giveRecordModelProvider = DoubleCheck.provider(() -> new GiveRecordModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The lambdas read the other provider fields when they run, not when they are created, so
      // those fields only need to be assigned before the first get().
      this.provideGiveRecordModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(giveRecordModuleParam.provideGiveRecordModel(giveRecordModelProvider.get())));
      this.provideGiveRecordViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(giveRecordModuleParam.provideGiveRecordView()));
      this.giveRecordPresenterProvider = DoubleCheck.provider(() -> new GiveRecordPresenter(provideGiveRecordModelProvider.get(),
          provideGiveRecordViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(GiveRecordActivity activity) {
      injectGiveRecordActivity(activity);
    }

    private GiveRecordActivity injectGiveRecordActivity(GiveRecordActivity instance) {
      // Calling inject again on the same component passes the same cached presenter instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, giveRecordPresenterProvider.get());
      return instance;
    }
  }
}
