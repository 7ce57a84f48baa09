/*
 * Wires the newcomer-area activity to its presenter. A builder requires the screen's view and the
 * AppComponent before it will build. The component lazily creates a NewcomerAreaModel, passing the
 * repository manager to its constructor and then injecting Gson and the application into its
 * fields. It creates a NewcomerAreaPresenter from that model, the view and four AppComponent
 * services, and sets it on the activity when inject() runs.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewcomerAreaContract;
import com.calmeno.clb.mvp.model.NewcomerAreaModel;
import com.calmeno.clb.mvp.model.NewcomerAreaModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewcomerAreaPresenter;
import com.calmeno.clb.mvp.ui.activity.NewcomerAreaActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewcomerAreaComponent {
  private DaggerNewcomerAreaComponent() {
  }

  public static NewcomerAreaComponent.Builder builder() {
    return new Builder();
  }

  /**
   * view() and appComponent() each throw on null, and build() throws IllegalStateException if
   * either was left unset.
   */
  private static final class Builder implements NewcomerAreaComponent.Builder {
    private NewcomerAreaContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewcomerAreaContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewcomerAreaComponent build() {
      Preconditions.checkBuilderRequirement(view, NewcomerAreaContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewcomerAreaComponentImpl(appComponent, view);
    }
  }

  private static final class NewcomerAreaComponentImpl implements NewcomerAreaComponent {
    private Provider<NewcomerAreaModel> newcomerAreaModelProvider;

    private Provider<NewcomerAreaPresenter> newcomerAreaPresenterProvider;

    private NewcomerAreaComponentImpl(AppComponent appComponentParam,
        NewcomerAreaContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewcomerAreaContract.View viewParam) {
      // Cached per component: the model is built on the first get(), and that is also when
      // AppComponent is first queried.
      this.newcomerAreaModelProvider = DoubleCheck.provider(() -> {
        NewcomerAreaModel model = new NewcomerAreaModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // Gson and the application are filled in after construction but before the model is
        // returned, so the presenter never receives a model missing them.
        NewcomerAreaModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewcomerAreaModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // The presenter takes the cached model and is cached itself, so repeated injections from one
      // component share it. Unlike the model, it receives all of its services through the
      // constructor.
      this.newcomerAreaPresenterProvider = DoubleCheck.provider(() -> new NewcomerAreaPresenter(
          newcomerAreaModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewcomerAreaActivity activity) {
      injectNewcomerAreaActivity(activity);
    }

    private NewcomerAreaActivity injectNewcomerAreaActivity(NewcomerAreaActivity instance) {
      // The first get() here builds the model and then the presenter; any null service from
      // AppComponent throws NullPointerException at this point.
      BaseActivity_MembersInjector.injectMPresenter(instance, newcomerAreaPresenterProvider.get());
      return instance;
    }
  }
}
