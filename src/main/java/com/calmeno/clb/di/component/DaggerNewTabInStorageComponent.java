/*
 * Provides NewTabInStorageActivity with its presenter. A builder gathers the view and the
 * AppComponent, and build() checks both and hands them to the private component, which stores
 * them. The model gets the repository manager, Gson and the Application through its constructor.
 * The presenter gets that model, the view and four AppComponent services. Both are created lazily
 * by DoubleCheck and then cached.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewTabInStorageContract;
import com.calmeno.clb.mvp.model.NewTabInStorageModel;
import com.calmeno.clb.mvp.presenter.NewTabInStoragePresenter;
import com.calmeno.clb.mvp.ui.activity.NewTabInStorageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewTabInStorageComponent {
  private DaggerNewTabInStorageComponent() {
  }

  public static NewTabInStorageComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewTabInStorageComponent.Builder {
    private NewTabInStorageContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewTabInStorageContract.View view) {
      // Fails fast with a NullPointerException on null, instead of waiting for build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewTabInStorageComponent build() {
      // Throws IllegalStateException naming the type when either required value is absent.
      Preconditions.checkBuilderRequirement(view, NewTabInStorageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewTabInStorageComponentImpl(appComponent, view);
    }
  }

  private static final class NewTabInStorageComponentImpl implements NewTabInStorageComponent {
    private final AppComponent appComponent;

    private final NewTabInStorageContract.View view;

    private Provider<NewTabInStorageModel> newTabInStorageModelProvider;

    private Provider<NewTabInStoragePresenter> newTabInStoragePresenterProvider;

    private NewTabInStorageComponentImpl(AppComponent appComponentParam,
        NewTabInStorageContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewTabInStorageContract.View viewParam) {
      // The three AppComponent values are read and null-checked only when this lambda first runs,
      // on the first inject().
      this.newTabInStorageModelProvider = DoubleCheck.provider(() -> new NewTabInStorageModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The first get() here creates the model as well; later calls return the same pair.
      this.newTabInStoragePresenterProvider = DoubleCheck.provider(() -> new NewTabInStoragePresenter(
          newTabInStorageModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewTabInStorageActivity activity) {
      injectNewTabInStorageActivity(activity);
    }

    private NewTabInStorageActivity injectNewTabInStorageActivity(NewTabInStorageActivity instance) {
      // Sets the activity's presenter field; two activities injected through one component would
      // share this presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newTabInStoragePresenterProvider.get());
      return instance;
    }
  }
}
