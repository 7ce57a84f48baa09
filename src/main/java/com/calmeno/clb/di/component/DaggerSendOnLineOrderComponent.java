/*
 * Assembles the send-online-order screen. A builder checks that the view and AppComponent were
 * given, then a private component keeps them and sets up two memoized providers. The model
 * receives the repository manager, Gson and Application through its constructor. The presenter
 * receives that model, the view, the error handler, Application, image loader and app manager.
 * inject fills in an activity's presenter, creating model and presenter on first use only.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.SendOnLineOrderContract;
import com.calmeno.clb.mvp.model.SendOnLineOrderModel;
import com.calmeno.clb.mvp.presenter.SendOnLineOrderPresenter;
import com.calmeno.clb.mvp.ui.activity.SendOnLineOrderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerSendOnLineOrderComponent {
  private DaggerSendOnLineOrderComponent() {
  }

  public static SendOnLineOrderComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SendOnLineOrderComponent.Builder {
    private SendOnLineOrderContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SendOnLineOrderContract.View view) {
      // checkNotNull throws NullPointerException on a null argument, so the builder never holds a
      // null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SendOnLineOrderComponent build() {
      // Throws IllegalStateException if either setter was skipped.
      Preconditions.checkBuilderRequirement(view, SendOnLineOrderContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SendOnLineOrderComponentImpl(appComponent, view);
    }
  }

  private static final class SendOnLineOrderComponentImpl implements SendOnLineOrderComponent {
    private final AppComponent appComponent;

    private final SendOnLineOrderContract.View view;

    private Provider<SendOnLineOrderModel> sendOnLineOrderModelProvider;

    private Provider<SendOnLineOrderPresenter> sendOnLineOrderPresenterProvider;

    private SendOnLineOrderComponentImpl(AppComponent appComponentParam,
        SendOnLineOrderContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final SendOnLineOrderContract.View viewParam) {
      // All three dependencies go through the constructor. An AppComponent getter returning null
      // throws NullPointerException when the model is first requested, not when the component is
      // built.
      this.sendOnLineOrderModelProvider = DoubleCheck.provider(() -> new SendOnLineOrderModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Memoized like the model, so one presenter exists per component and it always wraps that
      // component's single model.
      this.sendOnLineOrderPresenterProvider = DoubleCheck.provider(() -> new SendOnLineOrderPresenter(
          sendOnLineOrderModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(SendOnLineOrderActivity activity) {
      injectSendOnLineOrderActivity(activity);
    }

    private SendOnLineOrderActivity injectSendOnLineOrderActivity(SendOnLineOrderActivity instance) {
      // Every inject call on this component hands out the same presenter instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, sendOnLineOrderPresenterProvider.get());
      return instance;
    }
  }
}
