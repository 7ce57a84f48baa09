/*
 * Wires the print-recharge screen: a builder gathers the screen's view and the AppComponent, and
 * the component it builds lazily creates a model and then a presenter, caching each one. inject
 * places that presenter into the activity. Model and presenter lifetimes follow the component
 * object, not the application.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPrintRechargeContract;
import com.calmeno.clb.mvp.model.NewPrintRechargeModel;
import com.calmeno.clb.mvp.presenter.NewPrintRechargePresenter;
import com.calmeno.clb.mvp.ui.activity.NewPrintRechargeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPrintRechargeComponent {
  private DaggerNewPrintRechargeComponent() {
  }

  /**
   * Every call returns an independent builder, so no state is carried over from earlier builds.
   */
  public static NewPrintRechargeComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPrintRechargeComponent.Builder {
    private NewPrintRechargeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPrintRechargeContract.View view) {
      // Null is rejected at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPrintRechargeComponent build() {
      // A skipped setter makes build throw IllegalStateException, so no half-configured component
      // is ever returned.
      Preconditions.checkBuilderRequirement(view, NewPrintRechargeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPrintRechargeComponentImpl(appComponent, view);
    }
  }

  private static final class NewPrintRechargeComponentImpl implements NewPrintRechargeComponent {
    private final AppComponent appComponent;

    private final NewPrintRechargeContract.View view;

    private Provider<NewPrintRechargeModel> newPrintRechargeModelProvider;

    private Provider<NewPrintRechargePresenter> newPrintRechargePresenterProvider;

    private NewPrintRechargeComponentImpl(AppComponent appComponentParam,
        NewPrintRechargeContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // Creates only the providers; nothing is built yet.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPrintRechargeContract.View viewParam) {
      // DoubleCheck guarantees one model per component, even if several threads ask at once;
      // AppComponent accessors are only called on that first request.
      this.newPrintRechargeModelProvider = DoubleCheck.provider(() -> new NewPrintRechargeModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The lambda fetches the model when it runs, which keeps model creation lazy. The presenter
      // takes model, view, error handler, application, image loader and app manager, in that
      // order.
      this.newPrintRechargePresenterProvider = DoubleCheck.provider(() -> new NewPrintRechargePresenter(
          newPrintRechargeModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPrintRechargeActivity activity) {
      injectNewPrintRechargeActivity(activity);
    }

    private NewPrintRechargeActivity injectNewPrintRechargeActivity(NewPrintRechargeActivity instance) {
      // The presenter is built on the first call and returned from cache afterwards.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPrintRechargePresenterProvider.get());
      return instance;
    }
  }
}
