/*
 * Supplies NewAddPDSearchResultActivity with its presenter. The builder requires both the screen's
 * view and the AppComponent. The component defers all construction until the first injection, then
 * builds a model from the repository manager, Gson and Application, and a presenter around that
 * model and view. Both objects are cached for the component's lifetime.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewAddPDSearchResultContract;
import com.calmeno.clb.mvp.model.NewAddPDSearchResultModel;
import com.calmeno.clb.mvp.presenter.NewAddPDSearchResultPresenter;
import com.calmeno.clb.mvp.ui.activity.NewAddPDSearchResultActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewAddPDSearchResultComponent {
  private DaggerNewAddPDSearchResultComponent() {
  }

  public static NewAddPDSearchResultComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters can be called in any order and called again to replace a value; only build checks that
   * both are set.
   */
  private static final class Builder implements NewAddPDSearchResultComponent.Builder {
    private NewAddPDSearchResultContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewAddPDSearchResultContract.View view) {
      // Rejects a null view immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewAddPDSearchResultComponent build() {
      Preconditions.checkBuilderRequirement(view, NewAddPDSearchResultContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Reached only after both checkBuilderRequirement calls pass; otherwise an
      // IllegalStateException names the missing type.
      return new NewAddPDSearchResultComponentImpl(appComponent, view);
    }
  }

  private static final class NewAddPDSearchResultComponentImpl implements NewAddPDSearchResultComponent {
    private final AppComponent appComponent;

    private final NewAddPDSearchResultContract.View view;

    /**
     * DoubleCheck wrapper: the model is created on the first get and reused by every later get.
     */
    private Provider<NewAddPDSearchResultModel> newAddPDSearchResultModelProvider;

    private Provider<NewAddPDSearchResultPresenter> newAddPDSearchResultPresenterProvider;

    private NewAddPDSearchResultComponentImpl(AppComponent appComponentParam,
        NewAddPDSearchResultContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewAddPDSearchResultContract.View viewParam) {
      // If the AppComponent returns null for any of these three, checkNotNullFromComponent throws
      // NullPointerException when the model is first requested.
      this.newAddPDSearchResultModelProvider = DoubleCheck.provider(() -> new NewAddPDSearchResultModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Depends on the model provider above, so the same model feeds this presenter.
      this.newAddPDSearchResultPresenterProvider = DoubleCheck.provider(() -> new NewAddPDSearchResultPresenter(
          newAddPDSearchResultModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewAddPDSearchResultActivity activity) {
      injectNewAddPDSearchResultActivity(activity);
    }

    private NewAddPDSearchResultActivity injectNewAddPDSearchResultActivity(NewAddPDSearchResultActivity instance) {
      // A second inject on the same component reuses the cached presenter instead of building
      // another.
      BaseActivity_MembersInjector.injectMPresenter(instance, newAddPDSearchResultPresenterProvider.get());
      return instance;
    }
  }
}
