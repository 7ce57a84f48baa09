/*
 * Assembles the set-meal pad fragment. A builder collects the view and the AppComponent, then a
 * private component sets up two memoized providers. The model is made with the repository manager
 * and then receives Gson and Application as fields. The presenter is made from that model, the
 * view and four app services. inject sets the presenter on a fragment through the base fragment's
 * members injector, creating model and presenter on the first call only.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.wechat.mall.mvp.contract.SetmealPadContract;
import com.calmeno.clb.wechat.mall.mvp.model.SetmealPadModel;
import com.calmeno.clb.wechat.mall.mvp.model.SetmealPadModel_MembersInjector;
import com.calmeno.clb.wechat.mall.mvp.presenter.SetmealPadPresenter;
import com.calmeno.clb.wechat.mall.mvp.ui.fragment.SetmealPadFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerSetmealPadComponent {
  private DaggerSetmealPadComponent() {
  }

  public static SetmealPadComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SetmealPadComponent.Builder {
    private SetmealPadContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SetmealPadContract.View view) {
      // A null view is rejected immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SetmealPadComponent build() {
      // Throws IllegalStateException if view or appComponent was never supplied; view is checked
      // first.
      Preconditions.checkBuilderRequirement(view, SetmealPadContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SetmealPadComponentImpl(appComponent, view);
    }
  }

  private static final class SetmealPadComponentImpl implements SetmealPadComponent {
    private final AppComponent appComponent;

    private final SetmealPadContract.View view;

    private Provider<SetmealPadModel> setmealPadModelProvider;

    private Provider<SetmealPadPresenter> setmealPadPresenterProvider;

    private SetmealPadComponentImpl(AppComponent appComponentParam,
        SetmealPadContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final SetmealPadContract.View viewParam) {
      // DoubleCheck ensures this lambda runs once per component, on the first get().
      this.setmealPadModelProvider = DoubleCheck.provider(() -> {
        SetmealPadModel instance = new SetmealPadModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // Field injection runs after construction, so Gson and Application are not available
        // inside the constructor.
        SetmealPadModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        SetmealPadModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return instance;
      });
      // The presenter is memoized too and reads the model through its provider, which builds the
      // model on the first presenter request.
      this.setmealPadPresenterProvider = DoubleCheck.provider(() -> new SetmealPadPresenter(
          setmealPadModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(SetmealPadFragment fragment) {
      injectSetmealPadFragment(fragment);
    }

    private SetmealPadFragment injectSetmealPadFragment(SetmealPadFragment instance) {
      // Uses the fragment base class's members injector rather than the activity one, and hands
      // out the same cached presenter on every call.
      BaseFragment_MembersInjector.injectMPresenter(instance, setmealPadPresenterProvider.get());
      return instance;
    }
  }
}
