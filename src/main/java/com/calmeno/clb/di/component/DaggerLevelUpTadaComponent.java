/*
 * Wires the level-up screen and one fragment shown with it. The builder takes a view and an
 * AppComponent and passes them to the component in view-first order, unlike the other builders.
 * The component keeps both in fields and caches one model, built from the repository manager
 * alone, and one LevelUpTadaPresenter for the activity. A second inject method gives a
 * TopUpServiceFragment its own TopUpServicePresenter, built from the same cached model and the
 * same view. These providers use javax.inject.Provider.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.LevelUpTadaContract;
import com.calmeno.clb.mvp.model.LevelUpTadaModel;
import com.calmeno.clb.mvp.presenter.LevelUpTadaPresenter;
import com.calmeno.clb.mvp.presenter.TopUpServicePresenter;
import com.calmeno.clb.mvp.ui.activity.LevelUpTadaActivity;
import com.calmeno.clb.mvp.ui.fragment.TopUpServiceFragment;
import com.calmeno.clb.mvp.ui.fragment.TopUpServiceFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerLevelUpTadaComponent {
  private DaggerLevelUpTadaComponent() {
  }

  /**
   * A fresh builder each call, with both inputs unset.
   */
  public static LevelUpTadaComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements LevelUpTadaComponent.Builder {
    private LevelUpTadaContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LevelUpTadaContract.View view) {
      // Throws NullPointerException at once for a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LevelUpTadaComponent build() {
      // Throws IllegalStateException if view or appComponent was not set before build().
      Preconditions.checkBuilderRequirement(view, LevelUpTadaContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LevelUpTadaComponentImpl(view, appComponent);
    }
  }

  private static final class LevelUpTadaComponentImpl implements LevelUpTadaComponent {
    private Provider<LevelUpTadaModel> levelUpTadaModelProvider;

    private Provider<LevelUpTadaPresenter> levelUpTadaPresenterProvider;

    private final LevelUpTadaContract.View view;

    private final AppComponent appComponent;

    /**
     * Note the parameter order (view, then AppComponent), which differs from the other components
     * in this package.
     */
    private LevelUpTadaComponentImpl(LevelUpTadaContract.View viewParam, AppComponent appComponentParam) {
      this.view = viewParam;
      this.appComponent = appComponentParam;
      initialize(viewParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LevelUpTadaContract.View viewParam, final AppComponent appComponentParam) {
      // The model is created on first use and then reused by both the activity's presenter and
      // every fragment presenter.
      this.levelUpTadaModelProvider = DoubleCheck.provider(() -> new LevelUpTadaModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager())));
      // The first presenter request builds the model, and DoubleCheck keeps both instances for
      // this component.
      this.levelUpTadaPresenterProvider = DoubleCheck.provider(() -> new LevelUpTadaPresenter(levelUpTadaModelProvider.get(),
          viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(LevelUpTadaActivity activity) {
      injectLevelUpTadaActivity(activity);
    }

    private LevelUpTadaActivity injectLevelUpTadaActivity(LevelUpTadaActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, levelUpTadaPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(TopUpServiceFragment fragment) {
      // A new members injector and a new, uncached TopUpServicePresenter are made on every call,
      // so two fragments get two presenters over one shared model. The AppComponent values are
      // passed through without the checkNotNullFromComponent step, and the presenter's view is the
      // LevelUpTada view from the builder, not the fragment.
      TopUpServiceFragment_MembersInjector.create(() -> new TopUpServicePresenter(levelUpTadaModelProvider.get(), view,
          appComponent.rxErrorHandler(), appComponent.application(), appComponent.imageLoader(),
          appComponent.appManager())).injectMembers(fragment);
    }
  }
}
