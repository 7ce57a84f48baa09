/*
 * Provides ElemeOrderDetailActivity with its presenter. The builder accepts the screen's view and
 * the AppComponent and refuses to build unless both were given. The component implementation
 * registers a model provider and a presenter provider. Each is wrapped in DoubleCheck, so each
 * yields one shared instance per component. ElemeOrderDetailModel is built from the repository
 * manager and Gson. The presenter combines that model with the view and the app-wide error
 * handler, Application, image loader and app manager. The activity must call inject for its
 * presenter field to be set.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.ElemeOrderDetailContract;
import com.calmeno.clb.mvp.model.ElemeOrderDetailModel;
import com.calmeno.clb.mvp.presenter.ElemeOrderDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.ElemeOrderDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerElemeOrderDetailComponent {
  private DaggerElemeOrderDetailComponent() {
  }

  public static ElemeOrderDetailComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ElemeOrderDetailComponent.Builder {
    private ElemeOrderDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ElemeOrderDetailContract.View view) {
      // A null argument throws NullPointerException here rather than surfacing later as a missing
      // requirement.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ElemeOrderDetailComponent build() {
      // Both requirements are checked before anything is constructed; if either setter was
      // skipped, build throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, ElemeOrderDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ElemeOrderDetailComponentImpl(appComponent, view);
    }
  }

  private static final class ElemeOrderDetailComponentImpl implements ElemeOrderDetailComponent {
    private final AppComponent appComponent;

    private final ElemeOrderDetailContract.View view;

    private Provider<ElemeOrderDetailModel> elemeOrderDetailModelProvider;

    private Provider<ElemeOrderDetailPresenter> elemeOrderDetailPresenterProvider;

    private ElemeOrderDetailComponentImpl(AppComponent appComponentParam,
        ElemeOrderDetailContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // Providers are assigned in the constructor, so every later get sees a fully wired graph.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ElemeOrderDetailContract.View viewParam) {
      // Objects come from the AppComponent only when the provider is first called. A null from any
      // getter then throws NullPointerException instead of building a half-wired model.
      this.elemeOrderDetailModelProvider = DoubleCheck.provider(() -> new ElemeOrderDetailModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson())));
      this.elemeOrderDetailPresenterProvider = DoubleCheck.provider(() -> new ElemeOrderDetailPresenter(
          elemeOrderDetailModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(ElemeOrderDetailActivity activity) {
      injectElemeOrderDetailActivity(activity);
    }

    private ElemeOrderDetailActivity injectElemeOrderDetailActivity(ElemeOrderDetailActivity instance) {
      // The first get creates the model, then the presenter. Later calls on this component return
      // the cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, elemeOrderDetailPresenterProvider.get());
      return instance;
    }
  }
}
