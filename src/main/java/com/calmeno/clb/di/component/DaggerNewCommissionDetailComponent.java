/*
 * Provides NewCommissionDetailActivity with a presenter. A builder validates that a view and an
 * AppComponent were supplied, and the component lazily creates a model from AppComponent's
 * repository manager, Gson and Application. It then creates a presenter from that model, the view,
 * the error handler, Application, image loader and app manager. Both objects are cached per
 * component, so repeated injection reuses one presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewCommissionDetailContract;
import com.calmeno.clb.mvp.model.NewCommissionDetailModel;
import com.calmeno.clb.mvp.presenter.NewCommissionDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.NewCommissionDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewCommissionDetailComponent {
  private DaggerNewCommissionDetailComponent() {
  }

  /**
   * Returns an unconfigured builder; view() and appComponent() are both required before build().
   */
  public static NewCommissionDetailComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewCommissionDetailComponent.Builder {
    private NewCommissionDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewCommissionDetailContract.View view) {
      // Null is rejected with a NullPointerException at the setter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewCommissionDetailComponent build() {
      // A skipped setter surfaces here as IllegalStateException, with the view checked before the
      // AppComponent.
      Preconditions.checkBuilderRequirement(view, NewCommissionDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewCommissionDetailComponentImpl(appComponent, view);
    }
  }

  private static final class NewCommissionDetailComponentImpl implements NewCommissionDetailComponent {
    private final AppComponent appComponent;

    private final NewCommissionDetailContract.View view;

    private Provider<NewCommissionDetailModel> newCommissionDetailModelProvider;

    private Provider<NewCommissionDetailPresenter> newCommissionDetailPresenterProvider;

    private NewCommissionDetailComponentImpl(AppComponent appComponentParam,
        NewCommissionDetailContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewCommissionDetailContract.View viewParam) {
      // The model is built on the first get() and cached from then on. A null returned by any
      // AppComponent accessor throws at that first request.
      this.newCommissionDetailModelProvider = DoubleCheck.provider(() -> new NewCommissionDetailModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Reads the model through its provider at get() time, so the presenter and the cached model
      // are created together and paired for the component's lifetime.
      this.newCommissionDetailPresenterProvider = DoubleCheck.provider(() -> new NewCommissionDetailPresenter(
          newCommissionDetailModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewCommissionDetailActivity activity) {
      injectNewCommissionDetailActivity(activity);
    }

    private NewCommissionDetailActivity injectNewCommissionDetailActivity(NewCommissionDetailActivity instance) {
      // Asking for the presenter here triggers the lazy construction on the first inject; later
      // calls get the cached instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, newCommissionDetailPresenterProvider.get());
      return instance;
    }
  }
}
