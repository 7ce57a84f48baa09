/*
 * Wires CommerceCollegeMyCoursePresenter into CommerceCollegeMyCourseActivity using both
 * constructor and field injection. The Builder takes a module and the AppComponent. build() pulls
 * the view out of the module at once through its factory and passes only the view on, so the
 * component keeps no reference to the module. The model receives the repository manager in its
 * constructor, then Gson and the application through its members injector. The presenter receives
 * model and view in its constructor, then four app services the same way. Both objects are
 * memoized per component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseContract;
import com.calmeno.clb.mvp.model.CommerceCollegeMyCourseModel;
import com.calmeno.clb.mvp.model.CommerceCollegeMyCourseModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.CommerceCollegeMyCoursePresenter;
import com.calmeno.clb.mvp.presenter.CommerceCollegeMyCoursePresenter_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyCourseActivity;

import com.calmeno.clb.di.module.CommerceCollegeMyCourseModule;
import com.calmeno.clb.di.module.CommerceCollegeMyCourseModule_ProvideCommerceCollegeMyCourseViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerCommerceCollegeMyCourseComponent {
  private DaggerCommerceCollegeMyCourseComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommerceCollegeMyCourseModule commerceCollegeMyCourseModule;

    private AppComponent appComponent;

    /**
     * Null throws NullPointerException immediately rather than at build().
     */
    public Builder commerceCollegeMyCourseModule(CommerceCollegeMyCourseModule commerceCollegeMyCourseModule) {
      this.commerceCollegeMyCourseModule = Preconditions.checkNotNull(commerceCollegeMyCourseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException when either setter was skipped, checking the module first.
     */
    public CommerceCollegeMyCourseComponent build() {
      Preconditions.checkBuilderRequirement(commerceCollegeMyCourseModule, CommerceCollegeMyCourseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Unlike the model and presenter, the view is fetched eagerly here. Any exception or null
      // from the module's view method therefore surfaces from build(), not from inject.
      return new CommerceCollegeMyCourseComponentImpl(appComponent, CommerceCollegeMyCourseModule_ProvideCommerceCollegeMyCourseViewFactory.create(commerceCollegeMyCourseModule).get());
    }
  }

  private static final class CommerceCollegeMyCourseComponentImpl implements CommerceCollegeMyCourseComponent {
    /**
     * Holds the concrete model type directly; no contract-typed provider sits in between.
     */
    private Provider<CommerceCollegeMyCourseModel> commerceCollegeMyCourseModelProvider;

    private Provider<CommerceCollegeMyCoursePresenter> commerceCollegeMyCoursePresenterProvider;

    private CommerceCollegeMyCourseComponentImpl(AppComponent appComponentParam,
        CommerceCollegeMyCourseContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final CommerceCollegeMyCourseContract.View viewParam) {
      // Construct, then set fields, then return. Gson and the application are assigned only after
      // the constructor has finished, so the model's constructor cannot use them.
      this.commerceCollegeMyCourseModelProvider = DoubleCheck.provider(() -> {
        CommerceCollegeMyCourseModel model = new CommerceCollegeMyCourseModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        CommerceCollegeMyCourseModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        CommerceCollegeMyCourseModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      this.commerceCollegeMyCoursePresenterProvider = DoubleCheck.provider(() -> {
        // Same ordering for the presenter: the error handler, app manager, image loader and
        // application are set only after the constructor returns, in that order.
        CommerceCollegeMyCoursePresenter presenter = new CommerceCollegeMyCoursePresenter(commerceCollegeMyCourseModelProvider.get(), viewParam);
        CommerceCollegeMyCoursePresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()));
        CommerceCollegeMyCoursePresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.appManager()));
        CommerceCollegeMyCoursePresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()));
        CommerceCollegeMyCoursePresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return presenter;
      });
    }

    @Override
    public void inject(CommerceCollegeMyCourseActivity activity) {
      injectCommerceCollegeMyCourseActivity(activity);
    }

    private CommerceCollegeMyCourseActivity injectCommerceCollegeMyCourseActivity(CommerceCollegeMyCourseActivity instance) {
      // The first call also triggers model creation, because the presenter provider requests the
      // model.
      BaseActivity_MembersInjector.injectMPresenter(instance, commerceCollegeMyCoursePresenterProvider.get());
      return instance;
    }
  }
}
