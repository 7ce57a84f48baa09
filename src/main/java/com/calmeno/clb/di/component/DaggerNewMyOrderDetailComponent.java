/*
 * Wires the order-detail activity to its presenter and model. A builder collects the activity's
 * view and the app-wide AppComponent, and build returns a component that has not yet created
 * anything. The first inject asks the presenter provider, which first asks the model provider, and
 * each is built from AppComponent services at that moment. Both providers cache, so repeated
 * inject calls on one component hand over the same presenter backed by the same model.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewMyOrderDetailContract;
import com.calmeno.clb.mvp.model.NewMyOrderDetailModel;
import com.calmeno.clb.mvp.presenter.NewMyOrderDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.NewMyOrderDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewMyOrderDetailComponent {
  private DaggerNewMyOrderDetailComponent() {
  }

  /**
   * Each call returns a new, empty builder; view and appComponent must both be set on it before
   * build.
   */
  public static NewMyOrderDetailComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewMyOrderDetailComponent.Builder {
    private NewMyOrderDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewMyOrderDetailContract.View view) {
      // A null view fails here with a NullPointerException, at the setter rather than at first
      // use.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewMyOrderDetailComponent build() {
      // An unset value makes build throw an IllegalStateException naming that type; the setters
      // can be called in either order.
      Preconditions.checkBuilderRequirement(view, NewMyOrderDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewMyOrderDetailComponentImpl(appComponent, view);
    }
  }

  private static final class NewMyOrderDetailComponentImpl implements NewMyOrderDetailComponent {
    private final AppComponent appComponent;

    private final NewMyOrderDetailContract.View view;

    private Provider<NewMyOrderDetailModel> newMyOrderDetailModelProvider;

    private Provider<NewMyOrderDetailPresenter> newMyOrderDetailPresenterProvider;

    private NewMyOrderDetailComponentImpl(AppComponent appComponentParam,
        NewMyOrderDetailContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewMyOrderDetailContract.View viewParam) {
      // DoubleCheck runs the lambda at most once and returns that model on every later get. A null
      // from any AppComponent method throws only when the lambda first runs, not during build.
      this.newMyOrderDetailModelProvider = DoubleCheck.provider(() -> new NewMyOrderDetailModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Asking for the presenter pulls the model first, so the model is created on the first
      // presenter request.
      this.newMyOrderDetailPresenterProvider = DoubleCheck.provider(() -> new NewMyOrderDetailPresenter(
          newMyOrderDetailModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewMyOrderDetailActivity activity) {
      injectNewMyOrderDetailActivity(activity);
    }

    private NewMyOrderDetailActivity injectNewMyOrderDetailActivity(NewMyOrderDetailActivity instance) {
      // Sets the activity's presenter field; before inject runs, that field is not filled by this
      // component.
      BaseActivity_MembersInjector.injectMPresenter(instance, newMyOrderDetailPresenterProvider.get());
      return instance;
    }
  }
}
