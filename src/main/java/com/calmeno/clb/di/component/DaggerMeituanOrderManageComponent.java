/*
 * Supplies presenters to two activities and one fragment from a single graph. One model, built
 * lazily from the repository manager and Gson, feeds two presenters, and each presenter also gets
 * the view and four AppComponent services. One presenter goes to one activity and to the fragment
 * through the base activity and base fragment injectors. The other presenter goes to a second
 * activity. DoubleCheck memoizes every provider, so injecting the activity and the fragment from
 * one component gives them the same presenter instance.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.MeituanOrderManageContract;
import com.calmeno.clb.mvp.model.MeituanOrderManageModel;
import com.calmeno.clb.mvp.presenter.MeituanOrderCancelPresenter;
import com.calmeno.clb.mvp.presenter.MeituanOrderManagePresenter;
import com.calmeno.clb.mvp.ui.activity.MeituanOrderCancelActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanOrderManageActivity;
import com.calmeno.clb.mvp.ui.fragment.MeituanOrderManageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


/**
 * Instances are never created; callers start from the static builder.
 */
public final class DaggerMeituanOrderManageComponent {
  private DaggerMeituanOrderManageComponent() {
  }

  public static MeituanOrderManageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the view and the AppComponent; a null argument throws NullPointerException at once.
   */
  private static final class Builder implements MeituanOrderManageComponent.Builder {
    private MeituanOrderManageContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MeituanOrderManageContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MeituanOrderManageComponent build() {
      // IllegalStateException is thrown here if either input is absent, the view being checked
      // first.
      Preconditions.checkBuilderRequirement(view, MeituanOrderManageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MeituanOrderManageComponentImpl(appComponent, view);
    }
  }

  private static final class MeituanOrderManageComponentImpl implements MeituanOrderManageComponent {
    private final AppComponent appComponent;

    private final MeituanOrderManageContract.View view;

    /**
     * Used by both presenter providers, so the two presenters share one model object.
     */
    private Provider<MeituanOrderManageModel> meituanOrderManageModelProvider;

    private Provider<MeituanOrderManagePresenter> meituanOrderManagePresenterProvider;

    private Provider<MeituanOrderCancelPresenter> meituanOrderCancelPresenterProvider;

    private MeituanOrderManageComponentImpl(AppComponent appComponentParam,
        MeituanOrderManageContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final MeituanOrderManageContract.View viewParam) {
      // Accessor results are null-checked only when the model is first requested, not during
      // build.
      this.meituanOrderManageModelProvider = DoubleCheck.provider(() -> new MeituanOrderManageModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson())));
      // Reads the model provider, so that field must be assigned before this provider first runs.
      this.meituanOrderManagePresenterProvider = DoubleCheck.provider(() -> new MeituanOrderManagePresenter(
          meituanOrderManageModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
      // Gets the same model and view as the other presenter, but it is a separate memoized object
      // with its own lifetime in this component.
      this.meituanOrderCancelPresenterProvider = DoubleCheck.provider(() -> new MeituanOrderCancelPresenter(
          meituanOrderManageModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(MeituanOrderManageActivity activity) {
      injectMeituanOrderManageActivity(activity);
    }

    @Override
    public void inject(MeituanOrderCancelActivity activity) {
      // Only this activity receives the second presenter.
      BaseActivity_MembersInjector.injectMPresenter(activity, meituanOrderCancelPresenterProvider.get());
    }

    @Override
    public void inject(MeituanOrderManageFragment fragment) {
      // The fragment and the activity injected above draw from the same provider, so on one
      // component they hold the same presenter.
      injectMeituanOrderManageFragment(fragment);
    }

    private MeituanOrderManageActivity injectMeituanOrderManageActivity(
        MeituanOrderManageActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, meituanOrderManagePresenterProvider.get());
      return instance;
    }

    private MeituanOrderManageFragment injectMeituanOrderManageFragment(
        MeituanOrderManageFragment instance) {
      // Uses the base fragment injector instead of the activity one, and returns the same fragment
      // it was given.
      BaseFragment_MembersInjector.injectMPresenter(instance, meituanOrderManagePresenterProvider.get());
      return instance;
    }
  }
}
