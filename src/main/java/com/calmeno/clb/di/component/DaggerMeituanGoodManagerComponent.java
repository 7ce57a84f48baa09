/*
 * Serves several screens from one graph. A single model built from the repository manager and Gson
 * is shared by two presenters, and each presenter also takes the same view and four AppComponent
 * services. One presenter is injected into a fragment, and the other is injected into three
 * different activity types. Everything is lazy and memoized with DoubleCheck, so each object is
 * built on its first get and reused for the life of the component instance. Injecting the three
 * activities from one component therefore gives them the same presenter object.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.MeituanGoodManagerContract;
import com.calmeno.clb.mvp.model.MeituanGoodManagerModel;
import com.calmeno.clb.mvp.presenter.MeituanGoodManagerPresenter;
import com.calmeno.clb.mvp.presenter.TabMeituanSynManagerPresenter;
import com.calmeno.clb.mvp.ui.activity.MeituanGoodManagerActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanSynGoodMangerActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanSynManagerActivity;
import com.calmeno.clb.mvp.ui.fragment.TabMeituanSynManagerFragment;
import com.calmeno.clb.mvp.ui.fragment.TabMeituanSynManagerFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


/**
 * Only the static builder creates components; the class itself has no instances.
 */
public final class DaggerMeituanGoodManagerComponent {
  private DaggerMeituanGoodManagerComponent() {
  }

  public static MeituanGoodManagerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter fails with NullPointerException on null, so neither field can hold null once set.
   */
  private static final class Builder implements MeituanGoodManagerComponent.Builder {
    private MeituanGoodManagerContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MeituanGoodManagerContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MeituanGoodManagerComponent build() {
      // Throws IllegalStateException if view or appComponent was never supplied; the view is
      // checked first.
      Preconditions.checkBuilderRequirement(view, MeituanGoodManagerContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MeituanGoodManagerComponentImpl(appComponent, view);
    }
  }

  private static final class MeituanGoodManagerComponentImpl implements MeituanGoodManagerComponent {
    private final AppComponent appComponent;

    private final MeituanGoodManagerContract.View view;

    /**
     * Shared by both presenter providers below, so both presenters operate on the one model
     * instance.
     */
    private Provider<MeituanGoodManagerModel> meituanGoodManagerModelProvider;

    private Provider<MeituanGoodManagerPresenter> meituanGoodManagerPresenterProvider;

    private Provider<TabMeituanSynManagerPresenter> tabMeituanSynManagerPresenterProvider;

    private MeituanGoodManagerComponentImpl(AppComponent appComponentParam,
        MeituanGoodManagerContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final MeituanGoodManagerContract.View viewParam) {
      // The AppComponent accessors are invoked and null-checked only when the model is first
      // requested.
      this.meituanGoodManagerModelProvider = DoubleCheck.provider(() -> new MeituanGoodManagerModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson())));
      // Depends on the model provider above, which must therefore be assigned earlier in this
      // method.
      this.meituanGoodManagerPresenterProvider = DoubleCheck.provider(() -> new MeituanGoodManagerPresenter(
          meituanGoodManagerModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
      // Receives the same model and the same view as the other presenter, so the two presenters
      // see shared model state within one component.
      this.tabMeituanSynManagerPresenterProvider = DoubleCheck.provider(() -> new TabMeituanSynManagerPresenter(
          meituanGoodManagerModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(TabMeituanSynManagerFragment fragment) {
      // A fresh members injector is created on every call, but the method reference delegates to
      // the memoized provider, so each injected fragment gets the same presenter.
      TabMeituanSynManagerFragment_MembersInjector.create(tabMeituanSynManagerPresenterProvider::get).injectMembers(fragment);
    }

    @Override
    public void inject(MeituanSynGoodMangerActivity activity) {
      // The three activity inject methods share one presenter provider; the first call builds the
      // presenter and the others reuse it.
      BaseActivity_MembersInjector.injectMPresenter(activity, meituanGoodManagerPresenterProvider.get());
    }

    @Override
    public void inject(MeituanSynManagerActivity activity) {
      BaseActivity_MembersInjector.injectMPresenter(activity, meituanGoodManagerPresenterProvider.get());
    }

    @Override
    public void inject(MeituanGoodManagerActivity activity) {
      injectMeituanGoodManagerActivity(activity);
    }

    private MeituanGoodManagerActivity injectMeituanGoodManagerActivity(MeituanGoodManagerActivity instance) {
      // Same injection as the other two activities, routed through a private helper that returns
      // the instance it was given.
      BaseActivity_MembersInjector.injectMPresenter(instance, meituanGoodManagerPresenterProvider.get());
      return instance;
    }
  }
}
