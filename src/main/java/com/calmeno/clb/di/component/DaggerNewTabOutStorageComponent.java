/*
 * Wires the out-storage screen with Dagger and also serves three related activities. The builder
 * takes a view and the AppComponent, and the component creates and caches one model from the
 * repository manager, Gson and application. NewTabOutStorageActivity gets a cached presenter built
 * from that model. The transfer and manual out-storage activities each get a freshly constructed
 * presenter that shares the cached model and the single view passed to the builder.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewTabOutStorageContract;
import com.calmeno.clb.mvp.model.NewTabOutStorageModel;
import com.calmeno.clb.mvp.presenter.NewTabOutStoragePresenter;
import com.calmeno.clb.mvp.presenter.NewAddTransfersPresenter;
import com.calmeno.clb.mvp.presenter.NewManualOutStoragePresenter;
import com.calmeno.clb.mvp.presenter.NewTabAddTransfersPresenter;
import com.calmeno.clb.mvp.ui.activity.NewAddTransfersActivity;
import com.calmeno.clb.mvp.ui.activity.NewManualOutStorageActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabAddTransfersActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabOutStorageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewTabOutStorageComponent {
  private DaggerNewTabOutStorageComponent() {
  }

  public static NewTabOutStorageComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewTabOutStorageComponent.Builder {
    private NewTabOutStorageContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewTabOutStorageContract.View view) {
      // Null is rejected here with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewTabOutStorageComponent build() {
      // Throws IllegalStateException if view or appComponent was never set, checking view first.
      Preconditions.checkBuilderRequirement(view, NewTabOutStorageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewTabOutStorageComponentImpl(appComponent, view);
    }
  }

  private static final class NewTabOutStorageComponentImpl implements NewTabOutStorageComponent {
    /**
     * Stored because the three extra inject methods read AppComponent and the view directly
     * instead of going through providers.
     */
    private final AppComponent appComponent;

    private final NewTabOutStorageContract.View view;

    private Provider<NewTabOutStorageModel> newTabOutStorageModelProvider;

    private Provider<NewTabOutStoragePresenter> newTabOutStoragePresenterProvider;

    private NewTabOutStorageComponentImpl(AppComponent appComponentParam,
        NewTabOutStorageContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewTabOutStorageContract.View viewParam) {
      // The model is memoized, so the out-storage presenter and all three extra presenters work
      // against the same model instance.
      this.newTabOutStorageModelProvider = DoubleCheck.provider(() -> new NewTabOutStorageModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Only this presenter is cached; repeated injection of NewTabOutStorageActivity through one
      // component hands back the same instance.
      this.newTabOutStoragePresenterProvider = DoubleCheck.provider(() -> new NewTabOutStoragePresenter(
          newTabOutStorageModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewTabOutStorageActivity activity) {
      injectNewTabOutStorageActivity(activity);
    }

    @Override
    public void inject(NewTabAddTransfersActivity activity) {
      // Builds a new NewTabAddTransfersPresenter on every call, so two activities injected here
      // get separate presenters. The AppComponent values are passed straight through without the
      // null checks the cached providers apply.
      BaseActivity_MembersInjector.injectMPresenter(activity, new NewTabAddTransfersPresenter(newTabOutStorageModelProvider.get(), view,
          appComponent.rxErrorHandler(), appComponent.application(), appComponent.imageLoader(), appComponent.appManager()));
    }

    @Override
    public void inject(NewManualOutStorageActivity activity) {
      // Same pattern as above: a fresh NewManualOutStoragePresenter per call, sharing the cached
      // model and the builder's view.
      BaseActivity_MembersInjector.injectMPresenter(activity, new NewManualOutStoragePresenter(newTabOutStorageModelProvider.get(), view,
          appComponent.rxErrorHandler(), appComponent.application(), appComponent.imageLoader(), appComponent.appManager()));
    }

    @Override
    public void inject(NewAddTransfersActivity activity) {
      // A fresh NewAddTransfersPresenter per call, again backed by the shared model and the stored
      // view.
      BaseActivity_MembersInjector.injectMPresenter(activity, new NewAddTransfersPresenter(newTabOutStorageModelProvider.get(), view,
          appComponent.rxErrorHandler(), appComponent.application(), appComponent.imageLoader(), appComponent.appManager()));
    }

    private NewTabOutStorageActivity injectNewTabOutStorageActivity(NewTabOutStorageActivity instance) {
      // The get() here builds the model if no earlier injection already has, then builds the
      // presenter once.
      BaseActivity_MembersInjector.injectMPresenter(instance, newTabOutStoragePresenterProvider.get());
      return instance;
    }
  }
}
