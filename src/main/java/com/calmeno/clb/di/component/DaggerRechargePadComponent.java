/*
 * Wires RechargePadFragment to its presenter. The builder takes the fragment's view and the
 * AppComponent. The component lazily builds one RechargePadModel and one RechargePadPresenter and
 * injects the presenter into the fragment. Both objects are cached per component instance, so
 * building a component for each fragment gives each fragment its own pair. Services are pulled
 * from the AppComponent only when the providers are first read, not during build.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.wechat.mall.mvp.contract.RechargePadContract;
import com.calmeno.clb.wechat.mall.mvp.model.RechargePadModel;
import com.calmeno.clb.wechat.mall.mvp.model.RechargePadModel_MembersInjector;
import com.calmeno.clb.wechat.mall.mvp.presenter.RechargePadPresenter;
import com.calmeno.clb.wechat.mall.mvp.ui.fragment.RechargePadFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerRechargePadComponent {
  private DaggerRechargePadComponent() {
  }

  /**
   * Callers chain view(...) and appComponent(...) and then call build(). The concrete builder type
   * is never exposed.
   */
  public static RechargePadComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements RechargePadComponent.Builder {
    private RechargePadContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(RechargePadContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RechargePadComponent build() {
      // An unset view or app component fails here with IllegalStateException, rather than later
      // inside a provider.
      Preconditions.checkBuilderRequirement(view, RechargePadContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RechargePadComponentImpl(appComponent, view);
    }
  }

  private static final class RechargePadComponentImpl implements RechargePadComponent {
    private final AppComponent appComponent;

    private final RechargePadContract.View view;

    private Provider<RechargePadModel> rechargePadModelProvider;

    private Provider<RechargePadPresenter> rechargePadPresenterProvider;

    private RechargePadComponentImpl(AppComponent appComponentParam,
        RechargePadContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final RechargePadContract.View viewParam) {
      // Built once, on first use. A null repository manager, Gson or application from the
      // AppComponent throws NullPointerException at that point. Gson and the application arrive by
      // field injection after the constructor returns.
      this.rechargePadModelProvider = DoubleCheck.provider(() -> {
        RechargePadModel instance = new RechargePadModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        RechargePadModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        RechargePadModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return instance;
      });
      // The first get also forces the model provider, so the model always exists before the
      // presenter that wraps it.
      this.rechargePadPresenterProvider = DoubleCheck.provider(() -> new RechargePadPresenter(
          rechargePadModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(RechargePadFragment fragment) {
      injectRechargePadFragment(fragment);
    }

    /**
     * Sets the fragment's presenter field to the cached presenter. A second inject on the same
     * component sets the same object again.
     */
    private RechargePadFragment injectRechargePadFragment(RechargePadFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, rechargePadPresenterProvider.get());
      return instance;
    }
  }
}
