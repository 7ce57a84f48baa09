/*
 * Supplies VersionsTrialActivity with its presenter through Dagger. The Builder gathers the
 * activity's view and the AppComponent, and build() verifies both before passing them into the
 * implementation's initialize(). initialize() sets up two memoized providers, and the presenter
 * provider depends on the model provider. Fetching the presenter during inject therefore builds
 * the model first, then the presenter, then sets the presenter's AppComponent-backed fields. Both
 * objects are created once per component and shared by later inject calls.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.VersionsTrialContract;
import com.calmeno.clb.mvp.model.VersionsTrialModel;
import com.calmeno.clb.mvp.model.VersionsTrialModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.VersionsTrialPresenter;
import com.calmeno.clb.mvp.presenter.VersionsTrialPresenter_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.VersionsTrialActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerVersionsTrialComponent {
  private DaggerVersionsTrialComponent() {
  }

  public static VersionsTrialComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters return this for chaining and reject null with NullPointerException at the call, before
   * build() runs its own checks.
   */
  private static final class Builder implements VersionsTrialComponent.Builder {
    private VersionsTrialContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(VersionsTrialContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VersionsTrialComponent build() {
      // A missing value raises IllegalStateException; view is checked before appComponent.
      Preconditions.checkBuilderRequirement(view, VersionsTrialContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VersionsTrialComponentImpl(appComponent, view);
    }
  }

  private static final class VersionsTrialComponentImpl implements VersionsTrialComponent {
    /**
     * The view and the AppComponent are not kept as fields; the lambdas in initialize() capture
     * them instead.
     */
    private Provider<VersionsTrialModel> versionsTrialModelProvider;

    private Provider<VersionsTrialPresenter> versionsTrialPresenterProvider;

    private VersionsTrialComponentImpl(AppComponent appComponentParam,
        VersionsTrialContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final VersionsTrialContract.View viewParam) {
      // Only the repository manager goes through the constructor. Gson and the Application are set
      // afterwards as fields, so the model is not fully set up until this lambda returns.
      this.versionsTrialModelProvider = DoubleCheck.provider(() -> {
        VersionsTrialModel model = new VersionsTrialModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        VersionsTrialModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        VersionsTrialModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // Fields are set after construction, so the presenter's constructor cannot yet use the error
      // handler, app manager, image loader or Application.
      this.versionsTrialPresenterProvider = DoubleCheck.provider(() -> {
        VersionsTrialPresenter presenter = new VersionsTrialPresenter(versionsTrialModelProvider.get(), viewParam);
        VersionsTrialPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()));
        VersionsTrialPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.appManager()));
        VersionsTrialPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()));
        VersionsTrialPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return presenter;
      });
    }

    @Override
    public void inject(VersionsTrialActivity activity) {
      injectVersionsTrialActivity(activity);
    }

    private VersionsTrialActivity injectVersionsTrialActivity(VersionsTrialActivity instance) {
      // Assigns the presenter to the field declared in the base activity. The first call triggers
      // creation of both the model and the presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, versionsTrialPresenterProvider.get());
      return instance;
    }
  }
}
