/*
 * Provides ReviewActivity's presenter through factory objects rather than lambdas. The component
 * class itself implements ReviewComponent and keeps every provider as a field. Five small nested
 * providers forward to the AppComponent's repository manager, application, error handler, image
 * loader and app manager, checking for null on each get. These feed ReviewModel_Factory, the
 * ReviewModule's model and view factories, and ReviewPresenter_Factory. The model, the module
 * results and the presenter are wrapped in DoubleCheck, so each is created once per component.
 */
package com.calmeno.clb.di.component;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.calmeno.clb.di.module.ReviewModule;
import com.calmeno.clb.di.module.ReviewModule_ProvideReviewModelFactory;
import com.calmeno.clb.di.module.ReviewModule_ProvideReviewViewFactory;
import com.calmeno.clb.mvp.contract.ReviewContract;
import com.calmeno.clb.mvp.model.ReviewModel;
import com.calmeno.clb.mvp.model.ReviewModel_Factory;
import com.calmeno.clb.mvp.presenter.ReviewPresenter;
import com.calmeno.clb.mvp.presenter.ReviewPresenter_Factory;
import com.calmeno.clb.mvp.ui.activity.ReviewActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerReviewComponent implements ReviewComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ReviewModel> reviewModelProvider;

  private Provider<ReviewContract.Model> provideReviewModelProvider;

  private Provider<ReviewContract.View> provideReviewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ReviewPresenter> reviewPresenterProvider;

  /**
   * Reached only through Builder.build, which has already checked both inputs.
   */
  private DaggerReviewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives provider objects when it is created, not when it is used. Every provider
   * must therefore be assigned before the line that passes it on; moving a line above its inputs
   * would hand a null to the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This provider is not memoized: every get calls appComponent.repositoryManager() again.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Caches the ReviewModel, whose factory is given only the repository manager provider.
    this.reviewModelProvider = DoubleCheck.provider(ReviewModel_Factory.create(repositoryManagerProvider));
    // The module maps the cached ReviewModel to the contract Model, and the result is cached
    // again.
    this.provideReviewModelProvider = DoubleCheck.provider(ReviewModule_ProvideReviewModelFactory.create(builder.reviewModule, reviewModelProvider));
    // The view comes from the module and is fetched once.
    this.provideReviewViewProvider = DoubleCheck.provider(ReviewModule_ProvideReviewViewFactory.create(builder.reviewModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Combines six providers. The presenter, and everything it pulls in, is created on the first
    // get.
    this.reviewPresenterProvider = DoubleCheck.provider(ReviewPresenter_Factory.create(provideReviewModelProvider, provideReviewViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ReviewActivity activity) {
    injectReviewActivity(activity);
  }

  /**
   * Stores the cached presenter, so repeated injects on one component share it.
   */
  private ReviewActivity injectReviewActivity(ReviewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, reviewPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ReviewModule reviewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks by hand, throwing IllegalStateException whose message is the class's canonical name
     * followed by " must be set".
     */
    public ReviewComponent build() {
      if (reviewModule == null) {
        throw new IllegalStateException(ReviewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReviewComponent(this);
    }

    /**
     * The setters throw NullPointerException on null, so build's checks only catch setters that
     * were never called.
     */
    public Builder reviewModule(ReviewModule reviewModule) {
      this.reviewModule = Preconditions.checkNotNull(reviewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each forwarding provider holds the AppComponent and asks it again on every get, with no
   * caching.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent throws NullPointerException with this message. The same rule
      // holds in the four sibling providers below.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Supplies the application to the presenter factory through the same forwarding and null
      // check.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
