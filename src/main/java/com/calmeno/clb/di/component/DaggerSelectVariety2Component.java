/*
 * Builds the object graph for the select-variety-2 screen. A builder takes the view and the
 * app-wide AppComponent, and build() passes them to a private component that lazily creates one
 * model and one presenter. The model gets the repository manager in its constructor and Gson and
 * Application as fields. The presenter takes that model, the view and four app services, and
 * inject sets it on an activity's presenter field.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.SelectVariety2Contract;
import com.calmeno.clb.mvp.model.SelectVariety2Model;
import com.calmeno.clb.mvp.model.SelectVariety2Model_MembersInjector;
import com.calmeno.clb.mvp.presenter.SelectVariety2Presenter;
import com.calmeno.clb.mvp.ui.activity.SelectVariety2Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerSelectVariety2Component {
  private DaggerSelectVariety2Component() {
  }

  public static SelectVariety2Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SelectVariety2Component.Builder {
    private SelectVariety2Contract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SelectVariety2Contract.View view) {
      // Null is rejected here with a NullPointerException rather than surfacing later inside a
      // provider.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SelectVariety2Component build() {
      // Throws IllegalStateException naming the type if a setter was never called; view is checked
      // before appComponent.
      Preconditions.checkBuilderRequirement(view, SelectVariety2Contract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SelectVariety2ComponentImpl(appComponent, view);
    }
  }

  private static final class SelectVariety2ComponentImpl implements SelectVariety2Component {
    private Provider<SelectVariety2Model> selectVariety2ModelProvider;

    private Provider<SelectVariety2Presenter> selectVariety2PresenterProvider;

    private SelectVariety2ComponentImpl(AppComponent appComponentParam, SelectVariety2Contract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final SelectVariety2Contract.View viewParam) {
      // DoubleCheck memoizes the lambda, so the model is built once per component, on the first
      // get(), and later calls reuse it.
      this.selectVariety2ModelProvider = DoubleCheck.provider(() -> {
        SelectVariety2Model model = new SelectVariety2Model(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // Gson and Application are set only after the constructor returns, so the constructor
        // cannot use them.
        SelectVariety2Model_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        SelectVariety2Model_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      this.selectVariety2PresenterProvider = DoubleCheck.provider(() -> new SelectVariety2Presenter(
          selectVariety2ModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(SelectVariety2Activity activity) {
      injectSelectVariety2Activity(activity);
    }

    private SelectVariety2Activity injectSelectVariety2Activity(SelectVariety2Activity instance) {
      // The presenter comes from its memoized provider, which also builds the model on first use.
      // A null from any AppComponent getter throws NullPointerException at this point.
      BaseActivity_MembersInjector.injectMPresenter(instance, selectVariety2PresenterProvider.get());
      return instance;
    }
  }
}
