/*
 * Provides the foster-selection activity with a presenter, in the same shape as the numbered
 * variant. The builder stores a non-null view and AppComponent, and build() checks both before
 * handing them to the component. The component's initialize sets up a lazily created, cached model
 * and presenter. The model gets its repository manager through the constructor and its Gson and
 * Application by field injection right after. The presenter combines that model with the view and
 * app-wide services.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.SelectFosterContract;
import com.calmeno.clb.mvp.model.SelectFosterModel;
import com.calmeno.clb.mvp.model.SelectFosterModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.SelectFosterPresenter;
import com.calmeno.clb.mvp.ui.activity.SelectFosterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerSelectFosterComponent {
  private DaggerSelectFosterComponent() {
  }

  /**
   * Returns a fresh builder on each call; each build() on it yields an independent component with
   * its own cached model and presenter.
   */
  public static SelectFosterComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SelectFosterComponent.Builder {
    private SelectFosterContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SelectFosterContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SelectFosterComponent build() {
      Preconditions.checkBuilderRequirement(view, SelectFosterContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SelectFosterComponentImpl(appComponent, view);
    }
  }

  private static final class SelectFosterComponentImpl implements SelectFosterComponent {
    private Provider<SelectFosterModel> selectFosterModelProvider;

    private Provider<SelectFosterPresenter> selectFosterPresenterProvider;

    private SelectFosterComponentImpl(AppComponent appComponentParam, SelectFosterContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final SelectFosterContract.View viewParam) {
      // The lambda body is deferred: creation and the two field injections happen on the first
      // get(), and every later get() on this component reuses the result.
      this.selectFosterModelProvider = DoubleCheck.provider(() -> {
        SelectFosterModel model = new SelectFosterModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        SelectFosterModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        SelectFosterModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // Each of the four services is checked with checkNotNullFromComponent, which throws
      // NullPointerException if the app component returns null.
      this.selectFosterPresenterProvider = DoubleCheck.provider(() -> new SelectFosterPresenter(
          selectFosterModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(SelectFosterActivity activity) {
      injectSelectFosterActivity(activity);
    }

    private SelectFosterActivity injectSelectFosterActivity(SelectFosterActivity instance) {
      // A second activity instance injected through the same component gets the same presenter,
      // still bound to the view supplied to the builder.
      BaseActivity_MembersInjector.injectMPresenter(instance, selectFosterPresenterProvider.get());
      return instance;
    }
  }
}
