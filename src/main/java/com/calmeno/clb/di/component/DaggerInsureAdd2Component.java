/*
 * Wires the InsureAdd2 activity from a view and an AppComponent given to the Builder. The private
 * component builds the model in two steps: the constructor gets only the repository manager, then
 * Gson and Application are set on the instance through its members injector before it is returned.
 * The presenter combines that model with the view and four AppComponent services, and inject()
 * assigns it to the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.InsureAdd2Contract;
import com.calmeno.clb.mvp.model.InsureAdd2Model;
import com.calmeno.clb.mvp.model.InsureAdd2Model_MembersInjector;
import com.calmeno.clb.mvp.presenter.InsureAdd2Presenter;
import com.calmeno.clb.mvp.ui.activity.InsureAdd2Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerInsureAdd2Component {
  private DaggerInsureAdd2Component() {
  }

  public static InsureAdd2Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements InsureAdd2Component.Builder {
    private InsureAdd2Contract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(InsureAdd2Contract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public InsureAdd2Component build() {
      // build() throws IllegalStateException if either setter was skipped; both setters already
      // reject null with NullPointerException.
      Preconditions.checkBuilderRequirement(view, InsureAdd2Contract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new InsureAdd2ComponentImpl(appComponent, view);
    }
  }

  private static final class InsureAdd2ComponentImpl implements InsureAdd2Component {
    private Provider<InsureAdd2Model> insureAdd2ModelProvider;

    private Provider<InsureAdd2Presenter> insureAdd2PresenterProvider;

    private InsureAdd2ComponentImpl(AppComponent appComponentParam, InsureAdd2Contract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final InsureAdd2Contract.View viewParam) {
      // Both the model and the presenter are memoized by DoubleCheck, so each is built once per
      // component, lazily on the first get().
      this.insureAdd2ModelProvider = DoubleCheck.provider(() -> {
        InsureAdd2Model model = new InsureAdd2Model(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // Gson and Application are not provided until after the InsureAdd2Model constructor
        // returns, so code in that constructor cannot rely on them.
        InsureAdd2Model_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        InsureAdd2Model_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        // The model is returned only after both member injections, so the presenter never receives
        // a partly filled model.
        return model;
      });
      this.insureAdd2PresenterProvider = DoubleCheck.provider(() -> new InsureAdd2Presenter(
          insureAdd2ModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(InsureAdd2Activity activity) {
      injectInsureAdd2Activity(activity);
    }

    private InsureAdd2Activity injectInsureAdd2Activity(InsureAdd2Activity instance) {
      // The presenter is resolved here, which also builds the model on the first call.
      BaseActivity_MembersInjector.injectMPresenter(instance, insureAdd2PresenterProvider.get());
      return instance;
    }
  }
}
