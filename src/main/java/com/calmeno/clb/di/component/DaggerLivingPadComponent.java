/*
 * Builds the object graph that gives LivingPadFragment its presenter. A caller gets a builder,
 * passes it the fragment's view and the app-wide AppComponent, and builds. The component then
 * makes a LivingPadModel from the app's repository manager, Gson and Application. It also makes a
 * LivingPadPresenter from that model, the view and four more app services. Both objects are
 * created on the first inject call and reused for the life of the component.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.wechat.mall.mvp.contract.LivingPadContract;
import com.calmeno.clb.wechat.mall.mvp.model.LivingPadModel;
import com.calmeno.clb.wechat.mall.mvp.model.LivingPadModel_MembersInjector;
import com.calmeno.clb.wechat.mall.mvp.presenter.LivingPadPresenter;
import com.calmeno.clb.wechat.mall.mvp.ui.fragment.LivingPadFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerLivingPadComponent {
  private DaggerLivingPadComponent() {
  }

  /**
   * Each call returns a new builder, so components built from different builders share no model or
   * presenter.
   */
  public static LivingPadComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements LivingPadComponent.Builder {
    private LivingPadContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LivingPadContract.View view) {
      // A null view throws NullPointerException here, at the call site, instead of surfacing later
      // in build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LivingPadComponent build() {
      // If either input is still unset, build throws IllegalStateException, so both setters must
      // be called first, in either order.
      Preconditions.checkBuilderRequirement(view, LivingPadContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LivingPadComponentImpl(appComponent, view);
    }
  }

  private static final class LivingPadComponentImpl implements LivingPadComponent {


    /**
     * DoubleCheck memoizes the lambda, which gives one model per component; the presenter lambda
     * reads this field and so gets that same model.
     */
    private Provider<LivingPadModel> livingPadModelProvider;

    private Provider<LivingPadPresenter> livingPadPresenterProvider;

    private LivingPadComponentImpl(AppComponent appComponentParam,
        LivingPadContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final LivingPadContract.View viewParam) {
      // The constructor receives only the repository manager; Gson and Application are set by
      // field injection afterwards, so the constructor cannot rely on them. AppComponent is
      // queried only when the first get() runs, and a null return from it throws
      // NullPointerException.
      this.livingPadModelProvider = DoubleCheck.provider(() -> {
        LivingPadModel instance = new LivingPadModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        LivingPadModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        LivingPadModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return instance;
      });
      this.livingPadPresenterProvider = DoubleCheck.provider(() -> new LivingPadPresenter(
          livingPadModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(LivingPadFragment fragment) {
      injectLivingPadFragment(fragment);
    }

    private LivingPadFragment injectLivingPadFragment(LivingPadFragment instance) {
      // The first call creates the model and then the presenter; later inject calls on the same
      // component give every fragment the same presenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, livingPadPresenterProvider.get());
      return instance;
    }
  }
}
