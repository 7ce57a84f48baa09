/*
 * Injects the presenter into the second variety-selection fragment, using BaseFragment's injector
 * rather than the activity one used by several screens elsewhere. The builder takes the view and
 * the AppComponent and checks both in build(). The component then holds cached providers for a
 * model and for a presenter. The model is built with the repository manager and then given Gson
 * and Application by field injection. The presenter is built from that model, the view and four
 * app-wide services.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.SelectVareties2Contract;
import com.calmeno.clb.mvp.model.SelectVareties2Model;
import com.calmeno.clb.mvp.model.SelectVareties2Model_MembersInjector;
import com.calmeno.clb.mvp.presenter.SelectVareties2Presenter;
import com.calmeno.clb.mvp.ui.fragment.SelectVareties2Fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerSelectVareties2Component {
  private DaggerSelectVareties2Component() {
  }

  public static SelectVareties2Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SelectVareties2Component.Builder {
    private SelectVareties2Contract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SelectVareties2Contract.View view) {
      // Null is refused here with NullPointerException; an unset view is caught separately in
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
    public SelectVareties2Component build() {
      Preconditions.checkBuilderRequirement(view, SelectVareties2Contract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SelectVareties2ComponentImpl(appComponent, view);
    }
  }

  private static final class SelectVareties2ComponentImpl implements SelectVareties2Component {
    private Provider<SelectVareties2Model> selectVareties2ModelProvider;

    private Provider<SelectVareties2Presenter> selectVareties2PresenterProvider;

    private SelectVareties2ComponentImpl(AppComponent appComponentParam, SelectVareties2Contract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final SelectVareties2Contract.View viewParam) {
      // Deferred and cached: the fragment's first injection creates the model, and later get()
      // calls on this component return that same object.
      this.selectVareties2ModelProvider = DoubleCheck.provider(() -> {
        SelectVareties2Model model = new SelectVareties2Model(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        SelectVareties2Model_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        SelectVareties2Model_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // The view is captured from the builder, so every presenter request on this component
      // targets that one view, even if another fragment instance is injected.
      this.selectVareties2PresenterProvider = DoubleCheck.provider(() -> new SelectVareties2Presenter(
          selectVareties2ModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(SelectVareties2Fragment fragment) {
      injectSelectVareties2Fragment(fragment);
    }

    private SelectVareties2Fragment injectSelectVareties2Fragment(SelectVareties2Fragment instance) {
      // Sets the fragment's presenter; a fragment injected through a new component gets a new
      // presenter and model.
      BaseFragment_MembersInjector.injectMPresenter(instance, selectVareties2PresenterProvider.get());
      return instance;
    }
  }
}
