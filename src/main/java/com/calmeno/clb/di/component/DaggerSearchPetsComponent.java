/*
 * Wires the pet-search activity: the builder takes the view and the AppComponent, and the
 * component lazily builds one model and one presenter per component instance. The model is made in
 * two steps. A factory call constructs it with only the repository manager, then Gson and
 * Application are injected into it, so neither is available inside its constructor. The presenter
 * is built from that model, the view and four app-wide services, and inject passes it to the
 * activity.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.SearchPetsContract;
import com.calmeno.clb.mvp.model.SearchPetsModel;
import com.calmeno.clb.mvp.model.SearchPetsModel_Factory;
import com.calmeno.clb.mvp.model.SearchPetsModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.SearchPetsPresenter;
import com.calmeno.clb.mvp.ui.activity.SearchPetsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerSearchPetsComponent {
  private DaggerSearchPetsComponent() {
  }

  public static SearchPetsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SearchPetsComponent.Builder {
    private SearchPetsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SearchPetsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SearchPetsComponent build() {
      // If the view or the app component is missing, build() fails with IllegalStateException, and
      // nothing is built until both checks pass.
      Preconditions.checkBuilderRequirement(view, SearchPetsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SearchPetsComponentImpl(appComponent, view);
    }
  }

  private static final class SearchPetsComponentImpl implements SearchPetsComponent {
    private Provider<SearchPetsModel> searchPetsModelProvider;

    private Provider<SearchPetsPresenter> searchPetsPresenterProvider;

    private SearchPetsComponentImpl(AppComponent appComponentParam, SearchPetsContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final SearchPetsContract.View viewParam) {
      // DoubleCheck caches the result, so the two-step setup below runs at most once per
      // component, on the first get().
      this.searchPetsModelProvider = DoubleCheck.provider(() -> {
        SearchPetsModel model = SearchPetsModel_Factory.newSearchPetsModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // These run after construction, so code in the model's constructor sees neither the Gson
        // nor the Application; both are set before the model is returned to any caller.
        SearchPetsModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        SearchPetsModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // Calling get() on the model provider here means the first presenter request also creates
      // the model; later requests return the cached presenter.
      this.searchPetsPresenterProvider = DoubleCheck.provider(() -> new SearchPetsPresenter(
          searchPetsModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(SearchPetsActivity activity) {
      injectSearchPetsActivity(activity);
    }

    private SearchPetsActivity injectSearchPetsActivity(SearchPetsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, searchPetsPresenterProvider.get());
      return instance;
    }
  }
}
