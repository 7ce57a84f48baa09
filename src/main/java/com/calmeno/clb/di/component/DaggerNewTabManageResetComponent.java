/*
 * Wires the reset screen with Dagger for a NewTabManageResetActivity. The builder requires a view
 * and an AppComponent before build(). The component lazily creates one model and one presenter and
 * caches both. Unlike constructor-only wiring, the model and the presenter get part of their
 * dependencies by field injection after construction.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewTabManageResetContract;
import com.calmeno.clb.mvp.model.NewTabManageResetModel;
import com.calmeno.clb.mvp.model.NewTabManageResetModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabManageResetPresenter;
import com.calmeno.clb.mvp.presenter.NewTabManageResetPresenter_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.NewTabManageResetActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewTabManageResetComponent {
  private DaggerNewTabManageResetComponent() {
  }

  public static NewTabManageResetComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewTabManageResetComponent.Builder {
    private NewTabManageResetContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewTabManageResetContract.View view) {
      // A null argument throws a NullPointerException immediately, so the failure points at the
      // caller that passed it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewTabManageResetComponent build() {
      // Throws IllegalStateException when view or appComponent was never set; view is tested
      // first.
      Preconditions.checkBuilderRequirement(view, NewTabManageResetContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewTabManageResetComponentImpl(appComponent, view);
    }
  }

  /**
   * Keeps only the two cached providers; the AppComponent and view survive as values captured by
   * the provider lambdas.
   */
  private static final class NewTabManageResetComponentImpl implements NewTabManageResetComponent {
    private Provider<NewTabManageResetModel> newTabManageResetModelProvider;

    private Provider<NewTabManageResetPresenter> newTabManageResetPresenterProvider;

    private NewTabManageResetComponentImpl(AppComponent appComponentParam,
        NewTabManageResetContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewTabManageResetContract.View viewParam) {
      // The model's constructor receives only the repository manager. Gson and the application are
      // assigned right after, so they are still unset while that constructor runs.
      this.newTabManageResetModelProvider = DoubleCheck.provider(() -> {
        NewTabManageResetModel model = new NewTabManageResetModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        NewTabManageResetModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewTabManageResetModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // Memoized like the model. The presenter is built from the cached model and the view, then
      // receives the error handler, app manager, image loader and application as fields. Each
      // field value is null-checked as it is read from AppComponent.
      this.newTabManageResetPresenterProvider = DoubleCheck.provider(() -> {
        NewTabManageResetPresenter presenter = new NewTabManageResetPresenter(newTabManageResetModelProvider.get(), viewParam);
        NewTabManageResetPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()));
        NewTabManageResetPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.appManager()));
        NewTabManageResetPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()));
        NewTabManageResetPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return presenter;
      });
    }

    @Override
    public void inject(NewTabManageResetActivity activity) {
      injectNewTabManageResetActivity(activity);
    }

    private NewTabManageResetActivity injectNewTabManageResetActivity(NewTabManageResetActivity instance) {
      // Resolving the presenter here triggers the model's creation first on the initial call;
      // later calls hand back the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newTabManageResetPresenterProvider.get());
      return instance;
    }
  }
}
