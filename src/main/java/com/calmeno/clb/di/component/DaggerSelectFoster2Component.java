/*
 * Supplies the second foster-selection activity with its presenter. A builder gathers the view and
 * the AppComponent and refuses to build without both. The component then keeps two DoubleCheck
 * providers, one for the model and one for the presenter that depends on it. The model is
 * constructed with the repository manager and afterwards has Gson and Application injected, so
 * neither is usable in its constructor. Nothing is created until inject first asks for the
 * presenter.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.SelectFoster2Contract;
import com.calmeno.clb.mvp.model.SelectFoster2Model;
import com.calmeno.clb.mvp.model.SelectFoster2Model_MembersInjector;
import com.calmeno.clb.mvp.presenter.SelectFoster2Presenter;
import com.calmeno.clb.mvp.ui.activity.SelectFoster2Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerSelectFoster2Component {
  private DaggerSelectFoster2Component() {
  }

  public static SelectFoster2Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SelectFoster2Component.Builder {
    private SelectFoster2Contract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SelectFoster2Contract.View view) {
      // A null view throws NullPointerException here, at the call site, instead of at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SelectFoster2Component build() {
      // checkBuilderRequirement throws IllegalStateException for whichever of the view or the app
      // component was never set, checking the view first.
      Preconditions.checkBuilderRequirement(view, SelectFoster2Contract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SelectFoster2ComponentImpl(appComponent, view);
    }
  }

  private static final class SelectFoster2ComponentImpl implements SelectFoster2Component {
    private Provider<SelectFoster2Model> selectFoster2ModelProvider;

    private Provider<SelectFoster2Presenter> selectFoster2PresenterProvider;

    private SelectFoster2ComponentImpl(AppComponent appComponentParam, SelectFoster2Contract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final SelectFoster2Contract.View viewParam) {
      // Runs at most once per component; later get() calls return the cached model, so the
      // presenter and any other reader share one instance.
      this.selectFoster2ModelProvider = DoubleCheck.provider(() -> {
        SelectFoster2Model model = new SelectFoster2Model(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        SelectFoster2Model_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        SelectFoster2Model_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // The app component accessors are called only here, on the first request, so a null from any
      // of them throws then rather than when the component is built.
      this.selectFoster2PresenterProvider = DoubleCheck.provider(() -> new SelectFoster2Presenter(
          selectFoster2ModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(SelectFoster2Activity activity) {
      injectSelectFoster2Activity(activity);
    }

    private SelectFoster2Activity injectSelectFoster2Activity(SelectFoster2Activity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, selectFoster2PresenterProvider.get());
      return instance;
    }
  }
}
