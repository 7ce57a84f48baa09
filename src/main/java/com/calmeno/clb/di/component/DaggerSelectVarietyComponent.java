/*
 * Assembles the select-variety screen from a view and the AppComponent, which the builder checks
 * and passes to a private component. That component holds two memoized providers. The first makes
 * a model from the repository manager, then sets its Gson and Application fields. The second makes
 * a presenter from that model, the view, the error handler, Application, image loader and app
 * manager. inject puts the presenter into an activity, creating both objects on the first call
 * only.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.SelectVarietyContract;
import com.calmeno.clb.mvp.model.SelectVarietyModel;
import com.calmeno.clb.mvp.model.SelectVarietyModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.SelectVarietyPresenter;
import com.calmeno.clb.mvp.ui.activity.SelectVarietyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerSelectVarietyComponent {
  private DaggerSelectVarietyComponent() {
  }

  /**
   * Returns a new builder on every call, and each build() yields an independent component with its
   * own model and presenter.
   */
  public static SelectVarietyComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SelectVarietyComponent.Builder {
    private SelectVarietyContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SelectVarietyContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SelectVarietyComponent build() {
      // Fails with IllegalStateException if view or appComponent was never supplied, before any
      // object is created.
      Preconditions.checkBuilderRequirement(view, SelectVarietyContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SelectVarietyComponentImpl(appComponent, view);
    }
  }

  private static final class SelectVarietyComponentImpl implements SelectVarietyComponent {
    private Provider<SelectVarietyModel> selectVarietyModelProvider;

    private Provider<SelectVarietyPresenter> selectVarietyPresenterProvider;

    private SelectVarietyComponentImpl(AppComponent appComponentParam, SelectVarietyContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final SelectVarietyContract.View viewParam) {
      // Wrapped in DoubleCheck, so this lambda runs at most once per component and later get()
      // calls return the same model.
      this.selectVarietyModelProvider = DoubleCheck.provider(() -> {
        SelectVarietyModel model = new SelectVarietyModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // Field injection happens after construction, so the constructor sees only the repository
        // manager.
        SelectVarietyModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        SelectVarietyModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // Creating the presenter pulls the model from its provider, so the first presenter request
      // also builds the model.
      this.selectVarietyPresenterProvider = DoubleCheck.provider(() -> new SelectVarietyPresenter(
          selectVarietyModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(SelectVarietyActivity activity) {
      injectSelectVarietyActivity(activity);
    }

    private SelectVarietyActivity injectSelectVarietyActivity(SelectVarietyActivity instance) {
      // Repeated inject calls on one component reuse the cached presenter rather than creating a
      // new one.
      BaseActivity_MembersInjector.injectMPresenter(instance, selectVarietyPresenterProvider.get());
      return instance;
    }
  }
}
