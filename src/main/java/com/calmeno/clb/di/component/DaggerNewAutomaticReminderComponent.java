/*
 * Wires NewAutomaticReminderActivity through a module rather than a bound view: the builder takes
 * a NewAutomaticReminderModule and the AppComponent. The module supplies the view and turns a
 * NewAutomaticReminderModel, built from the repository manager alone, into the contract's Model
 * type. The presenter is constructed from just that model and view. All four providers are
 * memoized, so each object is created at most once per component.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.NewAutomaticReminderModule;
import com.calmeno.clb.mvp.contract.NewAutomaticReminderContract;
import com.calmeno.clb.mvp.model.NewAutomaticReminderModel;
import com.calmeno.clb.mvp.presenter.NewAutomaticReminderPresenter;
import com.calmeno.clb.mvp.ui.activity.NewAutomaticReminderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewAutomaticReminderComponent {
  private DaggerNewAutomaticReminderComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Public with a private constructor, so instances come only from builder(). Both setters must be
   * called before build.
   */
  public static final class Builder {
    private NewAutomaticReminderModule newAutomaticReminderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder newAutomaticReminderModule(NewAutomaticReminderModule newAutomaticReminderModule) {
      this.newAutomaticReminderModule = Preconditions.checkNotNull(newAutomaticReminderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NewAutomaticReminderComponent build() {
      // Throws IllegalStateException if the module or the AppComponent was not supplied before
      // build.
      Preconditions.checkBuilderRequirement(newAutomaticReminderModule, NewAutomaticReminderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewAutomaticReminderComponentImpl(newAutomaticReminderModule, appComponent);
    }
  }

  private static final class NewAutomaticReminderComponentImpl implements NewAutomaticReminderComponent {
    private Provider<NewAutomaticReminderModel> newAutomaticReminderModelProvider;

    /**
     * Holds the contract-typed model that the module returns. Its lambda pulls the concrete model
     * first, so the concrete model is built before this one.
     */
    private Provider<NewAutomaticReminderContract.Model> provideModelProvider;

    private Provider<NewAutomaticReminderContract.View> provideViewProvider;

    private Provider<NewAutomaticReminderPresenter> newAutomaticReminderPresenterProvider;

    private NewAutomaticReminderComponentImpl(NewAutomaticReminderModule newAutomaticReminderModuleParam, AppComponent appComponentParam) {
      initialize(newAutomaticReminderModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewAutomaticReminderModule newAutomaticReminderModuleParam, final AppComponent appComponentParam) {
      this.newAutomaticReminderModelProvider = DoubleCheck.provider(() -> new NewAutomaticReminderModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager())));
      // checkNotNullFromProvides throws NullPointerException if the module method returns null.
      // The module receives the cached concrete model, not a new instance.
      this.provideModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(newAutomaticReminderModuleParam.provideNewAutomaticReminderModel(newAutomaticReminderModelProvider.get())));
      // The view is whatever the module returns, fetched once on the first get and reused
      // afterwards.
      this.provideViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(newAutomaticReminderModuleParam.provideNewAutomaticReminderView()));
      // Takes only the model and the view; no AppComponent services reach this presenter.
      this.newAutomaticReminderPresenterProvider = DoubleCheck.provider(() -> new NewAutomaticReminderPresenter(provideModelProvider.get(),
          provideViewProvider.get()));
    }

    @Override
    public void inject(NewAutomaticReminderActivity activity) {
      injectNewAutomaticReminderActivity(activity);
    }

    private NewAutomaticReminderActivity injectNewAutomaticReminderActivity(NewAutomaticReminderActivity instance) {
      // Every inject through this component gets the same presenter instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, newAutomaticReminderPresenterProvider.get());
      return instance;
    }
  }
}
