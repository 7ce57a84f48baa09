/*
 * Provides the presenter for the activity named NewPrintCeshierActivity. The builder must receive
 * both the view and the AppComponent before build() succeeds. The component defines a cached model
 * provider and a cached presenter provider that reads the model from it. On inject(activity), the
 * presenter, and through it the model, is created once and assigned to the activity's presenter
 * field.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPrintCeshierContract;
import com.calmeno.clb.mvp.model.NewPrintCeshierModel;
import com.calmeno.clb.mvp.presenter.NewPrintCeshierPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPrintCeshierActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPrintCeshierComponent {
  private DaggerNewPrintCeshierComponent() {
  }

  public static NewPrintCeshierComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once. The builder is not cleared by build(), so calling build()
   * again yields a second component with its own model and presenter.
   */
  private static final class Builder implements NewPrintCeshierComponent.Builder {
    private NewPrintCeshierContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPrintCeshierContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPrintCeshierComponent build() {
      // Either missing input stops build() with IllegalStateException, so the providers below can
      // assume a non-null view and AppComponent.
      Preconditions.checkBuilderRequirement(view, NewPrintCeshierContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPrintCeshierComponentImpl(appComponent, view);
    }
  }

  private static final class NewPrintCeshierComponentImpl implements NewPrintCeshierComponent {
    private final AppComponent appComponent;

    private final NewPrintCeshierContract.View view;

    private Provider<NewPrintCeshierModel> newPrintCeshierModelProvider;

    private Provider<NewPrintCeshierPresenter> newPrintCeshierPresenterProvider;

    private NewPrintCeshierComponentImpl(AppComponent appComponentParam,
        NewPrintCeshierContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPrintCeshierContract.View viewParam) {
      // Creation is deferred to the first get() and then cached. The AppComponent's repository
      // manager, Gson and application are each checked for null as they are read.
      this.newPrintCeshierModelProvider = DoubleCheck.provider(() -> new NewPrintCeshierModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Each presenter request goes through the model provider, which returns the cached model or
      // builds it first. The view captured from the builder and four AppComponent services
      // complete the constructor; any null service throws a NullPointerException.
      this.newPrintCeshierPresenterProvider = DoubleCheck.provider(() -> new NewPrintCeshierPresenter(
          newPrintCeshierModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPrintCeshierActivity activity) {
      // Nothing is created until this call reaches the presenter provider.
      injectNewPrintCeshierActivity(activity);
    }

    private NewPrintCeshierActivity injectNewPrintCeshierActivity(NewPrintCeshierActivity instance) {
      // The presenter is cached, so every activity injected by this component instance receives
      // the same object.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPrintCeshierPresenterProvider.get());
      return instance;
    }
  }
}
