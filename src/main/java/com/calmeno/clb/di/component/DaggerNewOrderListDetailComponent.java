/*
 * Supplies the order-list detail activity with its presenter. The builder takes the activity's
 * view and the shared AppComponent, and build only records them. The first inject creates the
 * model from the repository manager, Gson and application, then the presenter from that model, the
 * view, the error handler, application, image loader and app manager. Both results are cached per
 * component, so repeated inject calls on one component share the same presenter and model.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewOrderListDetailContract;
import com.calmeno.clb.mvp.model.NewOrderListDetailModel;
import com.calmeno.clb.mvp.presenter.NewOrderListDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.NewOrderListDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewOrderListDetailComponent {
  private DaggerNewOrderListDetailComponent() {
  }

  /**
   * A new builder per call; nothing carries over between builders.
   */
  public static NewOrderListDetailComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewOrderListDetailComponent.Builder {
    private NewOrderListDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewOrderListDetailContract.View view) {
      // Rejects null at once with a NullPointerException; a second call replaces the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewOrderListDetailComponent build() {
      // Throws IllegalStateException for whichever of the two values was never set, view being
      // checked first.
      Preconditions.checkBuilderRequirement(view, NewOrderListDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewOrderListDetailComponentImpl(appComponent, view);
    }
  }

  private static final class NewOrderListDetailComponentImpl implements NewOrderListDetailComponent {
    private final AppComponent appComponent;

    private final NewOrderListDetailContract.View view;

    private Provider<NewOrderListDetailModel> newOrderListDetailModelProvider;

    private Provider<NewOrderListDetailPresenter> newOrderListDetailPresenterProvider;

    private NewOrderListDetailComponentImpl(AppComponent appComponentParam,
        NewOrderListDetailContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewOrderListDetailContract.View viewParam) {
      // The lambda is deferred and wrapped so it executes once; later gets return the stored
      // model. AppComponent services are fetched and null-checked only when it runs.
      this.newOrderListDetailModelProvider = DoubleCheck.provider(() -> new NewOrderListDetailModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The model provider is called inside this lambda, so the presenter and model are both
      // created on the first presenter request.
      this.newOrderListDetailPresenterProvider = DoubleCheck.provider(() -> new NewOrderListDetailPresenter(
          newOrderListDetailModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewOrderListDetailActivity activity) {
      injectNewOrderListDetailActivity(activity);
    }

    private NewOrderListDetailActivity injectNewOrderListDetailActivity(NewOrderListDetailActivity instance) {
      // Hands the cached presenter to the activity's presenter field; calling inject twice assigns
      // the same presenter again.
      BaseActivity_MembersInjector.injectMPresenter(instance, newOrderListDetailPresenterProvider.get());
      return instance;
    }
  }
}
