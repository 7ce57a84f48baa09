/*
 * Wires the local-video screen. The builder collects a view and an AppComponent, and build()
 * checks that both were given. The component caches one model and one presenter and hands the
 * presenter to a LiveLocalVideoActivity. Here both objects are partly built by member injection.
 * The model gets the repository manager in its constructor and Gson and the Application
 * afterwards. The presenter gets only the model and the view in its constructor, and the error
 * handler, app manager, image loader and Application are set on it after it returns.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.LiveLocalVideoContract;
import com.calmeno.clb.mvp.model.LiveLocalVideoModel;
import com.calmeno.clb.mvp.model.LiveLocalVideoModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.LiveLocalVideoPresenter;
import com.calmeno.clb.mvp.presenter.LiveLocalVideoPresenter_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.LiveLocalVideoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerLiveLocalVideoComponent {
  private DaggerLiveLocalVideoComponent() {
  }

  /**
   * Returns a new builder each call.
   */
  public static LiveLocalVideoComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements LiveLocalVideoComponent.Builder {
    private LiveLocalVideoContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LiveLocalVideoContract.View view) {
      // Passing null throws NullPointerException here.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LiveLocalVideoComponent build() {
      // Throws IllegalStateException if a required setter was skipped.
      Preconditions.checkBuilderRequirement(view, LiveLocalVideoContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LiveLocalVideoComponentImpl(appComponent, view);
    }
  }

  private static final class LiveLocalVideoComponentImpl implements LiveLocalVideoComponent {
    private Provider<LiveLocalVideoModel> liveLocalVideoModelProvider;

    private Provider<LiveLocalVideoPresenter> liveLocalVideoPresenterProvider;

    private LiveLocalVideoComponentImpl(AppComponent appComponentParam,
        LiveLocalVideoContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final LiveLocalVideoContract.View viewParam) {
      // DoubleCheck ensures a single model per component; later get() calls return the first
      // instance.
      this.liveLocalVideoModelProvider = DoubleCheck.provider(() -> {
        LiveLocalVideoModel model = new LiveLocalVideoModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // These two fields are unset while the LiveLocalVideoModel constructor runs, because they
        // are assigned only afterwards.
        LiveLocalVideoModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        LiveLocalVideoModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // Requesting the presenter builds the model first, then the presenter. The whole lambda runs
      // once per component.
      this.liveLocalVideoPresenterProvider = DoubleCheck.provider(() -> {
        LiveLocalVideoPresenter presenter = new LiveLocalVideoPresenter(liveLocalVideoModelProvider.get(), viewParam);
        // The four services are assigned one after another after construction, so the presenter's
        // constructor cannot use any of them. Each value is null-checked and throws before
        // assignment if AppComponent returned null.
        LiveLocalVideoPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()));
        LiveLocalVideoPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.appManager()));
        LiveLocalVideoPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()));
        LiveLocalVideoPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return presenter;
      });
    }

    @Override
    public void inject(LiveLocalVideoActivity activity) {
      injectLiveLocalVideoActivity(activity);
    }

    private LiveLocalVideoActivity injectLiveLocalVideoActivity(LiveLocalVideoActivity instance) {
      // Every inject on this component receives the same presenter, which is bound to the
      // builder's view rather than the activity passed in.
      BaseActivity_MembersInjector.injectMPresenter(instance, liveLocalVideoPresenterProvider.get());
      return instance;
    }
  }
}
