/*
 * Provides the storage-entry details activity with its presenter. The builder demands a view and
 * an AppComponent and passes them to the impl on build(). In the impl, a memoized provider
 * constructs the model from repository manager, Gson and Application. A second memoized provider
 * constructs the presenter from that model, the view and four AppComponent services. inject() sets
 * the activity's presenter from the second provider, which is the first point at which anything is
 * instantiated.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewInStorageDetailsContract;
import com.calmeno.clb.mvp.model.NewInStorageDetailsModel;
import com.calmeno.clb.mvp.presenter.NewInStorageDetailsPresenter;
import com.calmeno.clb.mvp.ui.activity.NewInStorageDetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewInStorageDetailsComponent {
  /**
   * Private constructor: components come only from builder().
   */
  private DaggerNewInStorageDetailsComponent() {
  }

  public static NewInStorageDetailsComponent.Builder builder() {
    // Hands back a new builder; nothing is validated until build().
    return new Builder();
  }

  private static final class Builder implements NewInStorageDetailsComponent.Builder {
    private NewInStorageDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewInStorageDetailsContract.View view) {
      // NullPointerException on a null view, raised here rather than at build time. A later call
      // replaces the view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewInStorageDetailsComponent build() {
      // Missing view or appComponent makes this throw IllegalStateException. Separate build()
      // calls produce separate model and presenter instances.
      Preconditions.checkBuilderRequirement(view, NewInStorageDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewInStorageDetailsComponentImpl(appComponent, view);
    }
  }

  private static final class NewInStorageDetailsComponentImpl implements NewInStorageDetailsComponent {
    private final AppComponent appComponent;

    private final NewInStorageDetailsContract.View view;

    private Provider<NewInStorageDetailsModel> newInStorageDetailsModelProvider;

    private Provider<NewInStorageDetailsPresenter> newInStorageDetailsPresenterProvider;

    private NewInStorageDetailsComponentImpl(AppComponent appComponentParam,
        NewInStorageDetailsContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewInStorageDetailsContract.View viewParam) {
      // All three model dependencies go through the constructor and are null-checked when the
      // lambda runs. DoubleCheck keeps the first result for the component's lifetime.
      this.newInStorageDetailsModelProvider = DoubleCheck.provider(() -> new NewInStorageDetailsModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter lambda reads the model provider field at call time, so the model is created
      // first, inside this call. Both results stay cached.
      this.newInStorageDetailsPresenterProvider = DoubleCheck.provider(() -> new NewInStorageDetailsPresenter(
          newInStorageDetailsModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewInStorageDetailsActivity activity) {
      injectNewInStorageDetailsActivity(activity);
    }

    private NewInStorageDetailsActivity injectNewInStorageDetailsActivity(NewInStorageDetailsActivity instance) {
      // The first inject builds model and presenter. Every later inject gets the cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newInStorageDetailsPresenterProvider.get());
      return instance;
    }
  }
}
