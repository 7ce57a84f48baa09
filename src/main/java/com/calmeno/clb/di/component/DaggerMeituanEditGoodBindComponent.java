/*
 * Builds a per-screen graph in which one presenter, made from a model, a view and five
 * AppComponent services, is placed into an activity. The builder must receive both the view and
 * the AppComponent before build. Build only stores the providers, and construction happens on the
 * first inject. DoubleCheck memoizes the model and the presenter per component instance, so
 * repeated inject calls on one component share them.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.MeituanEditGoodBindContract;
import com.calmeno.clb.mvp.model.MeituanEditGoodBindModel;
import com.calmeno.clb.mvp.presenter.MeituanEditGoodBindPresenter;
import com.calmeno.clb.mvp.ui.activity.MeituanEditGoodBindActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


/**
 * Gives access only through the static builder; it cannot be instantiated.
 */
public final class DaggerMeituanEditGoodBindComponent {
  private DaggerMeituanEditGoodBindComponent() {
  }

  public static MeituanEditGoodBindComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the two required inputs until build; null arguments are rejected immediately with
   * NullPointerException.
   */
  private static final class Builder implements MeituanEditGoodBindComponent.Builder {
    private MeituanEditGoodBindContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MeituanEditGoodBindContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MeituanEditGoodBindComponent build() {
      // Missing setters surface here as IllegalStateException, the view before the AppComponent.
      Preconditions.checkBuilderRequirement(view, MeituanEditGoodBindContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MeituanEditGoodBindComponentImpl(appComponent, view);
    }
  }

  private static final class MeituanEditGoodBindComponentImpl implements MeituanEditGoodBindComponent {
    private final AppComponent appComponent;

    private final MeituanEditGoodBindContract.View view;

    private Provider<MeituanEditGoodBindModel> meituanEditGoodBindModelProvider;

    private Provider<MeituanEditGoodBindPresenter> meituanEditGoodBindPresenterProvider;

    private MeituanEditGoodBindComponentImpl(AppComponent appComponentParam,
        MeituanEditGoodBindContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // initialize runs after the final fields are set and only creates lazy providers.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final MeituanEditGoodBindContract.View viewParam) {
      // The model takes the repository manager and Gson. If either accessor returns null, a
      // NullPointerException is raised on the first get, not at build time.
      this.meituanEditGoodBindModelProvider = DoubleCheck.provider(() -> new MeituanEditGoodBindModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson())));
      // The presenter asks the model provider for its model, so the model provider must be
      // initialised first. Once built, the same presenter is returned for every later get on this
      // component.
      this.meituanEditGoodBindPresenterProvider = DoubleCheck.provider(() -> new MeituanEditGoodBindPresenter(
          meituanEditGoodBindModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(MeituanEditGoodBindActivity activity) {
      injectMeituanEditGoodBindActivity(activity);
    }

    private MeituanEditGoodBindActivity injectMeituanEditGoodBindActivity(MeituanEditGoodBindActivity instance) {
      // The presenter is created on the first call here and then handed to the activity through
      // the base activity injector.
      BaseActivity_MembersInjector.injectMPresenter(instance, meituanEditGoodBindPresenterProvider.get());
      return instance;
    }
  }
}
