/*
 * Supplies ElemeBindActivity with its presenter. The builder takes the screen's view and the
 * AppComponent, and the component implementation turns them into lazily created,
 * once-per-component instances of ElemeBindModel and ElemeBindPresenter. ElemeBindModel receives
 * the repository manager, Gson and the Application through its constructor. The presenter receives
 * that model, the view and four app-wide services. A call to inject hands the activity the
 * presenter, building the model and presenter on the first call only.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.ElemeBindContract;
import com.calmeno.clb.mvp.model.ElemeBindModel;
import com.calmeno.clb.mvp.presenter.ElemeBindPresenter;
import com.calmeno.clb.mvp.ui.activity.ElemeBindActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerElemeBindComponent {
  private DaggerElemeBindComponent() {
  }

  public static ElemeBindComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ElemeBindComponent.Builder {
    private ElemeBindContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ElemeBindContract.View view) {
      // Null is rejected immediately with a NullPointerException instead of being stored.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ElemeBindComponent build() {
      // Both values must have been set before build, in any order; a missing one makes build throw
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(view, ElemeBindContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ElemeBindComponentImpl(appComponent, view);
    }
  }

  private static final class ElemeBindComponentImpl implements ElemeBindComponent {
    private final AppComponent appComponent;

    private final ElemeBindContract.View view;

    private Provider<ElemeBindModel> elemeBindModelProvider;

    private Provider<ElemeBindPresenter> elemeBindPresenterProvider;

    private ElemeBindComponentImpl(AppComponent appComponentParam,
        ElemeBindContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // initialize runs inside the constructor, so both providers exist before any inject call can
      // reach them.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ElemeBindContract.View viewParam) {
      // The lambda runs lazily, so an AppComponent getter that returns null throws
      // NullPointerException at the first presenter request, not at build time.
      this.elemeBindModelProvider = DoubleCheck.provider(() -> new ElemeBindModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      this.elemeBindPresenterProvider = DoubleCheck.provider(() -> new ElemeBindPresenter(
          elemeBindModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(ElemeBindActivity activity) {
      injectElemeBindActivity(activity);
    }

    private ElemeBindActivity injectElemeBindActivity(ElemeBindActivity instance) {
      // DoubleCheck caches the first presenter it creates, so repeated inject calls on this
      // component hand out the same instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, elemeBindPresenterProvider.get());
      return instance;
    }
  }
}
