/*
 * Wires the newcomer-area detail activity to its presenter. A builder requires the view and the
 * AppComponent before build(). The resulting component makes a NewcomerAreaDetailModel the first
 * time it is needed, passing the repository manager to the constructor and then injecting Gson and
 * the application into its fields. It then makes a NewcomerAreaDetailPresenter from that model,
 * the view and four services. Both are cached, so the activity and any later injection from this
 * component share them.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewcomerAreaDetailContract;
import com.calmeno.clb.mvp.model.NewcomerAreaDetailModel;
import com.calmeno.clb.mvp.model.NewcomerAreaDetailModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewcomerAreaDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.NewcomerAreaDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewcomerAreaDetailComponent {
  private DaggerNewcomerAreaDetailComponent() {
  }

  /**
   * Returns a new builder; each build() from it produces an independent component with its own
   * cached objects.
   */
  public static NewcomerAreaDetailComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewcomerAreaDetailComponent.Builder {
    private NewcomerAreaDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewcomerAreaDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewcomerAreaDetailComponent build() {
      // A missing view or appComponent makes build() throw IllegalStateException, naming the
      // missing type.
      Preconditions.checkBuilderRequirement(view, NewcomerAreaDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewcomerAreaDetailComponentImpl(appComponent, view);
    }
  }

  private static final class NewcomerAreaDetailComponentImpl implements NewcomerAreaDetailComponent {
    private Provider<NewcomerAreaDetailModel> newcomerAreaDetailModelProvider;

    private Provider<NewcomerAreaDetailPresenter> newcomerAreaDetailPresenterProvider;

    private NewcomerAreaDetailComponentImpl(AppComponent appComponentParam,
        NewcomerAreaDetailContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewcomerAreaDetailContract.View viewParam) {
      // Nothing is built when the component is created; this lambda runs only on the first get()
      // and its result is cached from then on.
      this.newcomerAreaDetailModelProvider = DoubleCheck.provider(() -> {
        NewcomerAreaDetailModel model = new NewcomerAreaDetailModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // Field injection runs before the lambda returns, so the cached model already has Gson and
        // the application when the presenter receives it.
        NewcomerAreaDetailModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewcomerAreaDetailModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // Takes the one cached model and caches the presenter as well, so AppComponent's services
      // are fetched once per component.
      this.newcomerAreaDetailPresenterProvider = DoubleCheck.provider(() -> new NewcomerAreaDetailPresenter(
          newcomerAreaDetailModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewcomerAreaDetailActivity activity) {
      injectNewcomerAreaDetailActivity(activity);
    }

    private NewcomerAreaDetailActivity injectNewcomerAreaDetailActivity(NewcomerAreaDetailActivity instance) {
      // This call triggers construction if nothing is cached yet; a null service from AppComponent
      // throws NullPointerException here.
      BaseActivity_MembersInjector.injectMPresenter(instance, newcomerAreaDetailPresenterProvider.get());
      return instance;
    }
  }
}
