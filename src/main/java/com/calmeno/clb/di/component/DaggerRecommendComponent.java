/*
 * Builds RecommendActivity's presenter from a RecommendModule and the AppComponent. A concrete
 * RecommendModel is built from the repository manager, Gson and application. It is handed to the
 * module, which returns the contract Model; the module also supplies the contract View. The
 * presenter combines those with the AppComponent's error handler, image loader and app manager.
 * Every step is memoized, so one component yields one model, one view and one presenter.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.RecommendModule;
import com.calmeno.clb.mvp.model.RecommendModel;
import com.calmeno.clb.mvp.presenter.RecommendPresenter;
import com.calmeno.clb.mvp.ui.activity.RecommendActivity;
import com.calmeno.clb.mvp.ui.activity.RecommendActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerRecommendComponent {
  private DaggerRecommendComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RecommendModule recommendModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder recommendModule(RecommendModule recommendModule) {
      this.recommendModule = Preconditions.checkNotNull(recommendModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the missing class when either the module or the app
     * component was not set.
     */
    public RecommendComponent build() {
      Preconditions.checkBuilderRequirement(recommendModule, RecommendModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RecommendComponentImpl(recommendModule, appComponent);
    }
  }

  private static final class RecommendComponentImpl implements RecommendComponent {
    private Provider<RecommendPresenter> recommendPresenterProvider;

    private RecommendComponentImpl(RecommendModule recommendModuleParam, AppComponent appComponentParam) {
      initialize(recommendModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecommendModule recommendModuleParam, final AppComponent appComponentParam) {
      // Local providers are enough here because each later lambda captures the one it needs. They
      // must be declared above the lambdas that refer to them.
      Provider<RecommendModel> recommendModelProvider = DoubleCheck.provider(() -> new RecommendModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The module decides which Model the presenter sees, given the concrete model built above.
      // That choice is cached after the first call.
      Provider<com.calmeno.clb.mvp.contract.RecommendContract.Model> provideRecommendModelProvider = DoubleCheck.provider(
          () -> recommendModuleParam.provideRecommendModel(recommendModelProvider.get()));
      // The view comes from the module, not from the builder, and is fetched once.
      Provider<com.calmeno.clb.mvp.contract.RecommendContract.View> provideRecommendViewProvider = DoubleCheck.provider(
          recommendModuleParam::provideRecommendView);
      this.recommendPresenterProvider = DoubleCheck.provider(() -> new RecommendPresenter(provideRecommendModelProvider.get(),
          provideRecommendViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(RecommendActivity activity) {
      // Wraps the presenter provider in the activity's own members injector on every call. The
      // presenter itself is still the cached one.
      RecommendActivity_MembersInjector.create(recommendPresenterProvider).injectMembers(activity);
    }
  }
}
