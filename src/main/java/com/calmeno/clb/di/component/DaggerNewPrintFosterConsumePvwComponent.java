/*
 * Assembles the foster-consume preview screen's model and presenter from the screen's view and the
 * shared AppComponent. Callers set both values on the builder and call build. inject then obtains
 * the presenter, creating the model along with it the first time, and assigns it to the activity's
 * mPresenter through the base activity's members injector. The cached instances belong to a single
 * component object and are not shared with other components.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPrintFosterConsumePvwContract;
import com.calmeno.clb.mvp.model.NewPrintFosterConsumePvwModel;
import com.calmeno.clb.mvp.presenter.NewPrintFosterConsumePvwPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPrintFosterConsumePvwActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPrintFosterConsumePvwComponent {
  private DaggerNewPrintFosterConsumePvwComponent() {
  }

  /**
   * Returns a fresh builder on every call; nothing is shared between builders.
   */
  public static NewPrintFosterConsumePvwComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPrintFosterConsumePvwComponent.Builder {
    private NewPrintFosterConsumePvwContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPrintFosterConsumePvwContract.View view) {
      // checkNotNull throws NullPointerException immediately on a null view, so the builder never
      // holds a null it would only reject later.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPrintFosterConsumePvwComponent build() {
      // Guards against a skipped setter: a missing view or appComponent throws
      // IllegalStateException before any component exists.
      Preconditions.checkBuilderRequirement(view, NewPrintFosterConsumePvwContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPrintFosterConsumePvwComponentImpl(appComponent, view);
    }
  }

  private static final class NewPrintFosterConsumePvwComponentImpl implements NewPrintFosterConsumePvwComponent {
    private final AppComponent appComponent;

    private final NewPrintFosterConsumePvwContract.View view;

    private Provider<NewPrintFosterConsumePvwModel> newPrintFosterConsumePvwModelProvider;

    private Provider<NewPrintFosterConsumePvwPresenter> newPrintFosterConsumePvwPresenterProvider;

    private NewPrintFosterConsumePvwComponentImpl(AppComponent appComponentParam,
        NewPrintFosterConsumePvwContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // Only installs providers; no AppComponent method is called until the first inject.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPrintFosterConsumePvwContract.View viewParam) {
      // The model takes the repository manager, Gson and the application. DoubleCheck caches the
      // first result, so later get calls return the same model.
      this.newPrintFosterConsumePvwModelProvider = DoubleCheck.provider(() -> new NewPrintFosterConsumePvwModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Resolving the model inside the lambda, not at initialize time, keeps construction lazy. A
      // null from rxErrorHandler, application, imageLoader or appManager throws
      // NullPointerException when the presenter is first requested.
      this.newPrintFosterConsumePvwPresenterProvider = DoubleCheck.provider(() -> new NewPrintFosterConsumePvwPresenter(
          newPrintFosterConsumePvwModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPrintFosterConsumePvwActivity activity) {
      injectNewPrintFosterConsumePvwActivity(activity);
    }

    private NewPrintFosterConsumePvwActivity injectNewPrintFosterConsumePvwActivity(NewPrintFosterConsumePvwActivity instance) {
      // The first call here triggers both constructions; later calls reuse the cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPrintFosterConsumePvwPresenterProvider.get());
      return instance;
    }
  }
}
