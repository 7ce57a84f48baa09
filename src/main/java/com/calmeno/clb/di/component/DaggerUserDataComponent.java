/*
 * Connects UserDataActivity to a UserDataPresenter through Dagger. The Builder collects the view
 * and the AppComponent, and build() checks both were set before creating the implementation. The
 * implementation sets up a memoized model provider and a memoized presenter provider. Injecting
 * the activity fetches the presenter, which creates the model on first use, so each is made once
 * per component.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.UserDataContract;
import com.calmeno.clb.mvp.model.UserDataModel;
import com.calmeno.clb.mvp.presenter.UserDataPresenter;
import com.calmeno.clb.mvp.ui.activity.UserDataActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerUserDataComponent {
  private DaggerUserDataComponent() {
  }

  public static UserDataComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Private, and reached only through builder(), which returns it typed as
   * UserDataComponent.Builder. Each setter throws NullPointerException on a null argument.
   */
  private static final class Builder implements UserDataComponent.Builder {
    private UserDataContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(UserDataContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UserDataComponent build() {
      // Fails with IllegalStateException if view() or appComponent() was never called.
      Preconditions.checkBuilderRequirement(view, UserDataContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserDataComponentImpl(appComponent, view);
    }
  }

  private static final class UserDataComponentImpl implements UserDataComponent {
    private final AppComponent appComponent;

    private final UserDataContract.View view;

    private Provider<UserDataModel> userDataModelProvider;

    private Provider<UserDataPresenter> userDataPresenterProvider;

    private UserDataComponentImpl(AppComponent appComponentParam,
        UserDataContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final UserDataContract.View viewParam) {
      // The model takes the repository manager, Gson and the Application through its constructor
      // rather than as fields. A null from AppComponent throws when the model is first requested,
      // not at build().
      this.userDataModelProvider = DoubleCheck.provider(() -> new UserDataModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Argument order follows the presenter's constructor: the model, the builder's view, then
      // the error handler, Application, image loader and app manager.
      this.userDataPresenterProvider = DoubleCheck.provider(() -> new UserDataPresenter(
          userDataModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(UserDataActivity activity) {
      injectUserDataActivity(activity);
    }

    private UserDataActivity injectUserDataActivity(UserDataActivity instance) {
      // The first call creates the model and the presenter; later injects on the same component
      // reuse both.
      BaseActivity_MembersInjector.injectMPresenter(instance, userDataPresenterProvider.get());
      return instance;
    }
  }
}
