/*
 * Attaches a presenter to the main activity. The builder requires the view and the app component,
 * and build checks both before creating the implementation. Inside, one model is created lazily
 * from the repository manager, Gson and application, and one presenter from that model. The
 * presenter also receives the view and the error handler, application, image loader and app
 * manager. Both objects are held per component instance and reused by every inject call on it.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPhoneMainContract;
import com.calmeno.clb.mvp.model.NewPhoneMainModel;
import com.calmeno.clb.mvp.presenter.NewPhoneMainPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPhoneMainComponent {
  private DaggerNewPhoneMainComponent() {
  }

  /**
   * Returns a new builder, which needs view and appComponent before build.
   */
  public static NewPhoneMainComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPhoneMainComponent.Builder {
    private NewPhoneMainContract.View view;

    private AppComponent appComponent;

    /**
     * Throws on a null view at once, keeping build's check for the unset case only.
     */
    @Override
    public Builder view(NewPhoneMainContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPhoneMainComponent build() {
      // Throws if view was not set. The app component is checked next in the same manner.
      Preconditions.checkBuilderRequirement(view, NewPhoneMainContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPhoneMainComponentImpl(appComponent, view);
    }
  }

  private static final class NewPhoneMainComponentImpl implements NewPhoneMainComponent {
    /**
     * Kept on the instance, even though initialize works from its parameters.
     */
    private final AppComponent appComponent;

    private final NewPhoneMainContract.View view;

    private Provider<NewPhoneMainModel> newPhoneMainModelProvider;

    private Provider<NewPhoneMainPresenter> newPhoneMainPresenterProvider;

    private NewPhoneMainComponentImpl(AppComponent appComponentParam,
        NewPhoneMainContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPhoneMainContract.View viewParam) {
      // The model is constructed on the first get and cached after that. A null from the app
      // component fails only at that moment.
      this.newPhoneMainModelProvider = DoubleCheck.provider(() -> new NewPhoneMainModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Single per component, like the model. It obtains the model through the provider, so the
      // model is shared rather than rebuilt.
      this.newPhoneMainPresenterProvider = DoubleCheck.provider(() -> new NewPhoneMainPresenter(
          newPhoneMainModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPhoneMainActivity activity) {
      injectNewPhoneMainActivity(activity);
    }

    private NewPhoneMainActivity injectNewPhoneMainActivity(NewPhoneMainActivity instance) {
      // The first injection creates the presenter, and later ones on the same component reuse it.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPhoneMainPresenterProvider.get());
      return instance;
    }
  }
}
