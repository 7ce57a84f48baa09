/*
 * Gives a NewAddCategoryActivity its presenter. The builder is exposed only through the
 * component's Builder interface and takes the view and the AppComponent; build() requires both.
 * The implementation creates two cached providers. The model is built from the repository manager,
 * Gson and application. The presenter is built from that model, the builder's view, and the error
 * handler, application, image loader and app manager. inject() reads the presenter and stores it
 * in the activity's mPresenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewAddCategoryContract;
import com.calmeno.clb.mvp.model.NewAddCategoryModel;
import com.calmeno.clb.mvp.presenter.NewAddCategoryPresenter;
import com.calmeno.clb.mvp.ui.activity.NewAddCategoryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewAddCategoryComponent {
  private DaggerNewAddCategoryComponent() {
  }

  public static NewAddCategoryComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewAddCategoryComponent.Builder {
    private NewAddCategoryContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewAddCategoryContract.View view) {
      // Passing null throws a NullPointerException right here.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewAddCategoryComponent build() {
      // build() throws IllegalStateException when either required value was never set.
      Preconditions.checkBuilderRequirement(view, NewAddCategoryContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewAddCategoryComponentImpl(appComponent, view);
    }
  }

  private static final class NewAddCategoryComponentImpl implements NewAddCategoryComponent {
    private final AppComponent appComponent;

    private final NewAddCategoryContract.View view;

    private Provider<NewAddCategoryModel> newAddCategoryModelProvider;

    private Provider<NewAddCategoryPresenter> newAddCategoryPresenterProvider;

    private NewAddCategoryComponentImpl(AppComponent appComponentParam,
        NewAddCategoryContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewAddCategoryContract.View viewParam) {
      // The model is built on the first get() and then returned unchanged for this component. A
      // null service from AppComponent throws at that point.
      this.newAddCategoryModelProvider = DoubleCheck.provider(() -> new NewAddCategoryModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Reading this provider the first time builds the model first, because it is the first
      // constructor argument. The view is used exactly as given to the builder.
      this.newAddCategoryPresenterProvider = DoubleCheck.provider(() -> new NewAddCategoryPresenter(
          newAddCategoryModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewAddCategoryActivity activity) {
      injectNewAddCategoryActivity(activity);
    }

    private NewAddCategoryActivity injectNewAddCategoryActivity(NewAddCategoryActivity instance) {
      // Every inject on this component instance sets the same cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newAddCategoryPresenterProvider.get());
      return instance;
    }
  }
}
