/*
 * Supplies the add-category activity with its presenter. A builder gathers the view and the app
 * component, and build refuses to continue unless both were given. The component implementation
 * then lazily creates a single model, built from the repository manager, Gson and application, and
 * a single presenter. That presenter receives the model, the view, and the error handler,
 * application, image loader and app manager. All of these instances belong to one component
 * instance and are shared by every inject call made on it.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPhoneAddCategoryContract;
import com.calmeno.clb.mvp.model.NewPhoneAddCategoryModel;
import com.calmeno.clb.mvp.presenter.NewPhoneAddCategoryPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddCategoryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPhoneAddCategoryComponent {
  private DaggerNewPhoneAddCategoryComponent() {
  }

  /**
   * Each call returns a new builder, and its two setters must both be called before build.
   */
  public static NewPhoneAddCategoryComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPhoneAddCategoryComponent.Builder {
    private NewPhoneAddCategoryContract.View view;

    private AppComponent appComponent;

    /**
     * A null view throws here, so a bad argument is caught where it is passed in.
     */
    @Override
    public Builder view(NewPhoneAddCategoryContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPhoneAddCategoryComponent build() {
      // Throws when a setter was skipped. The order of the two checks decides which missing value
      // is reported first.
      Preconditions.checkBuilderRequirement(view, NewPhoneAddCategoryContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPhoneAddCategoryComponentImpl(appComponent, view);
    }
  }

  private static final class NewPhoneAddCategoryComponentImpl implements NewPhoneAddCategoryComponent {
    /**
     * The app component and view are stored on the instance, and initialize also captures them in
     * its provider lambdas.
     */
    private final AppComponent appComponent;

    private final NewPhoneAddCategoryContract.View view;

    private Provider<NewPhoneAddCategoryModel> newPhoneAddCategoryModelProvider;

    private Provider<NewPhoneAddCategoryPresenter> newPhoneAddCategoryPresenterProvider;

    private NewPhoneAddCategoryComponentImpl(AppComponent appComponentParam,
        NewPhoneAddCategoryContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPhoneAddCategoryContract.View viewParam) {
      // Memoized through DoubleCheck, so the model is constructed once, on the first get. A null
      // from any app-component accessor fails only then.
      this.newPhoneAddCategoryModelProvider = DoubleCheck.provider(() -> new NewPhoneAddCategoryModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter and the model are both single per component. The lambda fetches the model
      // through the provider field, which is set before this provider can ever be invoked.
      this.newPhoneAddCategoryPresenterProvider = DoubleCheck.provider(() -> new NewPhoneAddCategoryPresenter(
          newPhoneAddCategoryModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPhoneAddCategoryActivity activity) {
      injectNewPhoneAddCategoryActivity(activity);
    }

    private NewPhoneAddCategoryActivity injectNewPhoneAddCategoryActivity(NewPhoneAddCategoryActivity instance) {
      // Injecting two activities through one component gives them the same presenter instance,
      // because the provider is memoized.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPhoneAddCategoryPresenterProvider.get());
      return instance;
    }
  }
}
