/*
 * Builds the logistics query screen's dependencies. The Builder takes the contract view and the
 * AppComponent, and build() refuses to proceed unless both are set, then creates
 * QueryLogisticsComponentImpl. That class keeps a cached provider for QueryLogisticsModel, made
 * from the repository manager, Gson and application. A second cached provider makes
 * QueryLogisticsPresenter from that model, the builder's view and four AppComponent services.
 * inject() triggers the chain and stores the presenter on the activity.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.QueryLogisticsContract;
import com.calmeno.clb.mvp.model.QueryLogisticsModel;
import com.calmeno.clb.mvp.presenter.QueryLogisticsPresenter;
import com.calmeno.clb.mvp.ui.activity.QueryLogisticsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerQueryLogisticsComponent {
  private DaggerQueryLogisticsComponent() {
  }

  public static QueryLogisticsComponent.Builder builder() {
    // Hands out the private Builder through the QueryLogisticsComponent.Builder interface.
    return new Builder();
  }

  private static final class Builder implements QueryLogisticsComponent.Builder {
    private QueryLogisticsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(QueryLogisticsContract.View view) {
      // checkNotNull throws NullPointerException for a null view, so the error appears where the
      // bad value was passed.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public QueryLogisticsComponent build() {
      // If either setter was skipped, IllegalStateException is thrown and no component is created.
      Preconditions.checkBuilderRequirement(view, QueryLogisticsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new QueryLogisticsComponentImpl(appComponent, view);
    }
  }

  private static final class QueryLogisticsComponentImpl implements QueryLogisticsComponent {
    private final AppComponent appComponent;

    private final QueryLogisticsContract.View view;

    private Provider<QueryLogisticsModel> queryLogisticsModelProvider;

    private Provider<QueryLogisticsPresenter> queryLogisticsPresenterProvider;

    private QueryLogisticsComponentImpl(AppComponent appComponentParam,
        QueryLogisticsContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final QueryLogisticsContract.View viewParam) {
      // Lazy and memoized: the model is constructed on the first request only. A null from any of
      // the three AppComponent getters throws NullPointerException then.
      this.queryLogisticsModelProvider = DoubleCheck.provider(() -> new QueryLogisticsModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The captured viewParam is the exact view handed to the builder. The model comes from its
      // cached provider, so one model backs the presenter.
      this.queryLogisticsPresenterProvider = DoubleCheck.provider(() -> new QueryLogisticsPresenter(
          queryLogisticsModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(QueryLogisticsActivity activity) {
      injectQueryLogisticsActivity(activity);
    }

    private QueryLogisticsActivity injectQueryLogisticsActivity(QueryLogisticsActivity instance) {
      // The first injection creates the model and then the presenter. For example, a second
      // injection through this component sets the same presenter again.
      BaseActivity_MembersInjector.injectMPresenter(instance, queryLogisticsPresenterProvider.get());
      return instance;
    }
  }
}
