/*
 * Wires the apply-state activity to its presenter. The builder collects a view and the app
 * component, and build checks that both were set. The resulting component then creates one model
 * and one presenter lazily, on the first injection. The model takes the repository manager, Gson
 * and application from the app component. The presenter takes that model, the view, and the error
 * handler, application, image loader and app manager. Each component instance keeps these single
 * instances, so repeated inject calls on it reuse them.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPetFuBaoApplyStateContract;
import com.calmeno.clb.mvp.model.NewPetFuBaoApplyStateModel;
import com.calmeno.clb.mvp.presenter.NewPetFuBaoApplyStatePresenter;
import com.calmeno.clb.mvp.ui.activity.NewPetFuBaoApplyStateActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewPetFuBaoApplyStateComponent {
  private DaggerNewPetFuBaoApplyStateComponent() {
  }

  /**
   * Returns a fresh builder on each call, and view and appComponent must both be set on it before
   * build.
   */
  public static NewPetFuBaoApplyStateComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPetFuBaoApplyStateComponent.Builder {
    private NewPetFuBaoApplyStateContract.View view;

    private AppComponent appComponent;

    /**
     * Fails right away on a null view instead of waiting for build.
     */
    @Override
    public Builder view(NewPetFuBaoApplyStateContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPetFuBaoApplyStateComponent build() {
      // Throws if view was never set. Because the setters already reject null, only a missing call
      // can reach this check.
      Preconditions.checkBuilderRequirement(view, NewPetFuBaoApplyStateContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPetFuBaoApplyStateComponentImpl(appComponent, view);
    }
  }

  private static final class NewPetFuBaoApplyStateComponentImpl implements NewPetFuBaoApplyStateComponent {
    private Provider<NewPetFuBaoApplyStateModel> newPetFuBaoApplyStateModelProvider;

    private Provider<NewPetFuBaoApplyStatePresenter> newPetFuBaoApplyStatePresenterProvider;

    private NewPetFuBaoApplyStateComponentImpl(AppComponent appComponentParam, NewPetFuBaoApplyStateContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final NewPetFuBaoApplyStateContract.View viewParam) {
      // DoubleCheck memoizes the lambda, so the model is built on the first get and reused
      // afterwards. The app-component lookups and their null checks run only at that moment, not
      // during build.
      this.newPetFuBaoApplyStateModelProvider = DoubleCheck.provider(() -> new NewPetFuBaoApplyStateModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter lambda reads the model provider field only when it first runs, after the
      // constructor has assigned it, so the presenter always shares the component's one model.
      this.newPetFuBaoApplyStatePresenterProvider = DoubleCheck.provider(() -> new NewPetFuBaoApplyStatePresenter(
          newPetFuBaoApplyStateModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPetFuBaoApplyStateActivity activity) {
      injectNewPetFuBaoApplyStateActivity(activity);
    }

    private NewPetFuBaoApplyStateActivity injectNewPetFuBaoApplyStateActivity(NewPetFuBaoApplyStateActivity instance) {
      // The first inject creates the presenter. Later inject calls on the same component hand the
      // same presenter to each activity.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPetFuBaoApplyStatePresenterProvider.get());
      return instance;
    }
  }
}
