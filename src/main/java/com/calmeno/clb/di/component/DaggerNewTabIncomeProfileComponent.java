/*
 * Wires the income profile screen with Dagger. A builder collects the view and the app-wide
 * AppComponent, and the component then supplies a model and a presenter to a
 * NewTabIncomeProfileFragment. The model takes the repository manager, Gson and application from
 * AppComponent. The presenter takes that model, the view, the error handler, the application, the
 * image loader and the app manager. Both objects are created on first use and cached per
 * component, so repeated inject calls on one component set the same presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewTabIncomeProfileContract;
import com.calmeno.clb.mvp.model.NewTabIncomeProfileModel;
import com.calmeno.clb.mvp.presenter.NewTabIncomeProfilePresenter;
import com.calmeno.clb.mvp.ui.fragment.NewTabIncomeProfileFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewTabIncomeProfileComponent {
  private DaggerNewTabIncomeProfileComponent() {
  }

  /**
   * Callers chain view(...) and appComponent(...) on the returned builder and then call build();
   * each setter returns the builder itself.
   */
  public static NewTabIncomeProfileComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewTabIncomeProfileComponent.Builder {
    private NewTabIncomeProfileContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewTabIncomeProfileContract.View view) {
      // A null view throws a NullPointerException here at the setter, not later at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewTabIncomeProfileComponent build() {
      // If a setter was never called, build() throws an IllegalStateException naming the missing
      // type; view is checked first, so it is the one reported when both are absent.
      Preconditions.checkBuilderRequirement(view, NewTabIncomeProfileContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewTabIncomeProfileComponentImpl(appComponent, view);
    }
  }

  private static final class NewTabIncomeProfileComponentImpl implements NewTabIncomeProfileComponent {
    private final AppComponent appComponent;

    private final NewTabIncomeProfileContract.View view;

    private Provider<NewTabIncomeProfileModel> newTabIncomeProfileModelProvider;

    private Provider<NewTabIncomeProfilePresenter> newTabIncomeProfilePresenterProvider;

    private NewTabIncomeProfileComponentImpl(AppComponent appComponentParam,
        NewTabIncomeProfileContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewTabIncomeProfileContract.View viewParam) {
      // DoubleCheck memoizes the lambda: the first get() constructs the model and later calls
      // return that same instance. checkNotNullFromComponent throws if AppComponent returns null
      // for any dependency.
      this.newTabIncomeProfileModelProvider = DoubleCheck.provider(() -> new NewTabIncomeProfileModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The model comes through its provider, so the presenter shares the single cached model; the
      // presenter is memoized the same way.
      this.newTabIncomeProfilePresenterProvider = DoubleCheck.provider(() -> new NewTabIncomeProfilePresenter(
          newTabIncomeProfileModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewTabIncomeProfileFragment fragment) {
      injectNewTabIncomeProfileFragment(fragment);
    }

    /**
     * The get() here is what first builds the model and then the presenter; later injections
     * through this component reuse both.
     */
    private NewTabIncomeProfileFragment injectNewTabIncomeProfileFragment(NewTabIncomeProfileFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, newTabIncomeProfilePresenterProvider.get());
      return instance;
    }
  }
}
