/*
 * Builds one activity's presenter chain. A model is made from the repository manager and Gson, a
 * presenter is made from that model, the view and four AppComponent services, and inject places
 * the presenter on the activity. Providers are lazy and memoized with DoubleCheck, so nothing is
 * built until the first inject, and later injections on the same component share the instances.
 * The view and the AppComponent must both be set before build.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.MeituanSelectGoodsContract;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsModel;
import com.calmeno.clb.mvp.presenter.MeituanSelectGoodsPresenter;
import com.calmeno.clb.mvp.ui.activity.MeituanSelectGoodsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


/**
 * Exposes only the static builder; the private constructor blocks instantiation.
 */
public final class DaggerMeituanSelectGoodsComponent {
  private DaggerMeituanSelectGoodsComponent() {
  }

  public static MeituanSelectGoodsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters fail fast on null with NullPointerException, so the stored fields are either unset or
   * non-null.
   */
  private static final class Builder implements MeituanSelectGoodsComponent.Builder {
    private MeituanSelectGoodsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MeituanSelectGoodsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MeituanSelectGoodsComponent build() {
      // Either input left unset makes build throw IllegalStateException, the view being checked
      // first.
      Preconditions.checkBuilderRequirement(view, MeituanSelectGoodsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MeituanSelectGoodsComponentImpl(appComponent, view);
    }
  }

  private static final class MeituanSelectGoodsComponentImpl implements MeituanSelectGoodsComponent {
    private final AppComponent appComponent;

    private final MeituanSelectGoodsContract.View view;

    private Provider<MeituanSelectGoodsModel> meituanSelectGoodsModelProvider;

    private Provider<MeituanSelectGoodsPresenter> meituanSelectGoodsPresenterProvider;

    private MeituanSelectGoodsComponentImpl(AppComponent appComponentParam,
        MeituanSelectGoodsContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // initialize only stores providers; no object graph is created yet.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final MeituanSelectGoodsContract.View viewParam) {
      // The repository manager and Gson are fetched from the AppComponent, and null-checked, only
      // when the model is first needed.
      this.meituanSelectGoodsModelProvider = DoubleCheck.provider(() -> new MeituanSelectGoodsModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson())));
      // Pulls the model from its provider, which must already be assigned, and captures the view
      // passed to build.
      this.meituanSelectGoodsPresenterProvider = DoubleCheck.provider(() -> new MeituanSelectGoodsPresenter(
          meituanSelectGoodsModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(MeituanSelectGoodsActivity activity) {
      injectMeituanSelectGoodsActivity(activity);
    }

    private MeituanSelectGoodsActivity injectMeituanSelectGoodsActivity(MeituanSelectGoodsActivity instance) {
      // The presenter is created on the first call and injected through the base activity
      // injector; the same instance is returned.
      BaseActivity_MembersInjector.injectMPresenter(instance, meituanSelectGoodsPresenterProvider.get());
      return instance;
    }
  }
}
