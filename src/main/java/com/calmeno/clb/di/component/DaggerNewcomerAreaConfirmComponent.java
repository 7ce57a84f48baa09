/*
 * Supplies one presenter type, NewcomerAreaConfirmPresenter, to three activities: the
 * newcomer-area confirm screen, the group shopping cart and the group order confirm detail. The
 * builder requires a view and the AppComponent. The component lazily builds a
 * NewStoreSeckillConfirmModel, with the repository manager in its constructor and Gson and the
 * application injected afterwards. It wraps that model, with the view and four services, in the
 * presenter. Model and presenter are each cached per component, so every activity injected through
 * one component gets the same presenter.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewcomerAreaConfirmContract;
import com.calmeno.clb.mvp.model.NewStoreSeckillConfirmModel;
import com.calmeno.clb.mvp.model.NewStoreSeckillConfirmModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewcomerAreaConfirmPresenter;
import com.calmeno.clb.mvp.ui.activity.GroupOrderConfirmDetailActivity;
import com.calmeno.clb.mvp.ui.activity.GroupShoppingCartActivity;
import com.calmeno.clb.mvp.ui.activity.NewcomerAreaConfirmActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewcomerAreaConfirmComponent {
  private DaggerNewcomerAreaConfirmComponent() {
  }

  public static NewcomerAreaConfirmComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null at once, and build() rejects a builder missing either value with
   * IllegalStateException.
   */
  private static final class Builder implements NewcomerAreaConfirmComponent.Builder {
    private NewcomerAreaConfirmContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewcomerAreaConfirmContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewcomerAreaConfirmComponent build() {
      Preconditions.checkBuilderRequirement(view, NewcomerAreaConfirmContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewcomerAreaConfirmComponentImpl(appComponent, view);
    }
  }

  private static final class NewcomerAreaConfirmComponentImpl implements NewcomerAreaConfirmComponent {
    /**
     * Holds a NewStoreSeckillConfirmModel, which is the model type the presenter below is
     * constructed with.
     */
    private Provider<NewStoreSeckillConfirmModel> newcomerAreaConfirmModelProvider;

    private Provider<NewcomerAreaConfirmPresenter> newcomerAreaConfirmPresenterProvider;

    private NewcomerAreaConfirmComponentImpl(AppComponent appComponentParam,
        NewcomerAreaConfirmContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewcomerAreaConfirmContract.View viewParam) {
      // Built once on the first get() and cached, so every presenter obtained from this component
      // works on the same model instance.
      this.newcomerAreaConfirmModelProvider = DoubleCheck.provider(() -> {
        NewStoreSeckillConfirmModel model = new NewStoreSeckillConfirmModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // These two injections complete the model inside the cached lambda, before any caller can
        // see it.
        NewStoreSeckillConfirmModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewStoreSeckillConfirmModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // One cached presenter serves all three inject() methods. For example, injecting the
      // shopping cart activity and then the order-detail activity from the same component builds
      // the model and presenter once and hands the same presenter to both.
      this.newcomerAreaConfirmPresenterProvider = DoubleCheck.provider(() -> new NewcomerAreaConfirmPresenter(
          newcomerAreaConfirmModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewcomerAreaConfirmActivity activity) {
      injectNewcomerAreaConfirmActivity(activity);
    }

    @Override
    public void inject(GroupShoppingCartActivity activity) {
      // Assigns the cached presenter directly, without the private helper that the confirm
      // activity uses.
      BaseActivity_MembersInjector.injectMPresenter(activity, newcomerAreaConfirmPresenterProvider.get());
    }

    @Override
    public void inject(GroupOrderConfirmDetailActivity activity) {
      // Same presenter as the other two inject() methods on this component; only the first of them
      // to run triggers construction.
      BaseActivity_MembersInjector.injectMPresenter(activity, newcomerAreaConfirmPresenterProvider.get());
    }

    private NewcomerAreaConfirmActivity injectNewcomerAreaConfirmActivity(NewcomerAreaConfirmActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, newcomerAreaConfirmPresenterProvider.get());
      return instance;
    }
  }
}
