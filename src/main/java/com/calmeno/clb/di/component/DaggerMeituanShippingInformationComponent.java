/*
 * Creates the object graph behind one activity. The builder takes a view and the AppComponent, and
 * the component builds a model from the repository manager and Gson. It then builds a presenter
 * from that model, the view and four AppComponent services, and inject hands that presenter to the
 * activity. DoubleCheck makes each provider build at most once per component instance, on its
 * first get, and return the cached object afterwards. Both setters are required before build.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.MeituanShippingInformationContract;
import com.calmeno.clb.mvp.model.MeituanShippingInformationModel;
import com.calmeno.clb.mvp.presenter.MeituanShippingInformationPresenter;
import com.calmeno.clb.mvp.ui.activity.MeituanShippingInformationActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


/**
 * Can only be used through its static builder method; no instances exist.
 */
public final class DaggerMeituanShippingInformationComponent {
  private DaggerMeituanShippingInformationComponent() {
  }

  public static MeituanShippingInformationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter throws NullPointerException for a null argument and returns the builder so calls
   * can be chained.
   */
  private static final class Builder implements MeituanShippingInformationComponent.Builder {
    private MeituanShippingInformationContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MeituanShippingInformationContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MeituanShippingInformationComponent build() {
      // A missing view or AppComponent raises IllegalStateException here, the view being tested
      // first.
      Preconditions.checkBuilderRequirement(view, MeituanShippingInformationContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MeituanShippingInformationComponentImpl(appComponent, view);
    }
  }

  private static final class MeituanShippingInformationComponentImpl implements MeituanShippingInformationComponent {
    private final AppComponent appComponent;

    private final MeituanShippingInformationContract.View view;

    private Provider<MeituanShippingInformationModel> meituanShippingInformationModelProvider;

    private Provider<MeituanShippingInformationPresenter> meituanShippingInformationPresenterProvider;

    private MeituanShippingInformationComponentImpl(AppComponent appComponentParam,
        MeituanShippingInformationContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // Providers are assigned here, but the model and the presenter are not constructed until
      // requested.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final MeituanShippingInformationContract.View viewParam) {
      // Each accessor is called and checked for null only on the first get of the model, not at
      // build time.
      this.meituanShippingInformationModelProvider = DoubleCheck.provider(() -> new MeituanShippingInformationModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson())));
      // Obtains the model from its provider, so the model provider has to be initialised before
      // this provider first runs.
      this.meituanShippingInformationPresenterProvider = DoubleCheck.provider(() -> new MeituanShippingInformationPresenter(
          meituanShippingInformationModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(MeituanShippingInformationActivity activity) {
      injectMeituanShippingInformationActivity(activity);
    }

    private MeituanShippingInformationActivity injectMeituanShippingInformationActivity(MeituanShippingInformationActivity instance) {
      // Triggers construction of the presenter and model on the first call, then sets the
      // presenter through the base activity injector.
      BaseActivity_MembersInjector.injectMPresenter(instance, meituanShippingInformationPresenterProvider.get());
      return instance;
    }
  }
}
