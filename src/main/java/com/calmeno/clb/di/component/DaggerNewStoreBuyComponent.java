/*
 * Wires presenters for two fragments that share one NewStoreBuyModel. A NewStoreBuyFragment gets a
 * memoized NewStoreBuyPresenter. A StoreBuyFragment instead gets a StoreBuyPresenter created
 * through an unmemoized lambda, so each call to that lambda builds a new presenter. Both
 * presenters receive their error handler, app manager, image loader and application through
 * injectMembers(). That method reads the stored AppComponent, which is why the component keeps it
 * and the view as fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewStoreBuyContract;
import com.calmeno.clb.mvp.model.NewStoreBuyModel;
import com.calmeno.clb.mvp.model.NewStoreBuyModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStoreBuyPresenter;
import com.calmeno.clb.mvp.presenter.NewStoreBuyPresenter_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreBuyPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewStoreBuyFragment;
import com.calmeno.clb.mvp.ui.fragment.StoreBuyFragment;
import com.calmeno.clb.mvp.ui.fragment.StoreBuyFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewStoreBuyComponent {
  /**
   * No instances; builder() is the only entry point.
   */
  private DaggerNewStoreBuyComponent() {
  }

  public static NewStoreBuyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Requires a non-null view and AppComponent. Nulls are rejected in the setters, and missing
   * values are rejected in build().
   */
  private static final class Builder implements NewStoreBuyComponent.Builder {
    private NewStoreBuyContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewStoreBuyContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewStoreBuyComponent build() {
      Preconditions.checkBuilderRequirement(view, NewStoreBuyContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewStoreBuyComponentImpl(appComponent, view);
    }
  }

  private static final class NewStoreBuyComponentImpl implements NewStoreBuyComponent {
    private Provider<NewStoreBuyModel> newStoreBuyModelProvider;

    private Provider<NewStoreBuyPresenter> newStoreBuyPresenterProvider;

    /**
     * Kept, along with view, because injectMembers() and inject(StoreBuyFragment) need them after
     * initialize() has returned.
     */
    private final AppComponent appComponent;

    private final NewStoreBuyContract.View view;

    private NewStoreBuyComponentImpl(AppComponent appComponentParam,
        NewStoreBuyContract.View viewParam) {
      // These fields are assigned before initialize(), although the providers only read them once
      // get() is first called.
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewStoreBuyContract.View viewParam) {
      // Memoized: one model per component, shared by both presenter types. Gson and Application
      // are set after construction.
      this.newStoreBuyModelProvider = DoubleCheck.provider(() -> {
        NewStoreBuyModel model = new NewStoreBuyModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        NewStoreBuyModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewStoreBuyModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // DoubleCheck makes this the single NewStoreBuyPresenter for this component. Its field
      // injection happens inside the memoized lambda, so it also runs only once.
      this.newStoreBuyPresenterProvider = DoubleCheck.provider(() -> injectMembers(new NewStoreBuyPresenter(newStoreBuyModelProvider.get(), viewParam)));
    }

    /**
     * Sets the four AppComponent-backed fields on any NewStoreBuyPresenter subtype and returns the
     * same object. The generic type lets callers keep the concrete type, and a StoreBuyPresenter
     * is accepted only because it extends NewStoreBuyPresenter.
     */
    private <P extends NewStoreBuyPresenter> P injectMembers(P presenter) {
      NewStoreBuyPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
      NewStoreBuyPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNullFromComponent(appComponent.appManager()));
      NewStoreBuyPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      NewStoreBuyPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNullFromComponent(appComponent.application()));
      return presenter;
    }

    @Override
    public void inject(StoreBuyFragment fragment) {
      // This lambda is not wrapped in DoubleCheck, so each time it is invoked it builds a fresh
      // StoreBuyPresenter and injects its fields. The memoized model is still reused.
      StoreBuyFragment_MembersInjector.create(() -> injectMembers(new StoreBuyPresenter(newStoreBuyModelProvider.get(), view)))
          .injectMembers(fragment);
    }

    @Override
    public void inject(NewStoreBuyFragment fragment) {
      injectNewStoreBuyFragment(fragment);
    }

    private NewStoreBuyFragment injectNewStoreBuyFragment(NewStoreBuyFragment instance) {
      // Reuses the memoized presenter, so every NewStoreBuyFragment injected through this
      // component shares one instance.
      BaseFragment_MembersInjector.injectMPresenter(instance, newStoreBuyPresenterProvider.get());
      return instance;
    }
  }
}
