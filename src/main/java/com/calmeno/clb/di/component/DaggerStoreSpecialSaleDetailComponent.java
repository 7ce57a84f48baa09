/*
 * Creates the dependencies for the special-sale detail activity. A builder collects the screen's
 * view and the AppComponent, and refuses to build until both are set. The component's model
 * provider builds StoreSpecialSaleDetailModel from the repository manager and then injects Gson
 * and Application into it. The presenter provider passes that model, the view and four
 * AppComponent services to the presenter constructor. Both objects are created lazily on the first
 * inject and reused afterwards, and inject stores the presenter on the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleDetailContract;
import com.calmeno.clb.mvp.model.StoreSpecialSaleDetailModel;
import com.calmeno.clb.mvp.model.StoreSpecialSaleDetailModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreSpecialSaleDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.StoreSpecialSaleDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerStoreSpecialSaleDetailComponent {
  private DaggerStoreSpecialSaleDetailComponent() {
  }

  public static StoreSpecialSaleDetailComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements StoreSpecialSaleDetailComponent.Builder {
    private StoreSpecialSaleDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(StoreSpecialSaleDetailContract.View view) {
      // Using Preconditions.checkNotNull turns a null argument into an immediate
      // NullPointerException. The builder field therefore stays unset instead of holding null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StoreSpecialSaleDetailComponent build() {
      // Both required inputs are checked before the component is constructed, so a component is
      // never created with a missing view or AppComponent.
      Preconditions.checkBuilderRequirement(view, StoreSpecialSaleDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes the AppComponent first and the view second, and this call follows
      // that order.
      return new StoreSpecialSaleDetailComponentImpl(appComponent, view);
    }
  }

  private static final class StoreSpecialSaleDetailComponentImpl implements StoreSpecialSaleDetailComponent {
    private Provider<StoreSpecialSaleDetailModel> storeSpecialSaleDetailModelProvider;

    private Provider<StoreSpecialSaleDetailPresenter> storeSpecialSaleDetailPresenterProvider;

    private StoreSpecialSaleDetailComponentImpl(AppComponent appComponentParam,
        StoreSpecialSaleDetailContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final StoreSpecialSaleDetailContract.View viewParam) {
      // The model is constructed with just the repository manager. The two members injector calls
      // then fill in the rest before DoubleCheck caches the result.
      this.storeSpecialSaleDetailModelProvider = DoubleCheck.provider(() -> {
        StoreSpecialSaleDetailModel model = new StoreSpecialSaleDetailModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // If a getter returns null, checkNotNullFromComponent throws a NullPointerException before
        // the model is returned. DoubleCheck caches nothing, and the next request tries again.
        StoreSpecialSaleDetailModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        StoreSpecialSaleDetailModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // This provider depends on the model provider assigned just above. The lambda fetches it
      // only when the presenter is first requested.
      this.storeSpecialSaleDetailPresenterProvider = DoubleCheck.provider(() -> new StoreSpecialSaleDetailPresenter(
          storeSpecialSaleDetailModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(StoreSpecialSaleDetailActivity activity) {
      injectStoreSpecialSaleDetailActivity(activity);
    }

    private StoreSpecialSaleDetailActivity injectStoreSpecialSaleDetailActivity(StoreSpecialSaleDetailActivity instance) {
      // The first call here triggers both constructions. Later calls on the same component reuse
      // the cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, storeSpecialSaleDetailPresenterProvider.get());
      return instance;
    }
  }
}
