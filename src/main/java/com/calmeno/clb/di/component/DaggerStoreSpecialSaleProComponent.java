/*
 * Wires a special-sale product fragment to its presenter. The builder gathers a view and the
 * AppComponent, and build requires both. The model provider constructs StoreSpecialSaleProModel
 * with the repository manager, then sets Gson and Application on it through the members injector.
 * The presenter provider feeds that model, the view and four more AppComponent services to the
 * presenter. Both providers are memoized, and inject uses BaseFragment's injector to assign the
 * presenter to the fragment's mPresenter field.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleProContract;
import com.calmeno.clb.mvp.model.StoreSpecialSaleProModel;
import com.calmeno.clb.mvp.model.StoreSpecialSaleProModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreSpecialSaleProPresenter;
import com.calmeno.clb.mvp.ui.fragment.StoreSpecialSaleProFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerStoreSpecialSaleProComponent {
  private DaggerStoreSpecialSaleProComponent() {
  }

  public static StoreSpecialSaleProComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements StoreSpecialSaleProComponent.Builder {
    private StoreSpecialSaleProContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(StoreSpecialSaleProContract.View view) {
      // Null is refused at the setter with a NullPointerException, not deferred to build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StoreSpecialSaleProComponent build() {
      // If either setter was skipped, build throws an IllegalStateException naming the missing
      // type. The view is checked first.
      Preconditions.checkBuilderRequirement(view, StoreSpecialSaleProContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StoreSpecialSaleProComponentImpl(appComponent, view);
    }
  }

  private static final class StoreSpecialSaleProComponentImpl implements StoreSpecialSaleProComponent {
    private Provider<StoreSpecialSaleProModel> storeSpecialSaleProModelProvider;

    private Provider<StoreSpecialSaleProPresenter> storeSpecialSaleProPresenterProvider;

    private StoreSpecialSaleProComponentImpl(AppComponent appComponentParam,
        StoreSpecialSaleProContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final StoreSpecialSaleProContract.View viewParam) {
      // The provider stays empty until the presenter is first requested. At that point the model
      // is constructed and its fields are set.
      this.storeSpecialSaleProModelProvider = DoubleCheck.provider(() -> {
        StoreSpecialSaleProModel model = new StoreSpecialSaleProModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // Member injection happens after construction, so the model's constructor cannot rely on
        // Gson or Application being present.
        StoreSpecialSaleProModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        StoreSpecialSaleProModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // The presenter gets the single cached model, so each presenter from this component shares
      // that model instance.
      this.storeSpecialSaleProPresenterProvider = DoubleCheck.provider(() -> new StoreSpecialSaleProPresenter(
          storeSpecialSaleProModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(StoreSpecialSaleProFragment fragment) {
      injectStoreSpecialSaleProFragment(fragment);
    }

    private StoreSpecialSaleProFragment injectStoreSpecialSaleProFragment(StoreSpecialSaleProFragment instance) {
      // The fragment injector sets mPresenter. Calling inject again on the same component hands
      // over the same presenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, storeSpecialSaleProPresenterProvider.get());
      return instance;
    }
  }
}
