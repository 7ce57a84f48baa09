/*
 * Builds the dependencies for the package refund-detail activity. A builder takes the view and the
 * AppComponent, and build checks that both are present. The component keeps those two values and
 * sets up lazy, cached providers. The model receives the repository manager, Gson and Application
 * all through its constructor. The presenter combines the model, the view and four AppComponent
 * services, and inject stores it in the activity's mPresenter field.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.TaoCanRefundDetailContract;
import com.calmeno.clb.mvp.model.TaoCanRefundDetailModel;
import com.calmeno.clb.mvp.presenter.TaoCanRefundDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.TaoCanRefundDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerTaoCanRefundDetailComponent {
  private DaggerTaoCanRefundDetailComponent() {
  }

  public static TaoCanRefundDetailComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements TaoCanRefundDetailComponent.Builder {
    private TaoCanRefundDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(TaoCanRefundDetailContract.View view) {
      // A null view throws a NullPointerException here and is never stored.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TaoCanRefundDetailComponent build() {
      // build throws an IllegalStateException if the view or the AppComponent was never supplied.
      Preconditions.checkBuilderRequirement(view, TaoCanRefundDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TaoCanRefundDetailComponentImpl(appComponent, view);
    }
  }

  private static final class TaoCanRefundDetailComponentImpl implements TaoCanRefundDetailComponent {
    /**
     * This holds the constructor's AppComponent argument. The providers below capture the
     * initialize parameter directly instead of reading this field.
     */
    private final AppComponent appComponent;

    private final TaoCanRefundDetailContract.View view;

    private Provider<TaoCanRefundDetailModel> taoCanRefundDetailModelProvider;

    private Provider<TaoCanRefundDetailPresenter> taoCanRefundDetailPresenterProvider;

    private TaoCanRefundDetailComponentImpl(AppComponent appComponentParam,
        TaoCanRefundDetailContract.View viewParam) {
      // Both fields are set before initialize runs.
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final TaoCanRefundDetailContract.View viewParam) {
      // All three AppComponent values go into the constructor, and no member injection follows.
      // Each getter is called once, on the first model request, and throws if it returns null.
      this.taoCanRefundDetailModelProvider = DoubleCheck.provider(() -> new TaoCanRefundDetailModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter's first get() builds the model through the provider above, and then gathers
      // the four AppComponent services in order.
      this.taoCanRefundDetailPresenterProvider = DoubleCheck.provider(() -> new TaoCanRefundDetailPresenter(
          taoCanRefundDetailModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(TaoCanRefundDetailActivity activity) {
      injectTaoCanRefundDetailActivity(activity);
    }

    private TaoCanRefundDetailActivity injectTaoCanRefundDetailActivity(TaoCanRefundDetailActivity instance) {
      // The presenter is created lazily on the first inject. Later injections from this component
      // reuse that same instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, taoCanRefundDetailPresenterProvider.get());
      return instance;
    }
  }
}
