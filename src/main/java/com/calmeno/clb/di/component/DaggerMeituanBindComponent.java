/*
 * Gives MeituanBindActivity a MeituanBindPresenter. The builder takes the activity's view and the
 * AppComponent, and the implementation stores both. That implementation prepares a memoized model
 * provider, whose model takes the repository manager, Gson and Application as constructor
 * arguments. It also prepares a memoized presenter provider, whose presenter takes that model, the
 * view and four app services. The graph is created on the first inject and reused by later calls
 * on the same component.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.MeituanBindContract;
import com.calmeno.clb.mvp.model.MeituanBindModel;
import com.calmeno.clb.mvp.presenter.MeituanBindPresenter;
import com.calmeno.clb.mvp.ui.activity.MeituanBindActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerMeituanBindComponent {
  private DaggerMeituanBindComponent() {
  }

  /**
   * A new builder per call, so each component built from one has its own model and presenter.
   */
  public static MeituanBindComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MeituanBindComponent.Builder {
    private MeituanBindContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MeituanBindContract.View view) {
      // A null view throws NullPointerException immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException immediately.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MeituanBindComponent build() {
      // If either setter was skipped, build throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, MeituanBindContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MeituanBindComponentImpl(appComponent, view);
    }
  }

  private static final class MeituanBindComponentImpl implements MeituanBindComponent {
    /**
     * Keeps the builder inputs; initialize captures the same values through its parameters.
     */
    private final AppComponent appComponent;

    private final MeituanBindContract.View view;

    private Provider<MeituanBindModel> meituanBindModelProvider;

    private Provider<MeituanBindPresenter> meituanBindPresenterProvider;

    private MeituanBindComponentImpl(AppComponent appComponentParam,
        MeituanBindContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final MeituanBindContract.View viewParam) {
      // The three services are obtained from AppComponent only when the first get() runs, and a
      // null return throws NullPointerException.
      this.meituanBindModelProvider = DoubleCheck.provider(() -> new MeituanBindModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Reads meituanBindModelProvider when it runs, so the presenter receives the one cached
      // model.
      this.meituanBindPresenterProvider = DoubleCheck.provider(() -> new MeituanBindPresenter(
          meituanBindModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(MeituanBindActivity activity) {
      injectMeituanBindActivity(activity);
    }

    private MeituanBindActivity injectMeituanBindActivity(MeituanBindActivity instance) {
      // The first call builds the model, then the presenter; repeated calls give the activity the
      // same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, meituanBindPresenterProvider.get());
      return instance;
    }
  }
}
