/*
 * Builds the dependencies for one activity. A model is made from the repository manager and Gson,
 * and a presenter is made from that model, the supplied view and four AppComponent services.
 * inject sets that presenter on the activity. Providers are memoized by DoubleCheck, so the first
 * inject builds the model and the presenter and later calls on the same component reuse them. Both
 * builder inputs are mandatory.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.MeituanOrderDetailContract;
import com.calmeno.clb.mvp.model.MeituanOrderDetailModel;
import com.calmeno.clb.mvp.presenter.MeituanOrderDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.MeituanOrderDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


/**
 * Acts only as the builder entry point; its private constructor prevents instances.
 */
public final class DaggerMeituanOrderDetailComponent {
  private DaggerMeituanOrderDetailComponent() {
  }

  public static MeituanOrderDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null with NullPointerException immediately and return the builder for chaining.
   */
  private static final class Builder implements MeituanOrderDetailComponent.Builder {
    private MeituanOrderDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MeituanOrderDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MeituanOrderDetailComponent build() {
      // Build fails with IllegalStateException when a required input is missing, the view being
      // checked before the AppComponent.
      Preconditions.checkBuilderRequirement(view, MeituanOrderDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MeituanOrderDetailComponentImpl(appComponent, view);
    }
  }

  private static final class MeituanOrderDetailComponentImpl implements MeituanOrderDetailComponent {
    private final AppComponent appComponent;

    private final MeituanOrderDetailContract.View view;

    private Provider<MeituanOrderDetailModel> meituanOrderDetailModelProvider;

    private Provider<MeituanOrderDetailPresenter> meituanOrderDetailPresenterProvider;

    private MeituanOrderDetailComponentImpl(AppComponent appComponentParam,
        MeituanOrderDetailContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // Nothing is constructed in initialize; it only stores providers that build on demand.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final MeituanOrderDetailContract.View viewParam) {
      // Null returns from the AppComponent accessors are caught on the first get, with a
      // NullPointerException.
      this.meituanOrderDetailModelProvider = DoubleCheck.provider(() -> new MeituanOrderDetailModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson())));
      // The model is fetched from its provider, so the model provider must already be assigned
      // when this lambda runs.
      this.meituanOrderDetailPresenterProvider = DoubleCheck.provider(() -> new MeituanOrderDetailPresenter(
          meituanOrderDetailModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(MeituanOrderDetailActivity activity) {
      injectMeituanOrderDetailActivity(activity);
    }

    private MeituanOrderDetailActivity injectMeituanOrderDetailActivity(MeituanOrderDetailActivity instance) {
      // The first call here constructs the presenter and then passes it to the base activity
      // injector.
      BaseActivity_MembersInjector.injectMPresenter(instance, meituanOrderDetailPresenterProvider.get());
      return instance;
    }
  }
}
