/*
 * Supplies the point-setting activity with its presenter. Unlike a pure constructor wiring, the
 * model and presenter are only partly built through constructors: the model gets its repository
 * manager in the constructor and then its Gson and application as fields. The presenter gets only
 * the model and view in the constructor, then its error handler, app manager, image loader and
 * application as fields. Both objects are created lazily on the first inject and then cached for
 * the lifetime of the component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPointSettingContract;
import com.calmeno.clb.mvp.model.NewPointSettingModel;
import com.calmeno.clb.mvp.model.NewPointSettingModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPointSettingPresenter;
import com.calmeno.clb.mvp.presenter.NewPointSettingPresenter_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.NewPointSettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewPointSettingComponent {
  private DaggerNewPointSettingComponent() {
  }

  public static NewPointSettingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The builder only gathers inputs. It rejects null in each setter and rejects unset inputs in
   * build(), so a built component always has a non-null view and AppComponent.
   */
  private static final class Builder implements NewPointSettingComponent.Builder {
    private NewPointSettingContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPointSettingContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPointSettingComponent build() {
      Preconditions.checkBuilderRequirement(view, NewPointSettingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPointSettingComponentImpl(appComponent, view);
    }
  }

  /**
   * This component keeps no copy of the view or AppComponent. The lambdas in initialize capture
   * those parameters directly and read them only when the providers first run.
   */
  private static final class NewPointSettingComponentImpl implements NewPointSettingComponent {
    private Provider<NewPointSettingModel> newPointSettingModelProvider;

    private Provider<NewPointSettingPresenter> newPointSettingPresenterProvider;

    private NewPointSettingComponentImpl(AppComponent appComponentParam,
        NewPointSettingContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPointSettingContract.View viewParam) {
      // The model's Gson and application are set after the constructor returns. Code inside the
      // model's constructor therefore cannot rely on them; only the repository manager is
      // available at that point.
      this.newPointSettingModelProvider = DoubleCheck.provider(() -> {
        NewPointSettingModel model = new NewPointSettingModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // These field assignments must stay before return model. Otherwise the cached instance
        // would be handed out without its Gson and application.
        NewPointSettingModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewPointSettingModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // Creating the presenter calls the model provider first, so the model is always fully built
      // and injected before the presenter sees it.
      this.newPointSettingPresenterProvider = DoubleCheck.provider(() -> {
        NewPointSettingPresenter presenter = new NewPointSettingPresenter(newPointSettingModelProvider.get(), viewParam);
        // The four services are set in this order after construction, so none of them is available
        // inside the presenter's constructor. Each one throws a NullPointerException if the
        // AppComponent returns null.
        NewPointSettingPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()));
        NewPointSettingPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.appManager()));
        NewPointSettingPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()));
        NewPointSettingPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return presenter;
      });
    }

    @Override
    public void inject(NewPointSettingActivity activity) {
      injectNewPointSettingActivity(activity);
    }

    private NewPointSettingActivity injectNewPointSettingActivity(NewPointSettingActivity instance) {
      // The first inject builds the model and presenter; later calls on the same component reuse
      // the cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPointSettingPresenterProvider.get());
      return instance;
    }
  }
}
