/*
 * Supplies NewMemberIntegralActivity with its presenter. A builder takes a view and an
 * AppComponent and refuses to build unless both are set. The component then creates two lazily
 * built, memoized providers: a model made from the repository manager, Gson and Application, and a
 * presenter that wraps that model together with the view and the other shared services. Everything
 * is constructed on the first inject() call, and later injections through the same component reuse
 * that one presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewMemberIntegralContract;
import com.calmeno.clb.mvp.model.NewMemberIntegralModel;
import com.calmeno.clb.mvp.presenter.NewMemberIntegralPresenter;
import com.calmeno.clb.mvp.ui.activity.NewMemberIntegralActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewMemberIntegralComponent {
  /**
   * Private constructor; builder() is the only way in.
   */
  private DaggerNewMemberIntegralComponent() {
  }

  public static NewMemberIntegralComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewMemberIntegralComponent.Builder {
    private NewMemberIntegralContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewMemberIntegralContract.View view) {
      // Fails fast with NullPointerException for a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewMemberIntegralComponent build() {
      // Missing setters are reported here as IllegalStateException, before any provider is
      // created.
      Preconditions.checkBuilderRequirement(view, NewMemberIntegralContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewMemberIntegralComponentImpl(appComponent, view);
    }
  }

  private static final class NewMemberIntegralComponentImpl implements NewMemberIntegralComponent {
    /**
     * Holds a DoubleCheck provider, so the model is created once per component on first request.
     */
    private Provider<NewMemberIntegralModel> newMemberIntegralModelProvider;

    private Provider<NewMemberIntegralPresenter> newMemberIntegralPresenterProvider;

    private NewMemberIntegralComponentImpl(AppComponent appComponentParam, NewMemberIntegralContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final NewMemberIntegralContract.View viewParam) {
      // Repository manager, Gson and Application are fetched from the AppComponent only when the
      // model is first requested; a null from any of them throws NullPointerException then.
      this.newMemberIntegralModelProvider = DoubleCheck.provider(() -> new NewMemberIntegralModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Reuses the memoized model, so the presenter and any later caller of
      // newMemberIntegralModelProvider.get() share one instance.
      this.newMemberIntegralPresenterProvider = DoubleCheck.provider(() -> new NewMemberIntegralPresenter(
          newMemberIntegralModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewMemberIntegralActivity activity) {
      injectNewMemberIntegralActivity(activity);
    }

    private NewMemberIntegralActivity injectNewMemberIntegralActivity(NewMemberIntegralActivity instance) {
      // Assigns the activity's mPresenter field via the base activity injector; a second inject()
      // on the same component assigns the already-built presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newMemberIntegralPresenterProvider.get());
      return instance;
    }
  }
}
