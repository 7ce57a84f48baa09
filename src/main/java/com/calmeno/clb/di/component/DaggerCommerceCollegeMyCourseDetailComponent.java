/*
 * Provides CommerceCollegeMyCourseDetailActivity with a CommerceCollegeMyCourseDetailPresenter.
 * The Builder, exposed only through the component's builder interface, takes the view and the
 * AppComponent, and build() insists both are present. Inside the component, a memoized model is
 * created from the repository manager. A memoized presenter is then created from that model, the
 * captured view and four app-level services. Each inject on one component instance therefore hands
 * out the same presenter.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseDetailContract;
import com.calmeno.clb.mvp.model.CommerceCollegeMyCourseDetailModel;
import com.calmeno.clb.mvp.presenter.CommerceCollegeMyCourseDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyCourseDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommerceCollegeMyCourseDetailComponent {
  private DaggerCommerceCollegeMyCourseDetailComponent() {
  }

  /**
   * Returns the interface type, keeping the concrete Builder private.
   */
  public static CommerceCollegeMyCourseDetailComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CommerceCollegeMyCourseDetailComponent.Builder {
    private CommerceCollegeMyCourseDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CommerceCollegeMyCourseDetailContract.View view) {
      // A null view throws NullPointerException here.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CommerceCollegeMyCourseDetailComponent build() {
      // IllegalStateException names the missing type, for example the View contract when view()
      // was never called.
      Preconditions.checkBuilderRequirement(view, CommerceCollegeMyCourseDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Arguments go in view-then-AppComponent order to match the private constructor.
      return new CommerceCollegeMyCourseDetailComponentImpl(view, appComponent);
    }
  }

  private static final class CommerceCollegeMyCourseDetailComponentImpl implements CommerceCollegeMyCourseDetailComponent {
    /**
     * Typed to the concrete model, which is passed to the presenter as is.
     */
    private Provider<CommerceCollegeMyCourseDetailModel> commerceCollegeMyCourseDetailModelProvider;

    private Provider<CommerceCollegeMyCourseDetailPresenter> commerceCollegeMyCourseDetailPresenterProvider;

    private CommerceCollegeMyCourseDetailComponentImpl(CommerceCollegeMyCourseDetailContract.View viewParam, AppComponent appComponentParam) {
      initialize(viewParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommerceCollegeMyCourseDetailContract.View viewParam, final AppComponent appComponentParam) {
      // Only the repository manager reaches this model, and it is fetched on the first get().
      this.commerceCollegeMyCourseDetailModelProvider = DoubleCheck.provider(() -> new CommerceCollegeMyCourseDetailModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager())));
      // The presenter constructor takes model, view, error handler, application, image loader and
      // app manager in that order. A null from any of the AppComponent getters throws.
      this.commerceCollegeMyCourseDetailPresenterProvider = DoubleCheck.provider(() -> new CommerceCollegeMyCourseDetailPresenter(commerceCollegeMyCourseDetailModelProvider.get(),
          viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(CommerceCollegeMyCourseDetailActivity activity) {
      injectCommerceCollegeMyCourseDetailActivity(activity);
    }

    private CommerceCollegeMyCourseDetailActivity injectCommerceCollegeMyCourseDetailActivity(CommerceCollegeMyCourseDetailActivity instance) {
      // The first inject builds model and presenter; later calls reuse them.
      BaseActivity_MembersInjector.injectMPresenter(instance, commerceCollegeMyCourseDetailPresenterProvider.get());
      return instance;
    }
  }
}
