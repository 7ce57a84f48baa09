/*
 * Connects the "more activities" screen to its presenter. The builder requires a view and an
 * AppComponent, and build() fails if either is missing. The component lazily creates and caches
 * one model and one presenter. The model is constructed with the repository manager, and Gson and
 * the Application are then assigned as members. The presenter is constructed with only the model
 * and the view, and its error handler, app manager, image loader and Application are set
 * afterwards through member injection. inject stores the resulting presenter in a
 * LiveMoreActivityActivity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.LiveMoreActivityContract;
import com.calmeno.clb.mvp.model.LiveMoreActivityModel;
import com.calmeno.clb.mvp.model.LiveMoreActivityModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.LiveMoreActivityPresenter;
import com.calmeno.clb.mvp.presenter.LiveMoreActivityPresenter_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.LiveMoreActivityActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerLiveMoreActivityComponent {
  private DaggerLiveMoreActivityComponent() {
  }

  /**
   * Hands out a separate builder per call.
   */
  public static LiveMoreActivityComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements LiveMoreActivityComponent.Builder {
    private LiveMoreActivityContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LiveMoreActivityContract.View view) {
      // A null view throws NullPointerException immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LiveMoreActivityComponent build() {
      // IllegalStateException results if view() or appComponent() was never called.
      Preconditions.checkBuilderRequirement(view, LiveMoreActivityContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LiveMoreActivityComponentImpl(appComponent, view);
    }
  }

  private static final class LiveMoreActivityComponentImpl implements LiveMoreActivityComponent {
    private Provider<LiveMoreActivityModel> liveMoreActivityModelProvider;

    private Provider<LiveMoreActivityPresenter> liveMoreActivityPresenterProvider;

    private LiveMoreActivityComponentImpl(AppComponent appComponentParam,
        LiveMoreActivityContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final LiveMoreActivityContract.View viewParam) {
      // The first get() runs this lambda and DoubleCheck keeps the result, so one component
      // creates exactly one model.
      this.liveMoreActivityModelProvider = DoubleCheck.provider(() -> {
        LiveMoreActivityModel model = new LiveMoreActivityModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // Assigned after the constructor, so code inside the LiveMoreActivityModel constructor
        // sees neither Gson nor the Application.
        LiveMoreActivityModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        LiveMoreActivityModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // The model provider is called inside this lambda, so the model is created only when the
      // presenter is first needed.
      this.liveMoreActivityPresenterProvider = DoubleCheck.provider(() -> {
        LiveMoreActivityPresenter presenter = new LiveMoreActivityPresenter(liveMoreActivityModelProvider.get(), viewParam);
        // Until these four assignments finish, the presenter lacks its error handler, app manager,
        // image loader and Application, so its constructor must not use them. A null from
        // AppComponent stops the lambda at whichever check it hits.
        LiveMoreActivityPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()));
        LiveMoreActivityPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.appManager()));
        LiveMoreActivityPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()));
        LiveMoreActivityPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return presenter;
      });
    }

    @Override
    public void inject(LiveMoreActivityActivity activity) {
      injectLiveMoreActivityActivity(activity);
    }

    private LiveMoreActivityActivity injectLiveMoreActivityActivity(LiveMoreActivityActivity instance) {
      // One component creates one presenter, and it always targets the builder's view regardless
      // of which activity is injected.
      BaseActivity_MembersInjector.injectMPresenter(instance, liveMoreActivityPresenterProvider.get());
      return instance;
    }
  }
}
