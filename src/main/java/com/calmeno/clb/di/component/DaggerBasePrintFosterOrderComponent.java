/*
 * Supplies BasePrintFosterOrderFragment with a BasePrintFosterOrderPresenter. The builder takes
 * the view and the AppComponent, and build() rejects a missing one. The component then lazily
 * creates one model and one presenter and reuses them for every fragment injected through it. The
 * exact view object given to the builder is passed to the presenter, and no AppComponent getter is
 * called until the first inject.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.BasePrintFosterOrderContract;
import com.calmeno.clb.mvp.model.BasePrintFosterOrderModel;
import com.calmeno.clb.mvp.presenter.BasePrintFosterOrderPresenter;
import com.calmeno.clb.mvp.ui.fragment.BasePrintFosterOrderFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerBasePrintFosterOrderComponent {
  private DaggerBasePrintFosterOrderComponent() {
  }

  /**
   * Declared with the interface type, so callers can reach the private Builder only through that
   * interface.
   */
  public static BasePrintFosterOrderComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements BasePrintFosterOrderComponent.Builder {
    private BasePrintFosterOrderContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BasePrintFosterOrderContract.View view) {
      // A null view throws NullPointerException here rather than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BasePrintFosterOrderComponent build() {
      // Throws IllegalStateException if view(...) or appComponent(...) was skipped; the two
      // setters may be called in either order.
      Preconditions.checkBuilderRequirement(view, BasePrintFosterOrderContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BasePrintFosterOrderComponentImpl(appComponent, view);
    }
  }

  private static final class BasePrintFosterOrderComponentImpl implements BasePrintFosterOrderComponent {
    private final AppComponent appComponent;

    private final BasePrintFosterOrderContract.View view;

    private Provider<BasePrintFosterOrderModel> basePrintFosterOrderModelProvider;

    private Provider<BasePrintFosterOrderPresenter> basePrintFosterOrderPresenterProvider;

    private BasePrintFosterOrderComponentImpl(AppComponent appComponentParam,
        BasePrintFosterOrderContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final BasePrintFosterOrderContract.View viewParam) {
      // DoubleCheck makes this lambda run at most once per component. It throws
      // NullPointerException if repositoryManager, gson or application comes back null.
      this.basePrintFosterOrderModelProvider = DoubleCheck.provider(() -> new BasePrintFosterOrderModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The lambda reads basePrintFosterOrderModelProvider when it runs, not when it is created,
      // so the field only has to be set before the first inject. viewParam is the same object
      // passed to view(...).
      this.basePrintFosterOrderPresenterProvider = DoubleCheck.provider(() -> new BasePrintFosterOrderPresenter(
          basePrintFosterOrderModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(BasePrintFosterOrderFragment fragment) {
      injectBasePrintFosterOrderFragment(fragment);
    }

    private BasePrintFosterOrderFragment injectBasePrintFosterOrderFragment(BasePrintFosterOrderFragment instance) {
      // The first call builds the model and then the presenter. A second call on this component
      // returns the cached presenter and creates nothing new.
      BaseFragment_MembersInjector.injectMPresenter(instance, basePrintFosterOrderPresenterProvider.get());
      return instance;
    }
  }
}
