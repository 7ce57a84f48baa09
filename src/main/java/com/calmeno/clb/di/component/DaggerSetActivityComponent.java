/*
 * Wires the presenter for the set-activity screen from a SetActivityModule and the AppComponent. A
 * concrete model is built from the repository manager, Gson and Application, and the module turns
 * it into the contract Model and also supplies the view. The presenter combines those two module
 * results with four app services. Each of the four steps is memoized, so one component yields
 * exactly one model, view and presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.SetActivityModule;
import com.calmeno.clb.mvp.contract.SetActivityContract;
import com.calmeno.clb.mvp.model.SetActivityModel;
import com.calmeno.clb.mvp.presenter.SetActivityPresenter;
import com.calmeno.clb.mvp.ui.activity.SetActivityActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerSetActivityComponent {
  private DaggerSetActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SetActivityModule setActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected at once, so build() only has to check whether the setter was called.
     */
    public Builder setActivityModule(SetActivityModule setActivityModule) {
      this.setActivityModule = Preconditions.checkNotNull(setActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SetActivityComponent build() {
      // Throws IllegalStateException if the module or the AppComponent was never set, checking the
      // module first.
      Preconditions.checkBuilderRequirement(setActivityModule, SetActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SetActivityComponentImpl(setActivityModule, appComponent);
    }
  }

  private static final class SetActivityComponentImpl implements SetActivityComponent {
    private Provider<SetActivityModel> setActivityModelProvider;

    private Provider<SetActivityContract.Model> provideSetActivityModelProvider;

    private Provider<SetActivityContract.View> provideSetActivityViewProvider;

    private Provider<SetActivityPresenter> setActivityPresenterProvider;

    private SetActivityComponentImpl(SetActivityModule setActivityModuleParam, AppComponent appComponentParam) {
      initialize(setActivityModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SetActivityModule setActivityModuleParam, final AppComponent appComponentParam) {
      // Concrete model built once with repository manager, Gson and Application. Here it is read
      // only as input to the module's model binding.
      this.setActivityModelProvider = DoubleCheck.provider(() -> new SetActivityModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The module converts the concrete model into the contract Model the presenter expects.
      // checkNotNullFromProvides turns a null return into NullPointerException.
      this.provideSetActivityModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(setActivityModuleParam.provideSetActivityModel(setActivityModelProvider.get())));
      // The view is supplied by the module on first use and then cached, and a null return fails
      // the same way.
      this.provideSetActivityViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(setActivityModuleParam.provideSetActivityView()));
      // Building the presenter first requests the model binding, which in turn builds the concrete
      // model, and then requests the view.
      this.setActivityPresenterProvider = DoubleCheck.provider(() -> new SetActivityPresenter(provideSetActivityModelProvider.get(),
          provideSetActivityViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(SetActivityActivity activity) {
      injectSetActivityActivity(activity);
    }

    private SetActivityActivity injectSetActivityActivity(SetActivityActivity instance) {
      // All inject calls on one component share this presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, setActivityPresenterProvider.get());
      return instance;
    }
  }
}
