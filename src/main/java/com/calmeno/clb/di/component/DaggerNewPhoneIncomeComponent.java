/*
 * Supplies the income fragment with its presenter. A builder collects the view and the app
 * component, and build confirms both are present. The implementation lazily makes one model, from
 * the repository manager, Gson and application, and one presenter. The presenter takes that model,
 * the view, and the error handler, application, image loader and app manager. Because both are
 * memoized per component instance, every fragment injected through the same component gets the
 * same presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPhoneIncomeContract;
import com.calmeno.clb.mvp.model.NewPhoneIncomeModel;
import com.calmeno.clb.mvp.presenter.NewPhoneIncomePresenter;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneIncomeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPhoneIncomeComponent {
  private DaggerNewPhoneIncomeComponent() {
  }

  /**
   * Starts a new builder. view and appComponent are both required before build.
   */
  public static NewPhoneIncomeComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPhoneIncomeComponent.Builder {
    private NewPhoneIncomeContract.View view;

    private AppComponent appComponent;

    /**
     * Null is refused here, so a missing view is reported at the call that passed it.
     */
    @Override
    public Builder view(NewPhoneIncomeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPhoneIncomeComponent build() {
      // Throws when view was never set. The following check covers the app component in the same
      // way.
      Preconditions.checkBuilderRequirement(view, NewPhoneIncomeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPhoneIncomeComponentImpl(appComponent, view);
    }
  }

  private static final class NewPhoneIncomeComponentImpl implements NewPhoneIncomeComponent {
    /**
     * Retained on the instance, while the provider lambdas in initialize capture the parameters
     * themselves.
     */
    private final AppComponent appComponent;

    private final NewPhoneIncomeContract.View view;

    private Provider<NewPhoneIncomeModel> newPhoneIncomeModelProvider;

    private Provider<NewPhoneIncomePresenter> newPhoneIncomePresenterProvider;

    private NewPhoneIncomeComponentImpl(AppComponent appComponentParam,
        NewPhoneIncomeContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPhoneIncomeContract.View viewParam) {
      // DoubleCheck makes the model lazy and single. The app-component accessors are called, and
      // checked for null, only on the first get.
      this.newPhoneIncomeModelProvider = DoubleCheck.provider(() -> new NewPhoneIncomeModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter provider reuses the model provider, so only one model is ever built per
      // component, even though the presenter is requested later.
      this.newPhoneIncomePresenterProvider = DoubleCheck.provider(() -> new NewPhoneIncomePresenter(
          newPhoneIncomeModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPhoneIncomeFragment fragment) {
      injectNewPhoneIncomeFragment(fragment);
    }

    private NewPhoneIncomeFragment injectNewPhoneIncomeFragment(NewPhoneIncomeFragment instance) {
      // Uses the fragment base-class injector. Two inject calls on one component assign the same
      // presenter instance.
      BaseFragment_MembersInjector.injectMPresenter(instance, newPhoneIncomePresenterProvider.get());
      return instance;
    }
  }
}
