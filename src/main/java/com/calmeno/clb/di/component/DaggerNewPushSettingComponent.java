/*
 * Wires the push-settings activity. Unlike the constructor-only setup of the neighbouring
 * components, this one builds both model and presenter in two steps: it calls the constructor with
 * a few arguments, then assigns the remaining AppComponent services to fields through members
 * injectors. The builder supplies the view and AppComponent, the providers create each object once
 * per component, and inject places the presenter in the activity's mPresenter field.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPushSettingContract;
import com.calmeno.clb.mvp.model.NewPushSettingModel;
import com.calmeno.clb.mvp.model.NewPushSettingModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPushSettingPresenter;
import com.calmeno.clb.mvp.presenter.NewPushSettingPresenter_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.NewPushSettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewPushSettingComponent {
  private DaggerNewPushSettingComponent() {
  }

  /**
   * Returns a new builder; view and appComponent are both required before build.
   */
  public static NewPushSettingComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPushSettingComponent.Builder {
    private NewPushSettingContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPushSettingContract.View view) {
      // A null view throws NullPointerException immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPushSettingComponent build() {
      // A skipped setter makes build throw IllegalStateException, with the view checked first.
      Preconditions.checkBuilderRequirement(view, NewPushSettingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPushSettingComponentImpl(appComponent, view);
    }
  }

  private static final class NewPushSettingComponentImpl implements NewPushSettingComponent {
    private Provider<NewPushSettingModel> newPushSettingModelProvider;

    private Provider<NewPushSettingPresenter> newPushSettingPresenterProvider;

    /**
     * The parameters are not stored as fields; the provider lambdas capture them and are the only
     * holders.
     */
    private NewPushSettingComponentImpl(AppComponent appComponentParam,
        NewPushSettingContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPushSettingContract.View viewParam) {
      // The model constructor takes only the repository manager; Gson and the application are set
      // on fields afterwards.
      this.newPushSettingModelProvider = DoubleCheck.provider(() -> {
        NewPushSettingModel model = new NewPushSettingModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // These fields are assigned after the constructor returns, so code running inside the
        // model constructor sees them unset.
        NewPushSettingModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewPushSettingModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // As with the model, the presenter is first created from just the model and view, and its
      // four other dependencies are then assigned to fields.
      this.newPushSettingPresenterProvider = DoubleCheck.provider(() -> {
        NewPushSettingPresenter presenter = new NewPushSettingPresenter(newPushSettingModelProvider.get(), viewParam);
        // The injection order is error handler, app manager, image loader, then application. Each
        // value is null-checked, and a null throws NullPointerException partway through, leaving
        // the presenter uncached.
        NewPushSettingPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()));
        NewPushSettingPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.appManager()));
        NewPushSettingPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()));
        NewPushSettingPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return presenter;
      });
    }

    @Override
    public void inject(NewPushSettingActivity activity) {
      injectNewPushSettingActivity(activity);
    }

    private NewPushSettingActivity injectNewPushSettingActivity(NewPushSettingActivity instance) {
      // The first call builds the model and presenter and fills their fields; later calls reuse
      // the cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPushSettingPresenterProvider.get());
      return instance;
    }
  }
}
