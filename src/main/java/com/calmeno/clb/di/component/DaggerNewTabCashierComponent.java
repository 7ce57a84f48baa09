/*
 * Builds one presenter and shares it between two fragments, NewTabCashierFragment and
 * NewCashierPhoneFragment. The builder takes the view and the AppComponent, and build() checks
 * both. The model is built from the repository manager, Gson and the Application. The presenter
 * adds the view and four AppComponent services. Because the presenter provider caches its first
 * result, both fragments injected through the same component receive the same presenter and model.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewTabCashierContract;
import com.calmeno.clb.mvp.model.NewTabCashierModel;
import com.calmeno.clb.mvp.presenter.NewTabCashierPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewCashierPhoneFragment;
import com.calmeno.clb.mvp.ui.fragment.NewTabCashierFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewTabCashierComponent {
  private DaggerNewTabCashierComponent() {
  }

  public static NewTabCashierComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewTabCashierComponent.Builder {
    private NewTabCashierContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewTabCashierContract.View view) {
      // A null view fails here with a NullPointerException, before build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewTabCashierComponent build() {
      // Both values must have been set; otherwise an IllegalStateException names the missing type.
      Preconditions.checkBuilderRequirement(view, NewTabCashierContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewTabCashierComponentImpl(appComponent, view);
    }
  }

  private static final class NewTabCashierComponentImpl implements NewTabCashierComponent {
    private final AppComponent appComponent;

    private final NewTabCashierContract.View view;

    private Provider<NewTabCashierModel> newTabCashierModelProvider;

    private Provider<NewTabCashierPresenter> newTabCashierPresenterProvider;

    private NewTabCashierComponentImpl(AppComponent appComponentParam,
        NewTabCashierContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewTabCashierContract.View viewParam) {
      // Created on the first presenter request only, then reused for the component's lifetime.
      this.newTabCashierModelProvider = DoubleCheck.provider(() -> new NewTabCashierModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // There is only one view, captured here. So a presenter shared by both fragments reports to
      // whichever view was passed to the builder.
      this.newTabCashierPresenterProvider = DoubleCheck.provider(() -> new NewTabCashierPresenter(
          newTabCashierModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewTabCashierFragment fragment) {
      injectNewTabCashierFragment(fragment);
    }

    /**
     * Same provider as the other inject(): if NewTabCashierFragment is injected first and
     * NewCashierPhoneFragment second, both end up holding one presenter object.
     */
    @Override
    public void inject(NewCashierPhoneFragment fragment) {
      injectNewCashierPhoneFragment(fragment);
    }

    private NewTabCashierFragment injectNewTabCashierFragment(NewTabCashierFragment instance) {
      // Uses the fragment-side injector to set the presenter field, in contrast to the activity
      // injector.
      BaseFragment_MembersInjector.injectMPresenter(instance, newTabCashierPresenterProvider.get());
      return instance;
    }

    private NewCashierPhoneFragment injectNewCashierPhoneFragment(NewCashierPhoneFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, newTabCashierPresenterProvider.get());
      return instance;
    }
  }
}
