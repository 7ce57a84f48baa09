/*
 * Creates the presenter for ElemeRefundDetailActivity. A builder receives the view and the
 * AppComponent, and build verifies both before creating the component implementation. The
 * implementation keeps two DoubleCheck providers: one for ElemeRefundDetailModel, built from the
 * repository manager and Gson, and one for ElemeRefundDetailPresenter. The presenter provider
 * obtains the model from the model provider, so the model is created only when the presenter is
 * first needed. Calling inject sets the activity's presenter and reuses the same instances on
 * every later call.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.ElemeRefundDetailContract;
import com.calmeno.clb.mvp.model.ElemeRefundDetailModel;
import com.calmeno.clb.mvp.presenter.ElemeRefundDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.ElemeRefundDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerElemeRefundDetailComponent {
  private DaggerElemeRefundDetailComponent() {
  }

  public static ElemeRefundDetailComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ElemeRefundDetailComponent.Builder {
    private ElemeRefundDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ElemeRefundDetailContract.View view) {
      // Null is refused right away with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ElemeRefundDetailComponent build() {
      // The order of the setter calls does not matter, but both are required; otherwise build
      // throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, ElemeRefundDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ElemeRefundDetailComponentImpl(appComponent, view);
    }
  }

  private static final class ElemeRefundDetailComponentImpl implements ElemeRefundDetailComponent {
    private final AppComponent appComponent;

    private final ElemeRefundDetailContract.View view;

    private Provider<ElemeRefundDetailModel> elemeRefundDetailModelProvider;

    private Provider<ElemeRefundDetailPresenter> elemeRefundDetailPresenterProvider;

    private ElemeRefundDetailComponentImpl(AppComponent appComponentParam,
        ElemeRefundDetailContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // Setting up the providers inside the constructor means inject can be called immediately
      // after build.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ElemeRefundDetailContract.View viewParam) {
      // The model is created lazily and only once per component. Each AppComponent getter is
      // checked for null when the model is created, and a null throws NullPointerException.
      this.elemeRefundDetailModelProvider = DoubleCheck.provider(() -> new ElemeRefundDetailModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson())));
      this.elemeRefundDetailPresenterProvider = DoubleCheck.provider(() -> new ElemeRefundDetailPresenter(
          elemeRefundDetailModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(ElemeRefundDetailActivity activity) {
      injectElemeRefundDetailActivity(activity);
    }

    private ElemeRefundDetailActivity injectElemeRefundDetailActivity(ElemeRefundDetailActivity instance) {
      // This get triggers creation of the model and then the presenter. Subsequent calls return
      // the same cached presenter, even for another activity instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, elemeRefundDetailPresenterProvider.get());
      return instance;
    }
  }
}
