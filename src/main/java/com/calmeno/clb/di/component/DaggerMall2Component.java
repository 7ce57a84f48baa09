/*
 * This component holds no providers: build returns a lambda whose single step creates a
 * Mall2Fragment members injector around a presenter supplier and applies it to the fragment. The
 * supplier builds a NewStockStoreRecommendModel with the app's repository manager, sets its Gson
 * and Application, and passes it, the view and the RxErrorHandler to Mall2Presenter.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.contract.Mall2Contract;
import com.calmeno.clb.mvp.model.NewStockStoreRecommendModel;
import com.calmeno.clb.mvp.model.NewStockStoreRecommendModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.Mall2Presenter;
import com.calmeno.clb.mvp.ui.fragment.Mall2Fragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * The older mall page's component in the generated style: its injector with a presenter on the mall home's model.
 */
public final class DaggerMall2Component {
  /**
   * Private, so instances come only from builder().
   */
  private DaggerMall2Component() {
  }

  public static Mall2Component.Builder builder() {
    return new Builder();
  }

  /**
   * Its build result is a lambda, so Mall2Component has a single abstract method, the fragment
   * inject.
   */
  private static final class Builder implements Mall2Component.Builder {
    private Mall2Contract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(Mall2Contract.View view) {
      // A null view throws NullPointerException at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Mall2Component build() {
      // A missing view or AppComponent makes build throw IllegalStateException before any lambda
      // is created.
      Preconditions.checkBuilderRequirement(view, Mall2Contract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Copied into locals so the lambda captures these values; calling the setters again on this
      // builder does not change a component that has already been built.
      Mall2Contract.View rootView = view;
      AppComponent app = appComponent;
      // Nothing is cached here: each inject call creates a new injector, and the supplier builds a
      // new model and presenter every time it runs.
      return fragment -> Mall2Fragment_MembersInjector.create(() -> {
        NewStockStoreRecommendModel model = new NewStockStoreRecommendModel(Preconditions.checkNotNullFromComponent(app.repositoryManager()));
        NewStockStoreRecommendModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(app.gson()));
        NewStockStoreRecommendModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(app.application()));
        // Only the RxErrorHandler is passed from the app services here; the image loader, app
        // manager and Application do not reach this presenter.
        return new Mall2Presenter(model, rootView, Preconditions.checkNotNullFromComponent(app.rxErrorHandler()));
      }).injectMembers(fragment);
    }
  }
}
