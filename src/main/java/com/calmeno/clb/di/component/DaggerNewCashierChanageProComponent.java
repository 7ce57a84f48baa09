/*
 * Builds the presenter for NewCashierChanageProActivity from a view and the app-wide AppComponent.
 * The builder demands both values before build succeeds. Afterwards two memoizing providers
 * create, on first use, a model from the repository manager, Gson and Application, and a presenter
 * combining that model, the view and four AppComponent services.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewCashierChanageProContract;
import com.calmeno.clb.mvp.model.NewCashierChanageProModel;
import com.calmeno.clb.mvp.presenter.NewCashierChanageProPresenter;
import com.calmeno.clb.mvp.ui.activity.NewCashierChanageProActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewCashierChanageProComponent {
  private DaggerNewCashierChanageProComponent() {
  }

  public static NewCashierChanageProComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The setters return the builder for chaining; a later call to the same setter replaces its
   * earlier value.
   */
  private static final class Builder implements NewCashierChanageProComponent.Builder {
    private NewCashierChanageProContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewCashierChanageProContract.View view) {
      // NullPointerException is thrown here for a null view, before build runs.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewCashierChanageProComponent build() {
      // Throws IllegalStateException naming whichever of view or AppComponent is missing.
      Preconditions.checkBuilderRequirement(view, NewCashierChanageProContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewCashierChanageProComponentImpl(appComponent, view);
    }
  }

  private static final class NewCashierChanageProComponentImpl implements NewCashierChanageProComponent {
    private final AppComponent appComponent;

    private final NewCashierChanageProContract.View view;

    /**
     * Lazily created and then reused for the lifetime of this component.
     */
    private Provider<NewCashierChanageProModel> newCashierChanageProModelProvider;

    private Provider<NewCashierChanageProPresenter> newCashierChanageProPresenterProvider;

    private NewCashierChanageProComponentImpl(AppComponent appComponentParam,
        NewCashierChanageProContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewCashierChanageProContract.View viewParam) {
      // Until the first get, no model exists and no AppComponent getter has been called; a null
      // result then throws NullPointerException.
      this.newCashierChanageProModelProvider = DoubleCheck.provider(() -> new NewCashierChanageProModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The model comes from the cached provider, so this presenter always wraps the same model
      // instance.
      this.newCashierChanageProPresenterProvider = DoubleCheck.provider(() -> new NewCashierChanageProPresenter(
          newCashierChanageProModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewCashierChanageProActivity activity) {
      injectNewCashierChanageProActivity(activity);
    }

    private NewCashierChanageProActivity injectNewCashierChanageProActivity(NewCashierChanageProActivity instance) {
      // Each injection through this component gets the same presenter instead of a new one.
      BaseActivity_MembersInjector.injectMPresenter(instance, newCashierChanageProPresenterProvider.get());
      return instance;
    }
  }
}
