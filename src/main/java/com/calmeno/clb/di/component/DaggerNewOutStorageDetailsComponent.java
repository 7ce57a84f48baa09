/*
 * Creates the outbound-storage details activity's presenter and model on demand. The builder must
 * receive both the activity view and the AppComponent before build, which creates the component
 * without building anything. On the first inject the presenter provider runs, which first obtains
 * the model; both draw their services from AppComponent at that moment and throw if any of them is
 * null. Results are cached inside the component, so later inject calls reuse the same presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewOutStorageDetailsContract;
import com.calmeno.clb.mvp.model.NewOutStorageDetailsModel;
import com.calmeno.clb.mvp.presenter.NewOutStorageDetailsPresenter;
import com.calmeno.clb.mvp.ui.activity.NewOutStorageDetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewOutStorageDetailsComponent {
  private DaggerNewOutStorageDetailsComponent() {
  }

  /**
   * Returns a fresh builder each time; callers chain view and appComponent before build.
   */
  public static NewOutStorageDetailsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewOutStorageDetailsComponent.Builder {
    private NewOutStorageDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewOutStorageDetailsContract.View view) {
      // NullPointerException on null here, so build never sees a null that was explicitly passed
      // in.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewOutStorageDetailsComponent build() {
      // Only values never set reach this check; a missing one raises IllegalStateException naming
      // the type.
      Preconditions.checkBuilderRequirement(view, NewOutStorageDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewOutStorageDetailsComponentImpl(appComponent, view);
    }
  }

  private static final class NewOutStorageDetailsComponentImpl implements NewOutStorageDetailsComponent {
    private final AppComponent appComponent;

    private final NewOutStorageDetailsContract.View view;

    private Provider<NewOutStorageDetailsModel> newOutStorageDetailsModelProvider;

    private Provider<NewOutStorageDetailsPresenter> newOutStorageDetailsPresenterProvider;

    private NewOutStorageDetailsComponentImpl(AppComponent appComponentParam,
        NewOutStorageDetailsContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewOutStorageDetailsContract.View viewParam) {
      // Built lazily and once: the model needs the repository manager, Gson and application, each
      // fetched from AppComponent and null-checked when this lambda first executes.
      this.newOutStorageDetailsModelProvider = DoubleCheck.provider(() -> new NewOutStorageDetailsModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter takes the cached model plus the view captured at build time, so every
      // presenter this component hands out is tied to that one view.
      this.newOutStorageDetailsPresenterProvider = DoubleCheck.provider(() -> new NewOutStorageDetailsPresenter(
          newOutStorageDetailsModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewOutStorageDetailsActivity activity) {
      injectNewOutStorageDetailsActivity(activity);
    }

    private NewOutStorageDetailsActivity injectNewOutStorageDetailsActivity(NewOutStorageDetailsActivity instance) {
      // Assigns the presenter to the activity; the first call here is what triggers creation of
      // the model and presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newOutStorageDetailsPresenterProvider.get());
      return instance;
    }
  }
}
