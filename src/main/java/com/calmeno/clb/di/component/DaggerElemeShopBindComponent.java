/*
 * Builds the graph behind ElemeShopBindActivity. The builder requires both the screen's view and
 * the AppComponent before build creates the component implementation. That implementation holds
 * DoubleCheck providers for ElemeShopBindModel and ElemeShopBindPresenter, so each is created
 * once, on first demand. The model takes the repository manager, Gson and the Application in its
 * constructor. The presenter reuses that model and adds the view, error handler, Application,
 * image loader and app manager. inject sets the activity's presenter field from the presenter
 * provider.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.ElemeShopBindContract;
import com.calmeno.clb.mvp.model.ElemeShopBindModel;
import com.calmeno.clb.mvp.presenter.ElemeShopBindPresenter;
import com.calmeno.clb.mvp.ui.activity.ElemeShopBindActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerElemeShopBindComponent {
  private DaggerElemeShopBindComponent() {
  }

  public static ElemeShopBindComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ElemeShopBindComponent.Builder {
    private ElemeShopBindContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ElemeShopBindContract.View view) {
      // A null view is rejected with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ElemeShopBindComponent build() {
      // If either setter was never called, build throws IllegalStateException; the setters may
      // come in any order.
      Preconditions.checkBuilderRequirement(view, ElemeShopBindContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ElemeShopBindComponentImpl(appComponent, view);
    }
  }

  private static final class ElemeShopBindComponentImpl implements ElemeShopBindComponent {
    private final AppComponent appComponent;

    private final ElemeShopBindContract.View view;

    private Provider<ElemeShopBindModel> elemeShopBindModelProvider;

    private Provider<ElemeShopBindPresenter> elemeShopBindPresenterProvider;

    private ElemeShopBindComponentImpl(AppComponent appComponentParam,
        ElemeShopBindContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // Running initialize in the constructor leaves no window in which inject could see unset
      // providers.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ElemeShopBindContract.View viewParam) {
      // The Application is passed to the model here and again, separately, to the presenter. A
      // null from any AppComponent getter throws NullPointerException when the model is first
      // created.
      this.elemeShopBindModelProvider = DoubleCheck.provider(() -> new ElemeShopBindModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      this.elemeShopBindPresenterProvider = DoubleCheck.provider(() -> new ElemeShopBindPresenter(
          elemeShopBindModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(ElemeShopBindActivity activity) {
      injectElemeShopBindActivity(activity);
    }

    private ElemeShopBindActivity injectElemeShopBindActivity(ElemeShopBindActivity instance) {
      // The presenter, and through it the model, is built on the first get and then reused for
      // every later inject on this component.
      BaseActivity_MembersInjector.injectMPresenter(instance, elemeShopBindPresenterProvider.get());
      return instance;
    }
  }
}
