/*
 * Wires the MVP objects for the foster-consume print screen: the builder collects the screen's
 * view and the application-wide AppComponent, then creates a component that lazily makes one model
 * and one presenter from AppComponent services. The presenter is created on the first inject call
 * and stored in the activity's mPresenter field. Each component instance keeps its own cached
 * model and presenter, so every new builder chain yields fresh ones.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPrintFosterConsumeContract;
import com.calmeno.clb.mvp.model.NewPrintFosterConsumeModel;
import com.calmeno.clb.mvp.presenter.NewPrintFosterConsumePresenter;
import com.calmeno.clb.mvp.ui.activity.NewPrintFosterConsumeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPrintFosterConsumeComponent {
  private DaggerNewPrintFosterConsumeComponent() {
  }

  /**
   * Each call returns a new empty builder; both view and appComponent must be set before build.
   */
  public static NewPrintFosterConsumeComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPrintFosterConsumeComponent.Builder {
    private NewPrintFosterConsumeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPrintFosterConsumeContract.View view) {
      // A null view fails here with a NullPointerException, at the call site, instead of surfacing
      // later in build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPrintFosterConsumeComponent build() {
      // If view or appComponent was never set, this throws IllegalStateException naming the
      // missing type; view is checked first.
      Preconditions.checkBuilderRequirement(view, NewPrintFosterConsumeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPrintFosterConsumeComponentImpl(appComponent, view);
    }
  }

  private static final class NewPrintFosterConsumeComponentImpl implements NewPrintFosterConsumeComponent {
    private final AppComponent appComponent;

    private final NewPrintFosterConsumeContract.View view;

    private Provider<NewPrintFosterConsumeModel> newPrintFosterConsumeModelProvider;

    private Provider<NewPrintFosterConsumePresenter> newPrintFosterConsumePresenterProvider;

    private NewPrintFosterConsumeComponentImpl(AppComponent appComponentParam,
        NewPrintFosterConsumeContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPrintFosterConsumeContract.View viewParam) {
      // DoubleCheck memoizes the lambda, so the model is constructed at most once per component
      // even under concurrent requests; if an AppComponent accessor returns null,
      // checkNotNullFromComponent throws NullPointerException.
      this.newPrintFosterConsumeModelProvider = DoubleCheck.provider(() -> new NewPrintFosterConsumeModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The lambda reads the model provider only when it runs, so the model is built during the
      // first presenter request. Arguments are positional: model, view, error handler,
      // application, image loader, app manager.
      this.newPrintFosterConsumePresenterProvider = DoubleCheck.provider(() -> new NewPrintFosterConsumePresenter(
          newPrintFosterConsumeModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPrintFosterConsumeActivity activity) {
      injectNewPrintFosterConsumeActivity(activity);
    }

    private NewPrintFosterConsumeActivity injectNewPrintFosterConsumeActivity(NewPrintFosterConsumeActivity instance) {
      // Two activities injected by the same component both receive the one cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPrintFosterConsumePresenterProvider.get());
      return instance;
    }
  }
}
