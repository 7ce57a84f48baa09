/*
 * Builds and hands out the presenter for NewStoreNewProductZoneActivity. A builder collects the
 * activity's view and the app-wide AppComponent, and build() checks that both are set before
 * creating the private component. inject() then gives the activity a presenter made from one
 * model, the view and four app services. The model receives the repository manager through its
 * constructor and then gets Gson and the Application set as fields. Model and presenter are both
 * created lazily on first use and then cached, so one component yields exactly one of each.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewStoreNewProductZoneContract;
import com.calmeno.clb.mvp.model.NewStoreNewProductZoneModel;
import com.calmeno.clb.mvp.model.NewStoreNewProductZoneModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStoreNewProductZonePresenter;
import com.calmeno.clb.mvp.ui.activity.NewStoreNewProductZoneActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewStoreNewProductZoneComponent {
  private DaggerNewStoreNewProductZoneComponent() {
  }

  /**
   * Each call returns a fresh builder; view() and appComponent() may be called in either order,
   * but both are required before build().
   */
  public static NewStoreNewProductZoneComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewStoreNewProductZoneComponent.Builder {
    private NewStoreNewProductZoneContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewStoreNewProductZoneContract.View view) {
      // A null view is rejected here with a NullPointerException, so the failure shows at this
      // call rather than at build(). Calling view() again simply replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewStoreNewProductZoneComponent build() {
      // Throws IllegalStateException naming the missing type if view() or appComponent() was never
      // called.
      Preconditions.checkBuilderRequirement(view, NewStoreNewProductZoneContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewStoreNewProductZoneComponentImpl(appComponent, view);
    }
  }

  private static final class NewStoreNewProductZoneComponentImpl implements NewStoreNewProductZoneComponent {
    private Provider<NewStoreNewProductZoneModel> newStoreNewProductZoneModelProvider;

    private Provider<NewStoreNewProductZonePresenter> newStoreNewProductZonePresenterProvider;

    private NewStoreNewProductZoneComponentImpl(AppComponent appComponentParam,
        NewStoreNewProductZoneContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewStoreNewProductZoneContract.View viewParam) {
      // Nothing is read from AppComponent at this point, because the lambda only runs on the first
      // get(). A null from repositoryManager(), gson() or application() therefore surfaces during
      // inject(), not during build().
      this.newStoreNewProductZoneModelProvider = DoubleCheck.provider(() -> {
        NewStoreNewProductZoneModel model = new NewStoreNewProductZoneModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // Gson and the Application are set after the constructor returns, so the model's
        // constructor cannot use them yet.
        NewStoreNewProductZoneModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewStoreNewProductZoneModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      this.newStoreNewProductZonePresenterProvider = DoubleCheck.provider(() -> new NewStoreNewProductZonePresenter(
          newStoreNewProductZoneModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewStoreNewProductZoneActivity activity) {
      injectNewStoreNewProductZoneActivity(activity);
    }

    private NewStoreNewProductZoneActivity injectNewStoreNewProductZoneActivity(NewStoreNewProductZoneActivity instance) {
      // The cached presenter is reused: injecting two activity instances through the same
      // component gives both the same presenter object.
      BaseActivity_MembersInjector.injectMPresenter(instance, newStoreNewProductZonePresenterProvider.get());
      return instance;
    }
  }
}
