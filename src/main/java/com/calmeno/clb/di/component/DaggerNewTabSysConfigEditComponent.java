/*
 * Gives the system-config edit screens their presenter, and one component can inject both an
 * activity and a fragment. The builder requires a view and the AppComponent. The model is
 * constructed with only the repository manager, and Gson and the application are then set through
 * member injection. The presenter is constructed with the model and the view, and four services
 * are then injected into its fields. Both are cached per component, so an activity and a fragment
 * injected from the same component share one presenter and one model.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.ui.fragment.NewTabSysConfigEditFragment;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewTabSysConfigEditContract;
import com.calmeno.clb.mvp.model.NewTabSysConfigEditModel;
import com.calmeno.clb.mvp.model.NewTabSysConfigEditModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabSysConfigEditPresenter;
import com.calmeno.clb.mvp.presenter.NewTabSysConfigEditPresenter_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.NewTabSysConfigEditActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewTabSysConfigEditComponent {
  private DaggerNewTabSysConfigEditComponent() {
  }

  public static NewTabSysConfigEditComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null straight away, and build() rejects a builder where either setter was never
   * called.
   */
  private static final class Builder implements NewTabSysConfigEditComponent.Builder {
    private NewTabSysConfigEditContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewTabSysConfigEditContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewTabSysConfigEditComponent build() {
      Preconditions.checkBuilderRequirement(view, NewTabSysConfigEditContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewTabSysConfigEditComponentImpl(appComponent, view);
    }
  }

  private static final class NewTabSysConfigEditComponentImpl implements NewTabSysConfigEditComponent {
    private Provider<NewTabSysConfigEditModel> newTabSysConfigEditModelProvider;

    private Provider<NewTabSysConfigEditPresenter> newTabSysConfigEditPresenterProvider;

    private NewTabSysConfigEditComponentImpl(AppComponent appComponentParam,
        NewTabSysConfigEditContract.View viewParam) {
      // The AppComponent and the view are captured only by the provider lambdas, not kept in
      // fields.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewTabSysConfigEditContract.View viewParam) {
      this.newTabSysConfigEditModelProvider = DoubleCheck.provider(() -> {
        // Only the repository manager goes through the constructor; the model's Gson and
        // application fields stay unset until the two injector calls below run.
        NewTabSysConfigEditModel model = new NewTabSysConfigEditModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // Both fields are set inside the cached lambda before it returns, so anything obtaining
        // the model from this provider, including the presenter, sees them already filled in.
        NewTabSysConfigEditModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewTabSysConfigEditModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      this.newTabSysConfigEditPresenterProvider = DoubleCheck.provider(() -> {
        // The presenter's constructor receives only the model and the view; the error handler, app
        // manager, image loader and application are written into its fields afterwards.
        NewTabSysConfigEditPresenter presenter = new NewTabSysConfigEditPresenter(newTabSysConfigEditModelProvider.get(), viewParam);
        // A null from any AppComponent method throws NullPointerException here, on the first
        // get(), so a partly injected presenter is never cached.
        NewTabSysConfigEditPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()));
        NewTabSysConfigEditPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.appManager()));
        NewTabSysConfigEditPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()));
        NewTabSysConfigEditPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return presenter;
      });
    }

    @Override
    public void inject(NewTabSysConfigEditActivity activity) {
      injectNewTabSysConfigEditActivity(activity);
    }

    private NewTabSysConfigEditActivity injectNewTabSysConfigEditActivity(NewTabSysConfigEditActivity instance) {
      // The first call builds the model and then the presenter; afterwards the cached presenter is
      // reused.
      BaseActivity_MembersInjector.injectMPresenter(instance, newTabSysConfigEditPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(NewTabSysConfigEditFragment fragment) {
      // Same cached presenter as the activity path: a fragment injected after an activity from
      // this component receives the very same presenter object.
      BaseFragment_MembersInjector.injectMPresenter(fragment, newTabSysConfigEditPresenterProvider.get());
    }
  }
}
