/*
 * Creates the presenter for a NewStoreNewProductDetailActivity and the model it uses. The Builder
 * gathers a non-null view and AppComponent, and build() checks that both were supplied. The
 * component lazily builds one model and one presenter, then reuses them on later requests. The
 * presenter receives all of its dependencies through its constructor, and inject() stores it on
 * the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewStoreNewProductDetailContract;
import com.calmeno.clb.mvp.model.NewStoreNewProductDetailModel;
import com.calmeno.clb.mvp.model.NewStoreNewProductDetailModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStoreNewProductDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.NewStoreNewProductDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewStoreNewProductDetailComponent {
  /**
   * Private; builder() is the only entry point.
   */
  private DaggerNewStoreNewProductDetailComponent() {
  }

  public static NewStoreNewProductDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null immediately. Calling a setter twice keeps the later value.
   */
  private static final class Builder implements NewStoreNewProductDetailComponent.Builder {
    private NewStoreNewProductDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewStoreNewProductDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewStoreNewProductDetailComponent build() {
      // A setter that was never called is reported here as IllegalStateException, so no component
      // is built without both values.
      Preconditions.checkBuilderRequirement(view, NewStoreNewProductDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewStoreNewProductDetailComponentImpl(appComponent, view);
    }
  }

  /**
   * Holds two providers that stay idle until the presenter is first requested.
   */
  private static final class NewStoreNewProductDetailComponentImpl implements NewStoreNewProductDetailComponent {
    private Provider<NewStoreNewProductDetailModel> newStoreNewProductDetailModelProvider;

    private Provider<NewStoreNewProductDetailPresenter> newStoreNewProductDetailPresenterProvider;

    private NewStoreNewProductDetailComponentImpl(AppComponent appComponentParam,
        NewStoreNewProductDetailContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewStoreNewProductDetailContract.View viewParam) {
      // Run at most once per component. The repository manager is passed to the constructor, while
      // Gson and Application are set on fields afterwards.
      this.newStoreNewProductDetailModelProvider = DoubleCheck.provider(() -> {
        NewStoreNewProductDetailModel model = new NewStoreNewProductDetailModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        NewStoreNewProductDetailModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewStoreNewProductDetailModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // Built once with the memoized model and the captured view. The four AppComponent values are
      // passed by position, so they must match the constructor's order: error handler,
      // application, image loader, app manager.
      this.newStoreNewProductDetailPresenterProvider = DoubleCheck.provider(() -> new NewStoreNewProductDetailPresenter(
          newStoreNewProductDetailModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewStoreNewProductDetailActivity activity) {
      injectNewStoreNewProductDetailActivity(activity);
    }

    private NewStoreNewProductDetailActivity injectNewStoreNewProductDetailActivity(NewStoreNewProductDetailActivity instance) {
      // Memoization means every activity injected through this component gets the same presenter
      // and model.
      BaseActivity_MembersInjector.injectMPresenter(instance, newStoreNewProductDetailPresenterProvider.get());
      return instance;
    }
  }
}
