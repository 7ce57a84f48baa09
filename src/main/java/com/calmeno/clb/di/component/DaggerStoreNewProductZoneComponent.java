/*
 * Wires the dependencies for the new-product-zone fragment. The builder collects a view and the
 * AppComponent, then the component sets up cached providers for the model and the presenter. The
 * model is created with the repository manager, and afterwards Gson and Application are set on it
 * through its members injector, not through the constructor. The presenter takes that model, the
 * view and four AppComponent services. inject gives the presenter to the fragment through
 * BaseFragment's injector, not the activity injector.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.StoreNewProductZoneContract;
import com.calmeno.clb.mvp.model.StoreNewProductZoneModel;
import com.calmeno.clb.mvp.model.StoreNewProductZoneModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreNewProductZonePresenter;
import com.calmeno.clb.mvp.ui.fragment.StoreNewProductZoneFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerStoreNewProductZoneComponent {
  private DaggerStoreNewProductZoneComponent() {
  }

  public static StoreNewProductZoneComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements StoreNewProductZoneComponent.Builder {
    private StoreNewProductZoneContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(StoreNewProductZoneContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StoreNewProductZoneComponent build() {
      Preconditions.checkBuilderRequirement(view, StoreNewProductZoneContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The arguments are passed in the constructor's parameter order, AppComponent first.
      return new StoreNewProductZoneComponentImpl(appComponent, view);
    }
  }

  private static final class StoreNewProductZoneComponentImpl implements StoreNewProductZoneComponent {
    private Provider<StoreNewProductZoneModel> storeNewProductZoneModelProvider;

    private Provider<StoreNewProductZonePresenter> storeNewProductZonePresenterProvider;

    private StoreNewProductZoneComponentImpl(AppComponent appComponentParam,
        StoreNewProductZoneContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final StoreNewProductZoneContract.View viewParam) {
      // Only the repository manager goes through the constructor. The model is complete only once
      // both member injections below have run, and only after that does DoubleCheck cache it.
      this.storeNewProductZoneModelProvider = DoubleCheck.provider(() -> {
        StoreNewProductZoneModel model = new StoreNewProductZoneModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // Gson is set before Application. If gson() returns null, the exception is thrown before
        // Application is set, nothing is cached, and the next get() builds a new model from the
        // start.
        StoreNewProductZoneModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        StoreNewProductZoneModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // The model provider is called inside the lambda, so requesting the presenter for the first
      // time also creates and injects the model.
      this.storeNewProductZonePresenterProvider = DoubleCheck.provider(() -> new StoreNewProductZonePresenter(
          storeNewProductZoneModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(StoreNewProductZoneFragment fragment) {
      injectStoreNewProductZoneFragment(fragment);
    }

    private StoreNewProductZoneFragment injectStoreNewProductZoneFragment(StoreNewProductZoneFragment instance) {
      // This goes through BaseFragment_MembersInjector because the target is a fragment. Repeated
      // calls on one component hand over the same cached presenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, storeNewProductZonePresenterProvider.get());
      return instance;
    }
  }
}
