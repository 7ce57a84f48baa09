/*
 * Injects a NewAddChildCategoryActivity with its presenter. The builder, reached through the
 * component's Builder interface, needs the view object and the AppComponent before build()
 * succeeds. In the implementation, a cached model provider built from AppComponent's repository
 * manager, Gson and application feeds a cached presenter provider. That presenter provider also
 * takes the builder's view and four AppComponent services. inject() fetches the presenter and
 * places it in the activity's mPresenter, creating model and presenter on first use.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewAddChildCategoryContract;
import com.calmeno.clb.mvp.model.NewAddChildCategoryModel;
import com.calmeno.clb.mvp.presenter.NewAddChildCategoryPresenter;
import com.calmeno.clb.mvp.ui.activity.NewAddChildCategoryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewAddChildCategoryComponent {
  private DaggerNewAddChildCategoryComponent() {
  }

  public static NewAddChildCategoryComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewAddChildCategoryComponent.Builder {
    private NewAddChildCategoryContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewAddChildCategoryContract.View view) {
      // A null view fails fast with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewAddChildCategoryComponent build() {
      // A missing view or AppComponent makes build() throw IllegalStateException naming that type.
      Preconditions.checkBuilderRequirement(view, NewAddChildCategoryContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewAddChildCategoryComponentImpl(appComponent, view);
    }
  }

  private static final class NewAddChildCategoryComponentImpl implements NewAddChildCategoryComponent {
    private final AppComponent appComponent;

    private final NewAddChildCategoryContract.View view;

    private Provider<NewAddChildCategoryModel> newAddChildCategoryModelProvider;

    private Provider<NewAddChildCategoryPresenter> newAddChildCategoryPresenterProvider;

    private NewAddChildCategoryComponentImpl(AppComponent appComponentParam,
        NewAddChildCategoryContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewAddChildCategoryContract.View viewParam) {
      // The model is cached by DoubleCheck, so one component creates at most one model. A null
      // repository manager, Gson or application throws when it is first built.
      this.newAddChildCategoryModelProvider = DoubleCheck.provider(() -> new NewAddChildCategoryModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter's first get() builds or reuses the model, then reads the four AppComponent
      // services. A null from any of them throws.
      this.newAddChildCategoryPresenterProvider = DoubleCheck.provider(() -> new NewAddChildCategoryPresenter(
          newAddChildCategoryModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewAddChildCategoryActivity activity) {
      injectNewAddChildCategoryActivity(activity);
    }

    private NewAddChildCategoryActivity injectNewAddChildCategoryActivity(NewAddChildCategoryActivity instance) {
      // The presenter is created on the first inject and reused for any later inject on the same
      // component.
      BaseActivity_MembersInjector.injectMPresenter(instance, newAddChildCategoryPresenterProvider.get());
      return instance;
    }
  }
}
