/*
 * Creates and hands out the presenter for the print-appointment preview activity. The builder
 * requires both a view and an AppComponent, and a component is built only when both are present.
 * Inside, a model provider and a presenter provider each cache their object after the first
 * request. The presenter request pulls the model through its provider, so inject(activity)
 * triggers creation of both on first use and reuses them afterwards.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPrintAppointmentPvwContract;
import com.calmeno.clb.mvp.model.NewPrintAppointmentPvwModel;
import com.calmeno.clb.mvp.presenter.NewPrintAppointmentPvwPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPrintAppointmentPvwActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPrintAppointmentPvwComponent {
  private DaggerNewPrintAppointmentPvwComponent() {
  }

  public static NewPrintAppointmentPvwComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters return the builder for chaining and may be called in any order. The last value set
   * wins, and build() can be called more than once, giving separate components.
   */
  private static final class Builder implements NewPrintAppointmentPvwComponent.Builder {
    private NewPrintAppointmentPvwContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPrintAppointmentPvwContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPrintAppointmentPvwComponent build() {
      // An unset view or AppComponent makes build() throw IllegalStateException. This happens
      // before any provider is set up, so no partial component ever exists.
      Preconditions.checkBuilderRequirement(view, NewPrintAppointmentPvwContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPrintAppointmentPvwComponentImpl(appComponent, view);
    }
  }

  private static final class NewPrintAppointmentPvwComponentImpl implements NewPrintAppointmentPvwComponent {
    private final AppComponent appComponent;

    private final NewPrintAppointmentPvwContract.View view;

    private Provider<NewPrintAppointmentPvwModel> newPrintAppointmentPvwModelProvider;

    private Provider<NewPrintAppointmentPvwPresenter> newPrintAppointmentPvwPresenterProvider;

    private NewPrintAppointmentPvwComponentImpl(AppComponent appComponentParam,
        NewPrintAppointmentPvwContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPrintAppointmentPvwContract.View viewParam) {
      // DoubleCheck guarantees a single model per component even if get() is reached from more
      // than one thread. The model's three dependencies are fetched lazily, when the model is
      // first needed.
      this.newPrintAppointmentPvwModelProvider = DoubleCheck.provider(() -> new NewPrintAppointmentPvwModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter takes the model from its provider, so the model is built here if it does not
      // exist yet. Its view is the one captured from the builder. A null error handler,
      // application, image loader or app manager from the AppComponent throws a
      // NullPointerException.
      this.newPrintAppointmentPvwPresenterProvider = DoubleCheck.provider(() -> new NewPrintAppointmentPvwPresenter(
          newPrintAppointmentPvwModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPrintAppointmentPvwActivity activity) {
      injectNewPrintAppointmentPvwActivity(activity);
    }

    private NewPrintAppointmentPvwActivity injectNewPrintAppointmentPvwActivity(NewPrintAppointmentPvwActivity instance) {
      // Stores the presenter into the activity's presenter field. Because the provider caches, a
      // second activity injected with this component would get the same presenter object.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPrintAppointmentPvwPresenterProvider.get());
      return instance;
    }
  }
}
