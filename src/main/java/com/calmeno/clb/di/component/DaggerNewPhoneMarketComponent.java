/*
 * Hooks the market fragment up to its presenter. The builder collects the view and the app
 * component, and build checks both were given. The implementation creates a single model lazily,
 * from the repository manager, Gson and application, and a single presenter. The presenter takes
 * the model, the view, and the error handler, application, image loader and app manager. Both are
 * tied to the component instance, so each inject call on it hands over the same presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPhoneMarketContract;
import com.calmeno.clb.mvp.model.NewPhoneMarketModel;
import com.calmeno.clb.mvp.presenter.NewPhoneMarketPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneMarketFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPhoneMarketComponent {
  private DaggerNewPhoneMarketComponent() {
  }

  /**
   * Returns a fresh builder, and view and appComponent must be set before build.
   */
  public static NewPhoneMarketComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPhoneMarketComponent.Builder {
    private NewPhoneMarketContract.View view;

    private AppComponent appComponent;

    /**
     * Throws on null right away rather than letting build or the presenter discover it.
     */
    @Override
    public Builder view(NewPhoneMarketContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPhoneMarketComponent build() {
      // Throws if view is unset. A view passed earlier to the setter always satisfies it.
      Preconditions.checkBuilderRequirement(view, NewPhoneMarketContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPhoneMarketComponentImpl(appComponent, view);
    }
  }

  private static final class NewPhoneMarketComponentImpl implements NewPhoneMarketComponent {
    /**
     * Held on the instance, apart from the parameters captured by the lambdas in initialize.
     */
    private final AppComponent appComponent;

    private final NewPhoneMarketContract.View view;

    private Provider<NewPhoneMarketModel> newPhoneMarketModelProvider;

    private Provider<NewPhoneMarketPresenter> newPhoneMarketPresenterProvider;

    private NewPhoneMarketComponentImpl(AppComponent appComponentParam,
        NewPhoneMarketContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPhoneMarketContract.View viewParam) {
      // DoubleCheck defers construction to the first get and then caches the result. Null
      // app-component values are detected only then.
      this.newPhoneMarketModelProvider = DoubleCheck.provider(() -> new NewPhoneMarketModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Cached as well. The model comes through its provider, so presenter and model are each made
      // at most once per component.
      this.newPhoneMarketPresenterProvider = DoubleCheck.provider(() -> new NewPhoneMarketPresenter(
          newPhoneMarketModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPhoneMarketFragment fragment) {
      injectNewPhoneMarketFragment(fragment);
    }

    private NewPhoneMarketFragment injectNewPhoneMarketFragment(NewPhoneMarketFragment instance) {
      // Creates the presenter on the first call, and later fragments injected through this
      // component get the same one.
      BaseFragment_MembersInjector.injectMPresenter(instance, newPhoneMarketPresenterProvider.get());
      return instance;
    }
  }
}
