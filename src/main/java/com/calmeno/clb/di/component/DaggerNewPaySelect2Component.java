/*
 * Gives the second payment-selection activity its presenter and model. The builder gathers the
 * activity view and AppComponent, and build yields a component that creates nothing until inject.
 * The model is constructed with only the repository manager, then Gson and application are set on
 * it by field injection; the presenter is then constructed from that model, the view and four
 * AppComponent services. Both providers cache, so one component always hands out the same
 * presenter and model.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPaySelect2Contract;
import com.calmeno.clb.mvp.model.NewPaySelect2Model;
import com.calmeno.clb.mvp.model.NewPaySelect2Model_Factory;
import com.calmeno.clb.mvp.model.NewPaySelect2Model_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPaySelect2Presenter;
import com.calmeno.clb.mvp.ui.activity.NewPaySelect2Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPaySelect2Component {
  private DaggerNewPaySelect2Component() {
  }

  /**
   * New, empty builder per call; view and appComponent must be supplied before build.
   */
  public static NewPaySelect2Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPaySelect2Component.Builder {
    private NewPaySelect2Contract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPaySelect2Contract.View view) {
      // Null view is rejected with a NullPointerException at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPaySelect2Component build() {
      // IllegalStateException if either value was never set; view is checked before appComponent.
      Preconditions.checkBuilderRequirement(view, NewPaySelect2Contract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPaySelect2ComponentImpl(appComponent, view);
    }
  }

  private static final class NewPaySelect2ComponentImpl implements NewPaySelect2Component {
    /**
     * Read by injectNewPaySelect2Model when the model is first created, so the constructor assigns
     * it before any provider can run.
     */
    private final AppComponent appComponent;

    private final NewPaySelect2Contract.View view;

    private Provider<NewPaySelect2Model> newPaySelect2ModelProvider;

    private Provider<NewPaySelect2Presenter> newPaySelect2PresenterProvider;

    private NewPaySelect2ComponentImpl(AppComponent appComponentParam,
        NewPaySelect2Contract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPaySelect2Contract.View viewParam) {
      // Construction and field injection happen together inside the cached lambda, so the model's
      // extra fields are set once, on the first get.
      this.newPaySelect2ModelProvider = DoubleCheck.provider(() -> injectNewPaySelect2Model(NewPaySelect2Model_Factory.newNewPaySelect2Model(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()))));
      // The presenter receives the model only after its field injection has finished, since the
      // model provider returns the injected instance.
      this.newPaySelect2PresenterProvider = DoubleCheck.provider(() -> new NewPaySelect2Presenter(
          newPaySelect2ModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    /**
     * Gson and application are set after construction, so the model's constructor cannot see them.
     * This reads the appComponent field rather than the initialize parameter; both refer to the
     * same instance.
     */
    private NewPaySelect2Model injectNewPaySelect2Model(NewPaySelect2Model instance) {
      NewPaySelect2Model_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      NewPaySelect2Model_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.application()));
      return instance;
    }

    @Override
    public void inject(NewPaySelect2Activity activity) {
      injectNewPaySelect2Activity(activity);
    }

    private NewPaySelect2Activity injectNewPaySelect2Activity(NewPaySelect2Activity instance) {
      // The first inject triggers creation of the model and then the presenter; later calls reuse
      // both.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPaySelect2PresenterProvider.get());
      return instance;
    }
  }
}
