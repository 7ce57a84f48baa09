/*
 * Builds the dependency graph for the InsureDetail2 activity. The Builder stores the view and
 * AppComponent; build() insists both are present and creates a private component whose initialize
 * step defines two lazy, memoized providers. The model is constructed with the repository manager
 * and then given Gson and Application through its members injector. The presenter takes that
 * model, the stored view and the AppComponent's error handler, Application, image loader and app
 * manager. inject() hands the presenter to the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.InsureDetail2Contract;
import com.calmeno.clb.mvp.model.InsureDetail2Model;
import com.calmeno.clb.mvp.model.InsureDetail2Model_MembersInjector;
import com.calmeno.clb.mvp.presenter.InsureDetail2Presenter;
import com.calmeno.clb.mvp.ui.activity.InsureDetail2Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerInsureDetail2Component {
  private DaggerInsureDetail2Component() {
  }

  public static InsureDetail2Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements InsureDetail2Component.Builder {
    private InsureDetail2Contract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(InsureDetail2Contract.View view) {
      // Preconditions.checkNotNull throws NullPointerException for a null view here instead of at
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public InsureDetail2Component build() {
      // Either missing input makes build() throw IllegalStateException.
      Preconditions.checkBuilderRequirement(view, InsureDetail2Contract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new InsureDetail2ComponentImpl(appComponent, view);
    }
  }

  private static final class InsureDetail2ComponentImpl implements InsureDetail2Component {
    private Provider<InsureDetail2Model> insureDetail2ModelProvider;

    private Provider<InsureDetail2Presenter> insureDetail2PresenterProvider;

    /**
     * Reached only through build(), so both arguments are non-null here.
     */
    private InsureDetail2ComponentImpl(AppComponent appComponentParam, InsureDetail2Contract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final InsureDetail2Contract.View viewParam) {
      // DoubleCheck keeps a single model per component, created on the first get() under a lock so
      // concurrent callers share it.
      this.insureDetail2ModelProvider = DoubleCheck.provider(() -> {
        InsureDetail2Model model = new InsureDetail2Model(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        InsureDetail2Model_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        // Application is requested again below for the presenter; the AppComponent is asked each
        // time rather than the value being shared from here.
        InsureDetail2Model_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      this.insureDetail2PresenterProvider = DoubleCheck.provider(() -> new InsureDetail2Presenter(
          insureDetail2ModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(InsureDetail2Activity activity) {
      injectInsureDetail2Activity(activity);
    }

    private InsureDetail2Activity injectInsureDetail2Activity(InsureDetail2Activity instance) {
      // On the first call this builds the model and presenter; later calls on this component reuse
      // both.
      BaseActivity_MembersInjector.injectMPresenter(instance, insureDetail2PresenterProvider.get());
      return instance;
    }
  }
}
