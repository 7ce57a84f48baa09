/*
 * Connects NewCancellListDetailActivity to its presenter. A builder collects the view and the
 * AppComponent and rejects nulls or missing values. The component keeps lazily built, cached
 * providers for the model and the presenter. The presenter takes the model, the view, and the
 * AppComponent's error handler, Application, image loader and app manager.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewCancellListDetailContract;
import com.calmeno.clb.mvp.model.NewCancellListDetailModel;
import com.calmeno.clb.mvp.presenter.NewCancellListDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.NewCancellListDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewCancellListDetailComponent {
  private DaggerNewCancellListDetailComponent() {
  }

  /**
   * Each call returns a fresh builder, and each build from it yields its own component with its
   * own cached model and presenter.
   */
  public static NewCancellListDetailComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewCancellListDetailComponent.Builder {
    private NewCancellListDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewCancellListDetailContract.View view) {
      // Passing null throws NullPointerException immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewCancellListDetailComponent build() {
      // Either check throws IllegalStateException when its setter was never called, so an
      // incomplete builder cannot produce a component.
      Preconditions.checkBuilderRequirement(view, NewCancellListDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewCancellListDetailComponentImpl(appComponent, view);
    }
  }

  private static final class NewCancellListDetailComponentImpl implements NewCancellListDetailComponent {
    private final AppComponent appComponent;

    private final NewCancellListDetailContract.View view;

    /**
     * The DoubleCheck wrapper ensures a single model per component, created on demand.
     */
    private Provider<NewCancellListDetailModel> newCancellListDetailModelProvider;

    private Provider<NewCancellListDetailPresenter> newCancellListDetailPresenterProvider;

    private NewCancellListDetailComponentImpl(AppComponent appComponentParam,
        NewCancellListDetailContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewCancellListDetailContract.View viewParam) {
      // The three AppComponent values are fetched and null-checked at first use, not here; a null
      // one throws NullPointerException at that time.
      this.newCancellListDetailModelProvider = DoubleCheck.provider(() -> new NewCancellListDetailModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Takes the model through its provider, so repeated presenter requests and the model
      // provider return matching instances.
      this.newCancellListDetailPresenterProvider = DoubleCheck.provider(() -> new NewCancellListDetailPresenter(
          newCancellListDetailModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewCancellListDetailActivity activity) {
      injectNewCancellListDetailActivity(activity);
    }

    private NewCancellListDetailActivity injectNewCancellListDetailActivity(NewCancellListDetailActivity instance) {
      // The cached presenter is the one assigned on every inject through this component.
      BaseActivity_MembersInjector.injectMPresenter(instance, newCancellListDetailPresenterProvider.get());
      return instance;
    }
  }
}
