/*
 * Supplies one NewStoreConfirmOrderPresenter to two activity types: NewStoreConfirmOrderActivity
 * and StockStoreOrderDetailActivity. A Builder gathers the non-null view and AppComponent, and
 * build() rejects missing values. Two memoized providers create the model and the presenter
 * lazily. Both inject() overloads draw from the same presenter provider, so within one component
 * both activities share one presenter, one model and the one view passed to the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewStoreConfirmOrderContract;
import com.calmeno.clb.mvp.model.NewStoreConfirmOrderModel;
import com.calmeno.clb.mvp.model.NewStoreConfirmOrderModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStoreConfirmOrderPresenter;
import com.calmeno.clb.mvp.presenter.NewStoreConfirmOrderPresenter_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.NewStoreConfirmOrderActivity;
import com.calmeno.clb.mvp.ui.activity.StockStoreOrderDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewStoreConfirmOrderComponent {
  /**
   * The constructor is private; use builder().
   */
  private DaggerNewStoreConfirmOrderComponent() {
  }

  public static NewStoreConfirmOrderComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters fail fast on null, and build() fails on any value that was never set. Both must be
   * provided before build().
   */
  private static final class Builder implements NewStoreConfirmOrderComponent.Builder {
    private NewStoreConfirmOrderContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewStoreConfirmOrderContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewStoreConfirmOrderComponent build() {
      // IllegalStateException is thrown here when view() or appComponent() was never called.
      Preconditions.checkBuilderRequirement(view, NewStoreConfirmOrderContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewStoreConfirmOrderComponentImpl(appComponent, view);
    }
  }

  /**
   * State is two lazily filled providers and nothing else. The AppComponent and view are captured
   * by the lambdas instead of being stored as fields.
   */
  private static final class NewStoreConfirmOrderComponentImpl implements NewStoreConfirmOrderComponent {
    private Provider<NewStoreConfirmOrderModel> newStoreConfirmOrderModelProvider;

    private Provider<NewStoreConfirmOrderPresenter> newStoreConfirmOrderPresenterProvider;

    private NewStoreConfirmOrderComponentImpl(AppComponent appComponentParam,
        NewStoreConfirmOrderContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewStoreConfirmOrderContract.View viewParam) {
      // Built at most once per component on the first presenter request. Gson and Application are
      // set on the model only after its constructor returns.
      this.newStoreConfirmOrderModelProvider = DoubleCheck.provider(() -> {
        NewStoreConfirmOrderModel model = new NewStoreConfirmOrderModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        NewStoreConfirmOrderModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewStoreConfirmOrderModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // The presenter is constructed with the model and view, then its four remaining fields are
      // set from AppComponent. Those fields are still unset while its constructor runs, and a null
      // from AppComponent throws in checkNotNullFromComponent.
      this.newStoreConfirmOrderPresenterProvider = DoubleCheck.provider(() -> {
        NewStoreConfirmOrderPresenter presenter = new NewStoreConfirmOrderPresenter(newStoreConfirmOrderModelProvider.get(), viewParam);
        NewStoreConfirmOrderPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()));
        NewStoreConfirmOrderPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.appManager()));
        NewStoreConfirmOrderPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()));
        NewStoreConfirmOrderPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return presenter;
      });
    }

    @Override
    public void inject(NewStoreConfirmOrderActivity activity) {
      injectNewStoreConfirmOrderActivity(activity);
    }

    @Override
    public void inject(StockStoreOrderDetailActivity activity) {
      // Uses the same memoized provider as the other overload, so this activity receives the
      // identical presenter instance, bound to the view given to the builder.
      BaseActivity_MembersInjector.injectMPresenter(activity, newStoreConfirmOrderPresenterProvider.get());
    }

    private NewStoreConfirmOrderActivity injectNewStoreConfirmOrderActivity(NewStoreConfirmOrderActivity instance) {
      // The first call here, or in the other overload, triggers creation of both the model and the
      // presenter. Later calls reuse them.
      BaseActivity_MembersInjector.injectMPresenter(instance, newStoreConfirmOrderPresenterProvider.get());
      return instance;
    }
  }
}
