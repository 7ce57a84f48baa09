/*
 * Supplies NewCashierSearchListFragment with its presenter. The builder checks that both a view
 * and an AppComponent were given. The component then lazily creates one model from the repository
 * manager, Gson and Application, and one presenter from that model, the view and four more
 * AppComponent objects. Both are cached per component instance, and inject writes the presenter
 * into the fragment's field.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewCashierSearchListContract;
import com.calmeno.clb.mvp.model.NewCashierSearchListModel;
import com.calmeno.clb.mvp.presenter.NewCashierSearchListPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewCashierSearchListComponent {
  private DaggerNewCashierSearchListComponent() {
  }

  /**
   * Callers get a fresh builder per call and must set view and appComponent on it before build().
   */
  public static NewCashierSearchListComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewCashierSearchListComponent.Builder {
    private NewCashierSearchListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewCashierSearchListContract.View view) {
      // Fails fast with a NullPointerException on a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewCashierSearchListComponent build() {
      // Throws IllegalStateException for whichever required input was never supplied, checking the
      // view first.
      Preconditions.checkBuilderRequirement(view, NewCashierSearchListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewCashierSearchListComponentImpl(appComponent, view);
    }
  }

  private static final class NewCashierSearchListComponentImpl implements NewCashierSearchListComponent {
    private final AppComponent appComponent;

    private final NewCashierSearchListContract.View view;

    private Provider<NewCashierSearchListModel> newCashierSearchListModelProvider;

    private Provider<NewCashierSearchListPresenter> newCashierSearchListPresenterProvider;

    private NewCashierSearchListComponentImpl(AppComponent appComponentParam,
        NewCashierSearchListContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewCashierSearchListContract.View viewParam) {
      // The model is built only when first requested, and at most once, thanks to DoubleCheck. A
      // null repository manager, Gson or Application from AppComponent throws at that moment, not
      // at build().
      this.newCashierSearchListModelProvider = DoubleCheck.provider(() -> new NewCashierSearchListModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter lambda pulls the model through newCashierSearchListModelProvider, which is
      // set just above, so the presenter always gets the component's single cached model.
      this.newCashierSearchListPresenterProvider = DoubleCheck.provider(() -> new NewCashierSearchListPresenter(
          newCashierSearchListModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewCashierSearchListFragment fragment) {
      injectNewCashierSearchListFragment(fragment);
    }

    private NewCashierSearchListFragment injectNewCashierSearchListFragment(NewCashierSearchListFragment instance) {
      // Requesting the presenter here is what triggers the lazy construction above on the first
      // inject. Later injects through the same component reuse that presenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, newCashierSearchListPresenterProvider.get());
      return instance;
    }
  }
}
