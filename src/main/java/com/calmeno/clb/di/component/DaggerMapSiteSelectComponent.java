/*
 * Supplies MapSiteSelectActivity with its presenter, through a builder that takes the view and the
 * AppComponent. Unlike the neighbouring components, both objects here receive most of their
 * services by field injection after construction. The model's constructor gets the repository
 * manager, and then Gson and Application are set on it. The presenter's constructor gets the model
 * and view, and then the error handler, app manager, image loader and Application are set on it.
 * Both are memoized per component and built on the first inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.MapSiteSelectContract;
import com.calmeno.clb.mvp.model.MapSiteSelectModel;
import com.calmeno.clb.mvp.model.MapSiteSelectModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.MapSiteSelectPresenter;
import com.calmeno.clb.mvp.presenter.MapSiteSelectPresenter_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.MapSiteSelectActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerMapSiteSelectComponent {
  private DaggerMapSiteSelectComponent() {
  }

  /**
   * Returns a new builder on each call.
   */
  public static MapSiteSelectComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MapSiteSelectComponent.Builder {
    private MapSiteSelectContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MapSiteSelectContract.View view) {
      // A null view is rejected with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MapSiteSelectComponent build() {
      // An unset input makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(view, MapSiteSelectContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MapSiteSelectComponentImpl(appComponent, view);
    }
  }

  private static final class MapSiteSelectComponentImpl implements MapSiteSelectComponent {
    /**
     * Memoized, so the presenter and any later reads share one model.
     */
    private Provider<MapSiteSelectModel> mapSiteSelectModelProvider;

    private Provider<MapSiteSelectPresenter> mapSiteSelectPresenterProvider;

    private MapSiteSelectComponentImpl(AppComponent appComponentParam,
        MapSiteSelectContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final MapSiteSelectContract.View viewParam) {
      // Gson and Application are written only after the constructor returns, so the model's
      // constructor cannot use them.
      this.mapSiteSelectModelProvider = DoubleCheck.provider(() -> {
        MapSiteSelectModel model = new MapSiteSelectModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        MapSiteSelectModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        MapSiteSelectModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // Builds the presenter with just the model and view, then sets four service fields; those
      // fields are still null while the constructor runs. A null return from AppComponent throws
      // NullPointerException midway, and no presenter is cached in that case.
      this.mapSiteSelectPresenterProvider = DoubleCheck.provider(() -> {
        MapSiteSelectPresenter presenter = new MapSiteSelectPresenter(mapSiteSelectModelProvider.get(), viewParam);
        MapSiteSelectPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()));
        MapSiteSelectPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.appManager()));
        MapSiteSelectPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()));
        MapSiteSelectPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return presenter;
      });
    }

    @Override
    public void inject(MapSiteSelectActivity activity) {
      injectMapSiteSelectActivity(activity);
    }

    private MapSiteSelectActivity injectMapSiteSelectActivity(MapSiteSelectActivity instance) {
      // The first call runs both lambdas; later inject calls reuse the cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, mapSiteSelectPresenterProvider.get());
      return instance;
    }
  }
}
