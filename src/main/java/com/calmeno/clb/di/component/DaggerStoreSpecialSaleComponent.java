/*
 * Supplies the special-sale activity with a presenter and its model. The builder requires both a
 * view and the AppComponent before build succeeds. Inside the component, the model is constructed
 * from the repository manager, then receives Gson and Application through member injection. The
 * presenter is assembled from that model, the view and four AppComponent services. DoubleCheck
 * keeps a single model and a single presenter for each component, and inject writes that presenter
 * into the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleContract;
import com.calmeno.clb.mvp.model.StoreSpecialSaleModel;
import com.calmeno.clb.mvp.model.StoreSpecialSaleModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreSpecialSalePresenter;
import com.calmeno.clb.mvp.ui.activity.StoreSpecialSaleActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerStoreSpecialSaleComponent {
  private DaggerStoreSpecialSaleComponent() {
  }

  public static StoreSpecialSaleComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements StoreSpecialSaleComponent.Builder {
    private StoreSpecialSaleContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(StoreSpecialSaleContract.View view) {
      // Throws a NullPointerException for a null view right away, instead of letting it reach the
      // presenter constructor.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StoreSpecialSaleComponent build() {
      // A missing value throws an IllegalStateException that names its type, such as the View
      // class when view() was never called.
      Preconditions.checkBuilderRequirement(view, StoreSpecialSaleContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StoreSpecialSaleComponentImpl(appComponent, view);
    }
  }

  private static final class StoreSpecialSaleComponentImpl implements StoreSpecialSaleComponent {
    private Provider<StoreSpecialSaleModel> storeSpecialSaleModelProvider;

    private Provider<StoreSpecialSalePresenter> storeSpecialSalePresenterProvider;

    private StoreSpecialSaleComponentImpl(AppComponent appComponentParam,
        StoreSpecialSaleContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final StoreSpecialSaleContract.View viewParam) {
      // The construction, both injections and the return all run inside one DoubleCheck body. A
      // second caller on another thread waits for the finished model instead of seeing it
      // half-built.
      this.storeSpecialSaleModelProvider = DoubleCheck.provider(() -> {
        StoreSpecialSaleModel model = new StoreSpecialSaleModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        StoreSpecialSaleModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        // The Application instance is fetched from AppComponent again for the presenter below, so
        // the model and the presenter each make their own call to application().
        StoreSpecialSaleModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // The first get() creates the model through the provider above and then calls
      // rxErrorHandler, application, imageLoader and appManager in that order.
      this.storeSpecialSalePresenterProvider = DoubleCheck.provider(() -> new StoreSpecialSalePresenter(
          storeSpecialSaleModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(StoreSpecialSaleActivity activity) {
      injectStoreSpecialSaleActivity(activity);
    }

    private StoreSpecialSaleActivity injectStoreSpecialSaleActivity(StoreSpecialSaleActivity instance) {
      // Every inject on one component instance receives the same presenter, because the provider
      // caches it.
      BaseActivity_MembersInjector.injectMPresenter(instance, storeSpecialSalePresenterProvider.get());
      return instance;
    }
  }
}
