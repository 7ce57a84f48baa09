/*
 * Builds the presenter for NewTabAddShopActivity, using field injection for both the model and the
 * presenter. The builder takes the view and the AppComponent, and build() checks both. The model
 * is constructed with the repository manager, then gets Gson and the Application. The presenter is
 * constructed with only the model and the view, then gets the error handler, app manager, image
 * loader and Application set one by one. Both are created on the first inject() and cached for the
 * component's lifetime.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewTabAddShopContract;
import com.calmeno.clb.mvp.model.NewTabAddShopModel;
import com.calmeno.clb.mvp.model.NewTabAddShopModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabAddShopPresenter;
import com.calmeno.clb.mvp.presenter.NewTabAddShopPresenter_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.NewTabAddShopActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewTabAddShopComponent {
  private DaggerNewTabAddShopComponent() {
  }

  public static NewTabAddShopComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewTabAddShopComponent.Builder {
    private NewTabAddShopContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewTabAddShopContract.View view) {
      // A null view throws a NullPointerException here; calling again overwrites.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewTabAddShopComponent build() {
      // Missing view or appComponent throws IllegalStateException before any object is made.
      Preconditions.checkBuilderRequirement(view, NewTabAddShopContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewTabAddShopComponentImpl(appComponent, view);
    }
  }

  private static final class NewTabAddShopComponentImpl implements NewTabAddShopComponent {
    private Provider<NewTabAddShopModel> newTabAddShopModelProvider;

    private Provider<NewTabAddShopPresenter> newTabAddShopPresenterProvider;

    private NewTabAddShopComponentImpl(AppComponent appComponentParam,
        NewTabAddShopContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewTabAddShopContract.View viewParam) {
      // Runs once on the first get(); the model's constructor sees only the repository manager,
      // because Gson and the Application are assigned afterwards.
      this.newTabAddShopModelProvider = DoubleCheck.provider(() -> {
        NewTabAddShopModel model = new NewTabAddShopModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        NewTabAddShopModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewTabAddShopModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      this.newTabAddShopPresenterProvider = DoubleCheck.provider(() -> {
        // The presenter's constructor receives just the model and the view. The four services
        // below are set only after it returns, so code in that constructor cannot rely on them.
        NewTabAddShopPresenter presenter = new NewTabAddShopPresenter(newTabAddShopModelProvider.get(), viewParam);
        // Each setter fetches its value from AppComponent and throws a NullPointerException if the
        // value is null. When that happens, the failure occurs partway through, leaving nothing
        // cached, and the next get() tries again from the start.
        NewTabAddShopPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()));
        NewTabAddShopPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.appManager()));
        NewTabAddShopPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()));
        NewTabAddShopPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return presenter;
      });
    }

    @Override
    public void inject(NewTabAddShopActivity activity) {
      injectNewTabAddShopActivity(activity);
    }

    private NewTabAddShopActivity injectNewTabAddShopActivity(NewTabAddShopActivity instance) {
      // Every inject() through this component supplies the one cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newTabAddShopPresenterProvider.get());
      return instance;
    }
  }
}
