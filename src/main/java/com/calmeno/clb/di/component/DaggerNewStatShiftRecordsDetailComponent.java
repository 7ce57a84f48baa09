/*
 * Creates the presenter for the shift records detail screen and injects it into a
 * NewStatShiftRecordsDetailActivity. A builder gathers the view and the AppComponent, and build
 * fails unless both are set. The component then calls initialize, which creates a memoized model
 * provider and a memoized presenter provider that depends on it. Until inject first calls the
 * presenter provider, nothing is read from the AppComponent. From that call onward, one presenter
 * and one model are shared across every inject on this component.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewStatShiftRecordsDetailContract;
import com.calmeno.clb.mvp.model.NewStatShiftRecordsDetailModel;
import com.calmeno.clb.mvp.presenter.NewStatShiftRecordsDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.NewStatShiftRecordsDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewStatShiftRecordsDetailComponent {
  private DaggerNewStatShiftRecordsDetailComponent() {
  }

  public static NewStatShiftRecordsDetailComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewStatShiftRecordsDetailComponent.Builder {
    private NewStatShiftRecordsDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewStatShiftRecordsDetailContract.View view) {
      // A null view is rejected with NullPointerException here and is never stored.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewStatShiftRecordsDetailComponent build() {
      // Both builder fields must be non-null; otherwise build throws IllegalStateException instead
      // of constructing the component.
      Preconditions.checkBuilderRequirement(view, NewStatShiftRecordsDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewStatShiftRecordsDetailComponentImpl(appComponent, view);
    }
  }

  private static final class NewStatShiftRecordsDetailComponentImpl implements NewStatShiftRecordsDetailComponent {
    private final AppComponent appComponent;

    private final NewStatShiftRecordsDetailContract.View view;

    private Provider<NewStatShiftRecordsDetailModel> newStatShiftRecordsDetailModelProvider;

    private Provider<NewStatShiftRecordsDetailPresenter> newStatShiftRecordsDetailPresenterProvider;

    private NewStatShiftRecordsDetailComponentImpl(AppComponent appComponentParam,
        NewStatShiftRecordsDetailContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // Runs after the fields are assigned, so initialize and the lambdas it creates see a fully
      // set up component.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewStatShiftRecordsDetailContract.View viewParam) {
      // DoubleCheck makes this lambda run once at most. The repository manager, gson and
      // application are pulled on that first call, and a null from any of them throws
      // NullPointerException then.
      this.newStatShiftRecordsDetailModelProvider = DoubleCheck.provider(() -> new NewStatShiftRecordsDetailModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The lambda fetches the cached model through the model provider and passes it with the
      // captured view and the error handler, application, image loader and app manager from the
      // AppComponent.
      this.newStatShiftRecordsDetailPresenterProvider = DoubleCheck.provider(() -> new NewStatShiftRecordsDetailPresenter(
          newStatShiftRecordsDetailModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewStatShiftRecordsDetailActivity activity) {
      injectNewStatShiftRecordsDetailActivity(activity);
    }

    private NewStatShiftRecordsDetailActivity injectNewStatShiftRecordsDetailActivity(NewStatShiftRecordsDetailActivity instance) {
      // Every activity injected by this component receives the same presenter instance through
      // mPresenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newStatShiftRecordsDetailPresenterProvider.get());
      return instance;
    }
  }
}
