/*
 * Wires NewCashierSearchBespeakFragment to its presenter through a builder and a component
 * instance. The model is not built with a plain constructor: its generated factory creates it from
 * the repository manager alone. Member injection then sets Gson and the Application on it, read
 * from the stored AppComponent field. Model and presenter are each memoized per component, so one
 * component yields one presenter however many times inject runs.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewCashierSearchBespeakContract;
import com.calmeno.clb.mvp.model.NewCashierSearchBespeakModel;
import com.calmeno.clb.mvp.model.NewCashierSearchBespeakModel_Factory;
import com.calmeno.clb.mvp.model.NewCashierSearchBespeakModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCashierSearchBespeakPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchBespeakFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewCashierSearchBespeakComponent {
  private DaggerNewCashierSearchBespeakComponent() {
  }

  /**
   * Returns a new builder each time; builders share no state.
   */
  public static NewCashierSearchBespeakComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewCashierSearchBespeakComponent.Builder {
    private NewCashierSearchBespeakContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewCashierSearchBespeakContract.View view) {
      // Null is rejected here with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewCashierSearchBespeakComponent build() {
      // build() throws IllegalStateException if either view() or appComponent() was skipped, so a
      // component never exists with a missing input.
      Preconditions.checkBuilderRequirement(view, NewCashierSearchBespeakContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewCashierSearchBespeakComponentImpl(appComponent, view);
    }
  }

  private static final class NewCashierSearchBespeakComponentImpl implements NewCashierSearchBespeakComponent {
    private final AppComponent appComponent;

    private final NewCashierSearchBespeakContract.View view;

    private Provider<NewCashierSearchBespeakModel> newCashierSearchBespeakModelProvider;

    private Provider<NewCashierSearchBespeakPresenter> newCashierSearchBespeakPresenterProvider;

    private NewCashierSearchBespeakComponentImpl(AppComponent appComponentParam,
        NewCashierSearchBespeakContract.View viewParam) {
      // This field must be set before any model is requested, because
      // injectNewCashierSearchBespeakModel reads it rather than the initialize parameter. It is
      // assigned here, ahead of initialize, and the model lambda runs only later on first get().
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewCashierSearchBespeakContract.View viewParam) {
      // The factory-built model passes through injectNewCashierSearchBespeakModel before
      // DoubleCheck caches it, so the cached instance already carries its Gson and Application.
      this.newCashierSearchBespeakModelProvider = DoubleCheck.provider(() -> injectNewCashierSearchBespeakModel(NewCashierSearchBespeakModel_Factory.newNewCashierSearchBespeakModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()))));
      // Calling get() on the presenter provider first calls get() on the model provider. Both are
      // therefore constructed together on the fragment's first injection.
      this.newCashierSearchBespeakPresenterProvider = DoubleCheck.provider(() -> new NewCashierSearchBespeakPresenter(
          newCashierSearchBespeakModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    /**
     * Runs inside the model provider's lambda, so it executes once per component, at the first
     * presenter request. A null from appComponent.gson() or application() throws here rather than
     * leaving the field empty.
     */
    private NewCashierSearchBespeakModel injectNewCashierSearchBespeakModel(NewCashierSearchBespeakModel instance) {
      NewCashierSearchBespeakModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      NewCashierSearchBespeakModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.application()));
      return instance;
    }

    @Override
    public void inject(NewCashierSearchBespeakFragment fragment) {
      injectNewCashierSearchBespeakFragment(fragment);
    }

    private NewCashierSearchBespeakFragment injectNewCashierSearchBespeakFragment(NewCashierSearchBespeakFragment instance) {
      // The fragment receives the cached presenter; a second inject through the same component
      // hands over the very same object.
      BaseFragment_MembersInjector.injectMPresenter(instance, newCashierSearchBespeakPresenterProvider.get());
      return instance;
    }
  }
}
