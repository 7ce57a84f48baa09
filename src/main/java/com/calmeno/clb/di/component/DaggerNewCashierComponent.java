/*
 * Supplies NewCashierActivity with its presenter. The builder takes the screen's view and the
 * AppComponent, and build refuses to proceed without both. The component then lazily creates and
 * caches a model built from the repository manager, Gson and Application, and a presenter built
 * from that model, the view and four AppComponent services.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewCashierContract;
import com.calmeno.clb.mvp.model.NewCashierModel;
import com.calmeno.clb.mvp.presenter.NewCashierPresenter;
import com.calmeno.clb.mvp.ui.activity.NewCashierActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewCashierComponent {
  private DaggerNewCashierComponent() {
  }

  public static NewCashierComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both setters are mandatory, but their order does not matter.
   */
  private static final class Builder implements NewCashierComponent.Builder {
    private NewCashierContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewCashierContract.View view) {
      // A null view is rejected with NullPointerException at this point.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewCashierComponent build() {
      // Skipping either setter makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(view, NewCashierContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewCashierComponentImpl(appComponent, view);
    }
  }

  private static final class NewCashierComponentImpl implements NewCashierComponent {
    private final AppComponent appComponent;

    private final NewCashierContract.View view;

    /**
     * Memoizing provider: one model per component, created on the first get.
     */
    private Provider<NewCashierModel> newCashierModelProvider;

    private Provider<NewCashierPresenter> newCashierPresenterProvider;

    private NewCashierComponentImpl(AppComponent appComponentParam,
        NewCashierContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewCashierContract.View viewParam) {
      // Each AppComponent value is null-checked when this lambda first runs, so a null surfaces
      // only at injection.
      this.newCashierModelProvider = DoubleCheck.provider(() -> new NewCashierModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Shares the cached model through its provider instead of constructing another one.
      this.newCashierPresenterProvider = DoubleCheck.provider(() -> new NewCashierPresenter(
          newCashierModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewCashierActivity activity) {
      injectNewCashierActivity(activity);
    }

    private NewCashierActivity injectNewCashierActivity(NewCashierActivity instance) {
      // The same presenter instance is assigned on every inject through this component.
      BaseActivity_MembersInjector.injectMPresenter(instance, newCashierPresenterProvider.get());
      return instance;
    }
  }
}
