/*
 * Wires one activity to its presenter. The builder collects a view and the application-wide
 * AppComponent. The component then builds a model from the repository manager and Gson, and a
 * presenter from that model, the view and four more application services. inject hands the
 * presenter to the activity. Both providers are wrapped in DoubleCheck, so within one component
 * instance the model and the presenter are each built once, lazily, on the first get. Both builder
 * setters must be called before build.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.MeituanBrandListSearchContract;
import com.calmeno.clb.mvp.model.MeituanBrandListSearchModel;
import com.calmeno.clb.mvp.presenter.MeituanBrandListSearchPresenter;
import com.calmeno.clb.mvp.ui.activity.MeituanBrandListSearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


/**
 * Serves only as the holder of the static builder entry point; the private constructor stops it
 * from being instantiated.
 */
public final class DaggerMeituanBrandListSearchComponent {
  private DaggerMeituanBrandListSearchComponent() {
  }

  public static MeituanBrandListSearchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter throws NullPointerException on null at once, so a bad argument fails at the call
   * site and not inside build. Calling a setter twice keeps the last value.
   */
  private static final class Builder implements MeituanBrandListSearchComponent.Builder {
    private MeituanBrandListSearchContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MeituanBrandListSearchContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MeituanBrandListSearchComponent build() {
      // If either setter was never called, build throws IllegalStateException naming the missing
      // type. The view is checked before the AppComponent.
      Preconditions.checkBuilderRequirement(view, MeituanBrandListSearchContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MeituanBrandListSearchComponentImpl(appComponent, view);
    }
  }

  private static final class MeituanBrandListSearchComponentImpl implements MeituanBrandListSearchComponent {
    private final AppComponent appComponent;

    private final MeituanBrandListSearchContract.View view;

    private Provider<MeituanBrandListSearchModel> meituanBrandListSearchModelProvider;

    private Provider<MeituanBrandListSearchPresenter> meituanBrandListSearchPresenterProvider;

    private MeituanBrandListSearchComponentImpl(AppComponent appComponentParam,
        MeituanBrandListSearchContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // Only the providers are wired here; no model or presenter exists until inject first calls
      // get.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final MeituanBrandListSearchContract.View viewParam) {
      // The lambda captures the parameters, so each AppComponent accessor is called and
      // null-checked only when the provider first runs, not during build.
      this.meituanBrandListSearchModelProvider = DoubleCheck.provider(() -> new MeituanBrandListSearchModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson())));
      // The presenter lambda reads the model provider field, so that field has to be assigned
      // first. A second inject on the same component reuses the cached presenter and model.
      this.meituanBrandListSearchPresenterProvider = DoubleCheck.provider(() -> new MeituanBrandListSearchPresenter(
          meituanBrandListSearchModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(MeituanBrandListSearchActivity activity) {
      injectMeituanBrandListSearchActivity(activity);
    }

    private MeituanBrandListSearchActivity injectMeituanBrandListSearchActivity(MeituanBrandListSearchActivity instance) {
      // Sets the activity's presenter through the base activity's members injector and returns the
      // same instance it was given.
      BaseActivity_MembersInjector.injectMPresenter(instance, meituanBrandListSearchPresenterProvider.get());
      return instance;
    }
  }
}
