/*
 * Wires the insure-detail screen to its presenter and model. A builder collects a view and an
 * AppComponent, and build() checks that both are present before creating the component. The
 * component creates the model and the presenter lazily and caches each one, so every inject on the
 * same component gets the same presenter and model. The model receives the repository manager
 * through its constructor, and Gson and the Application are then set as members. The presenter
 * takes that model, the builder's view and four AppComponent services.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.InsureDetailContract;
import com.calmeno.clb.mvp.model.InsureDetailModel;
import com.calmeno.clb.mvp.model.InsureDetailModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.InsureDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.InsureDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerInsureDetailComponent {
  private DaggerInsureDetailComponent() {
  }

  /**
   * Each call returns a new, empty builder, and builders share no state.
   */
  public static InsureDetailComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements InsureDetailComponent.Builder {
    private InsureDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(InsureDetailContract.View view) {
      // A null view fails here at once with a NullPointerException instead of waiting for build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public InsureDetailComponent build() {
      // Throws IllegalStateException if view() or appComponent() was never called. The two setters
      // may be called in either order.
      Preconditions.checkBuilderRequirement(view, InsureDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new InsureDetailComponentImpl(appComponent, view);
    }
  }

  private static final class InsureDetailComponentImpl implements InsureDetailComponent {
    private Provider<InsureDetailModel> insureDetailModelProvider;

    private Provider<InsureDetailPresenter> insureDetailPresenterProvider;

    private InsureDetailComponentImpl(AppComponent appComponentParam, InsureDetailContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final InsureDetailContract.View viewParam) {
      // DoubleCheck keeps the lambda's first result, so the first get() builds the model and every
      // later get() on this component returns that same object.
      this.insureDetailModelProvider = DoubleCheck.provider(() -> {
        InsureDetailModel model = new InsureDetailModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // Gson and the Application are set only after the constructor returns, so the model's
        // constructor cannot use those fields yet.
        InsureDetailModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        InsureDetailModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // The lambda reads insureDetailModelProvider when get() runs, so the model is built on the
      // first presenter request. A null from any AppComponent method surfaces then, at inject
      // time, not in build().
      this.insureDetailPresenterProvider = DoubleCheck.provider(() -> new InsureDetailPresenter(
          insureDetailModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(InsureDetailActivity activity) {
      injectInsureDetailActivity(activity);
    }

    private InsureDetailActivity injectInsureDetailActivity(InsureDetailActivity instance) {
      // The presenter is bound to the builder's view, not to the activity passed in. Injecting two
      // activities through one component gives both the same presenter, while two components give
      // two.
      BaseActivity_MembersInjector.injectMPresenter(instance, insureDetailPresenterProvider.get());
      return instance;
    }
  }
}
