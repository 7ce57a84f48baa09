/*
 * Builds the cashier-tab fragment's objects and injects its presenter into a
 * ChshierTabBrspeakFragment. A caller sets the view and the AppComponent on the Builder from
 * builder(), and build() checks both. The model provider comes from ChshierTabBrspeakModel_Factory
 * and receives three AppComponent lookups as lambdas. It is wrapped in DoubleCheck, as is the
 * presenter provider that joins the model, the view and four app services. The fragment receives
 * the presenter through BaseFragment_MembersInjector on the first inject.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.ChshierTabBrspeakContract;
import com.calmeno.clb.mvp.model.ChshierTabBrspeakModel;
import com.calmeno.clb.mvp.model.ChshierTabBrspeakModel_Factory;
import com.calmeno.clb.mvp.presenter.ChshierTabBrspeakPresenter;
import com.calmeno.clb.mvp.ui.fragment.ChshierTabBrspeakFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerChshierTabBrspeakComponent {
  private DaggerChshierTabBrspeakComponent() {
  }

  public static ChshierTabBrspeakComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Private implementation of the component's Builder interface, created by builder() with its
   * default constructor.
   */
  private static final class Builder implements ChshierTabBrspeakComponent.Builder {
    private ChshierTabBrspeakContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ChshierTabBrspeakContract.View view) {
      // Null is rejected immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChshierTabBrspeakComponent build() {
      // An unset view or AppComponent makes build() throw IllegalStateException; the view is
      // checked first.
      Preconditions.checkBuilderRequirement(view, ChshierTabBrspeakContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChshierTabBrspeakComponentImpl(appComponent, view);
    }
  }

  private static final class ChshierTabBrspeakComponentImpl implements ChshierTabBrspeakComponent {
    private final AppComponent appComponent;

    private final ChshierTabBrspeakContract.View view;

    private Provider<ChshierTabBrspeakModel> chshierTabBrspeakModelProvider;

    private Provider<ChshierTabBrspeakPresenter> chshierTabBrspeakPresenterProvider;

    /**
     * Both values are stored before initialize; build() has already ruled out null for each.
     */
    private ChshierTabBrspeakComponentImpl(AppComponent appComponentParam,
        ChshierTabBrspeakContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ChshierTabBrspeakContract.View viewParam) {
      // The factory is given lambdas, so the repository manager, Gson and application are fetched
      // when the factory invokes them rather than here. DoubleCheck then keeps the one model it
      // makes.
      this.chshierTabBrspeakModelProvider = DoubleCheck.provider(ChshierTabBrspeakModel_Factory.create(
          () -> Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          () -> Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          () -> Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter is created once per component from the memoized model, the bound view and
      // four app services, each checked for null.
      this.chshierTabBrspeakPresenterProvider = DoubleCheck.provider(() -> new ChshierTabBrspeakPresenter(
          chshierTabBrspeakModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(ChshierTabBrspeakFragment fragment) {
      injectChshierTabBrspeakFragment(fragment);
    }

    private ChshierTabBrspeakFragment injectChshierTabBrspeakFragment(ChshierTabBrspeakFragment instance) {
      // Fragments go through BaseFragment_MembersInjector instead of the activity injector; every
      // inject on one component passes the same presenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, chshierTabBrspeakPresenterProvider.get());
      return instance;
    }
  }
}
