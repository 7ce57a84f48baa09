/*
 * Provides the seckill activity with its presenter. The builder takes the view and the
 * AppComponent, and build rejects a builder where either one is missing. The component's model
 * provider constructs StoreSeckillModel with the repository manager and then sets Gson and
 * Application through the members injector. The presenter provider combines that model, the view,
 * rxErrorHandler, Application, imageLoader and appManager. Both providers are lazy and keep one
 * instance per component, and inject assigns the presenter to the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.StoreSeckillContract;
import com.calmeno.clb.mvp.model.StoreSeckillModel;
import com.calmeno.clb.mvp.model.StoreSeckillModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreSeckillPresenter;
import com.calmeno.clb.mvp.ui.activity.StoreSeckillActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerStoreSeckillComponent {
  private DaggerStoreSeckillComponent() {
  }

  public static StoreSeckillComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements StoreSeckillComponent.Builder {
    private StoreSeckillContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(StoreSeckillContract.View view) {
      // A null view is refused here with a NullPointerException, so build never sees a view that
      // was set to null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StoreSeckillComponent build() {
      // The view is checked before the AppComponent, so a builder missing both reports the view in
      // its IllegalStateException.
      Preconditions.checkBuilderRequirement(view, StoreSeckillContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StoreSeckillComponentImpl(appComponent, view);
    }
  }

  private static final class StoreSeckillComponentImpl implements StoreSeckillComponent {
    private Provider<StoreSeckillModel> storeSeckillModelProvider;

    private Provider<StoreSeckillPresenter> storeSeckillPresenterProvider;

    private StoreSeckillComponentImpl(AppComponent appComponentParam,
        StoreSeckillContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final StoreSeckillContract.View viewParam) {
      // Nothing is read from AppComponent until the first get(). A null service therefore surfaces
      // at injection time, not at build time.
      this.storeSeckillModelProvider = DoubleCheck.provider(() -> {
        StoreSeckillModel model = new StoreSeckillModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // Both fields are set before the model is returned. This is why the presenter never
        // receives a model that is missing Gson or Application.
        StoreSeckillModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        StoreSeckillModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // viewParam is captured from initialize's parameter, so the presenter is bound to the exact
      // view the builder received.
      this.storeSeckillPresenterProvider = DoubleCheck.provider(() -> new StoreSeckillPresenter(
          storeSeckillModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(StoreSeckillActivity activity) {
      injectStoreSeckillActivity(activity);
    }

    private StoreSeckillActivity injectStoreSeckillActivity(StoreSeckillActivity instance) {
      // The presenter is fetched lazily here. This call is where the model and the presenter are
      // first constructed.
      BaseActivity_MembersInjector.injectMPresenter(instance, storeSeckillPresenterProvider.get());
      return instance;
    }
  }
}
