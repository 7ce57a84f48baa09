/*
 * Connects the print-appointment activity to its presenter. A builder takes the screen's view and
 * the AppComponent and verifies both. The resulting component defines two cached providers, model
 * then presenter. The presenter provider depends on the model provider, so one request for the
 * presenter builds both in the right order. inject(activity) performs that request and stores the
 * presenter in the activity.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPrintAppointmentContract;
import com.calmeno.clb.mvp.model.NewPrintAppointmentModel;
import com.calmeno.clb.mvp.presenter.NewPrintAppointmentPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPrintAppointmentActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPrintAppointmentComponent {
  private DaggerNewPrintAppointmentComponent() {
  }

  public static NewPrintAppointmentComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPrintAppointmentComponent.Builder {
    private NewPrintAppointmentContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPrintAppointmentContract.View view) {
      // Null is refused immediately with a NullPointerException instead of being stored for later.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPrintAppointmentComponent build() {
      // Order of these checks decides which missing input is reported first when both are absent:
      // the view is checked before the AppComponent.
      Preconditions.checkBuilderRequirement(view, NewPrintAppointmentContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPrintAppointmentComponentImpl(appComponent, view);
    }
  }

  private static final class NewPrintAppointmentComponentImpl implements NewPrintAppointmentComponent {
    private final AppComponent appComponent;

    private final NewPrintAppointmentContract.View view;

    private Provider<NewPrintAppointmentModel> newPrintAppointmentModelProvider;

    private Provider<NewPrintAppointmentPresenter> newPrintAppointmentPresenterProvider;

    private NewPrintAppointmentComponentImpl(AppComponent appComponentParam,
        NewPrintAppointmentContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPrintAppointmentContract.View viewParam) {
      // The model is memoized: created on the first get(), then returned unchanged. Its repository
      // manager, Gson and application come from the AppComponent, and a null from any of them
      // throws before the model is built.
      this.newPrintAppointmentModelProvider = DoubleCheck.provider(() -> new NewPrintAppointmentModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The first call creates the presenter from the cached model and the view given to the
      // builder, plus four AppComponent services, each null-checked. Later calls return that same
      // presenter.
      this.newPrintAppointmentPresenterProvider = DoubleCheck.provider(() -> new NewPrintAppointmentPresenter(
          newPrintAppointmentModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPrintAppointmentActivity activity) {
      // Delegates to the private helper, which returns the instance it was given so the injection
      // step can be chained. That return value is not used here.
      injectNewPrintAppointmentActivity(activity);
    }

    private NewPrintAppointmentActivity injectNewPrintAppointmentActivity(NewPrintAppointmentActivity instance) {
      // Repeated inject calls on one component share a single presenter, since its provider caches
      // the value.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPrintAppointmentPresenterProvider.get());
      return instance;
    }
  }
}
