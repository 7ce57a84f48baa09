/*
 * Creates the dependencies of NewAddPhoneServerCategoryActivity from a view and the app-wide
 * AppComponent. The builder checks that both are present. The component holds two memoizing
 * providers: one for the model, built from the repository manager, Gson and Application, and one
 * for the presenter. The presenter wraps that model, the view and four more AppComponent services.
 * Injection assigns the cached presenter to the activity.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewAddPhoneServerCategoryContract;
import com.calmeno.clb.mvp.model.NewAddPhoneServerCategoryModel;
import com.calmeno.clb.mvp.presenter.NewAddPhoneServerCategoryPresenter;
import com.calmeno.clb.mvp.ui.activity.NewAddPhoneServerCategoryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewAddPhoneServerCategoryComponent {
  /**
   * Not instantiable; callers get components only through the static builder method.
   */
  private DaggerNewAddPhoneServerCategoryComponent() {
  }

  public static NewAddPhoneServerCategoryComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewAddPhoneServerCategoryComponent.Builder {
    private NewAddPhoneServerCategoryContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewAddPhoneServerCategoryContract.View view) {
      // checkNotNull throws NullPointerException for null, so the field is non-null once set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewAddPhoneServerCategoryComponent build() {
      // A skipped setter leaves its field null, which makes this check throw IllegalStateException
      // before any component is constructed.
      Preconditions.checkBuilderRequirement(view, NewAddPhoneServerCategoryContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewAddPhoneServerCategoryComponentImpl(appComponent, view);
    }
  }

  private static final class NewAddPhoneServerCategoryComponentImpl implements NewAddPhoneServerCategoryComponent {
    private final AppComponent appComponent;

    private final NewAddPhoneServerCategoryContract.View view;

    private Provider<NewAddPhoneServerCategoryModel> newAddPhoneServerCategoryModelProvider;

    private Provider<NewAddPhoneServerCategoryPresenter> newAddPhoneServerCategoryPresenterProvider;

    private NewAddPhoneServerCategoryComponentImpl(AppComponent appComponentParam,
        NewAddPhoneServerCategoryContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // initialize runs inside the constructor, so both providers exist before any inject call can
      // use them.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewAddPhoneServerCategoryContract.View viewParam) {
      // Construction is deferred: the lambda, and the null checks on the three AppComponent
      // values, run only on the first get. After that the model is reused.
      this.newAddPhoneServerCategoryModelProvider = DoubleCheck.provider(() -> new NewAddPhoneServerCategoryModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Each AppComponent service is null-checked at first use. The model comes through its
      // provider, so the presenter and any later model request see the same object.
      this.newAddPhoneServerCategoryPresenterProvider = DoubleCheck.provider(() -> new NewAddPhoneServerCategoryPresenter(
          newAddPhoneServerCategoryModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewAddPhoneServerCategoryActivity activity) {
      injectNewAddPhoneServerCategoryActivity(activity);
    }

    private NewAddPhoneServerCategoryActivity injectNewAddPhoneServerCategoryActivity(NewAddPhoneServerCategoryActivity instance) {
      // The provider returns the same presenter for every injection made through this component.
      BaseActivity_MembersInjector.injectMPresenter(instance, newAddPhoneServerCategoryPresenterProvider.get());
      return instance;
    }
  }
}
