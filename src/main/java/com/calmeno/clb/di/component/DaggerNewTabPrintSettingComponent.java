/*
 * Wires the print settings screen with Dagger for a NewTabPrintSettingFragment. The builder needs
 * a view and the AppComponent. The component then memoizes a model made from the repository
 * manager, Gson and application, and a presenter made from that model, the view, the error
 * handler, application, image loader and app manager. Every inject call on one component sets the
 * same presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewTabPrintSettingContract;
import com.calmeno.clb.mvp.model.NewTabPrintSettingModel;
import com.calmeno.clb.mvp.presenter.NewTabPrintSettingPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewTabPrintSettingFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewTabPrintSettingComponent {
  private DaggerNewTabPrintSettingComponent() {
  }

  public static NewTabPrintSettingComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewTabPrintSettingComponent.Builder {
    private NewTabPrintSettingContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewTabPrintSettingContract.View view) {
      // A null view is rejected immediately with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewTabPrintSettingComponent build() {
      // IllegalStateException if either required value was not supplied; the view is reported
      // first.
      Preconditions.checkBuilderRequirement(view, NewTabPrintSettingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewTabPrintSettingComponentImpl(appComponent, view);
    }
  }

  private static final class NewTabPrintSettingComponentImpl implements NewTabPrintSettingComponent {
    private final AppComponent appComponent;

    private final NewTabPrintSettingContract.View view;

    private Provider<NewTabPrintSettingModel> newTabPrintSettingModelProvider;

    private Provider<NewTabPrintSettingPresenter> newTabPrintSettingPresenterProvider;

    private NewTabPrintSettingComponentImpl(AppComponent appComponentParam,
        NewTabPrintSettingContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewTabPrintSettingContract.View viewParam) {
      // DoubleCheck keeps the first model built and returns it on later calls; a null from any
      // AppComponent accessor throws.
      this.newTabPrintSettingModelProvider = DoubleCheck.provider(() -> new NewTabPrintSettingModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter receives the cached model, so both share one lifetime tied to this
      // component.
      this.newTabPrintSettingPresenterProvider = DoubleCheck.provider(() -> new NewTabPrintSettingPresenter(
          newTabPrintSettingModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewTabPrintSettingFragment fragment) {
      injectNewTabPrintSettingFragment(fragment);
    }

    private NewTabPrintSettingFragment injectNewTabPrintSettingFragment(NewTabPrintSettingFragment instance) {
      // The first injection triggers construction of model then presenter; later ones reuse them.
      BaseFragment_MembersInjector.injectMPresenter(instance, newTabPrintSettingPresenterProvider.get());
      return instance;
    }
  }
}
