/*
 * Supplies the shift-records statistics fragment with its presenter. The builder checks that it
 * has a view and an AppComponent, then creates a component holding two cached providers. The model
 * provider builds a NewTabStatShiftRecordsModel from the repository manager, Gson and the
 * application. The presenter provider combines that model with the view and four more services.
 * inject() pulls the presenter, building it on first use, and assigns it through the base
 * fragment's injector.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewTabStatShiftRecordsContract;
import com.calmeno.clb.mvp.model.NewTabStatShiftRecordsModel;
import com.calmeno.clb.mvp.presenter.NewTabStatShiftRecordsPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewTabStatShiftRecordsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewTabStatShiftRecordsComponent {
  private DaggerNewTabStatShiftRecordsComponent() {
  }

  /**
   * Each builder is independent; building twice gives two components with separate models and
   * presenters.
   */
  public static NewTabStatShiftRecordsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewTabStatShiftRecordsComponent.Builder {
    private NewTabStatShiftRecordsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewTabStatShiftRecordsContract.View view) {
      // A null argument throws NullPointerException here, so the builder never stores null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewTabStatShiftRecordsComponent build() {
      // If view() or appComponent() was never called, build() throws IllegalStateException, naming
      // the missing type.
      Preconditions.checkBuilderRequirement(view, NewTabStatShiftRecordsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewTabStatShiftRecordsComponentImpl(appComponent, view);
    }
  }

  private static final class NewTabStatShiftRecordsComponentImpl implements NewTabStatShiftRecordsComponent {
    private final AppComponent appComponent;

    private final NewTabStatShiftRecordsContract.View view;

    private Provider<NewTabStatShiftRecordsModel> newTabStatShiftRecordsModelProvider;

    private Provider<NewTabStatShiftRecordsPresenter> newTabStatShiftRecordsPresenterProvider;

    private NewTabStatShiftRecordsComponentImpl(AppComponent appComponentParam,
        NewTabStatShiftRecordsContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewTabStatShiftRecordsContract.View viewParam) {
      // DoubleCheck.provider delays construction until the first get() and then returns the same
      // model every time. Because AppComponent is only queried then, a null service is reported
      // during injection.
      this.newTabStatShiftRecordsModelProvider = DoubleCheck.provider(() -> new NewTabStatShiftRecordsModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter is built after the model, taking the model from the provider above, and it
      // is cached the same way. Repeated inject() calls on this component therefore share one
      // presenter and one model.
      this.newTabStatShiftRecordsPresenterProvider = DoubleCheck.provider(() -> new NewTabStatShiftRecordsPresenter(
          newTabStatShiftRecordsModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewTabStatShiftRecordsFragment fragment) {
      injectNewTabStatShiftRecordsFragment(fragment);
    }

    private NewTabStatShiftRecordsFragment injectNewTabStatShiftRecordsFragment(NewTabStatShiftRecordsFragment instance) {
      // This get() is what sets off the lazy chain; the presenter is stored in the fragment's
      // base-class field.
      BaseFragment_MembersInjector.injectMPresenter(instance, newTabStatShiftRecordsPresenterProvider.get());
      return instance;
    }
  }
}
