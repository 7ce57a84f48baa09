package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseContract;
import com.calmeno.clb.mvp.model.CommerceCollegeMyCourseModel;
import com.calmeno.clb.mvp.model.CommerceCollegeMyCourseModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.CommerceCollegeMyCoursePresenter;
import com.calmeno.clb.mvp.presenter.CommerceCollegeMyCoursePresenter_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyCourseActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerCommerceCollegeMyCourseComponent {
  private DaggerCommerceCollegeMyCourseComponent() {
  }

  public static CommerceCollegeMyCourseComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CommerceCollegeMyCourseComponent.Builder {
    private CommerceCollegeMyCourseContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CommerceCollegeMyCourseContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CommerceCollegeMyCourseComponent build() {
      Preconditions.checkBuilderRequirement(view, CommerceCollegeMyCourseContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CommerceCollegeMyCourseComponentImpl(appComponent, view);
    }
  }

  private static final class CommerceCollegeMyCourseComponentImpl implements CommerceCollegeMyCourseComponent {
    private Provider<CommerceCollegeMyCourseModel> commerceCollegeMyCourseModelProvider;

    private Provider<CommerceCollegeMyCoursePresenter> commerceCollegeMyCoursePresenterProvider;

    private CommerceCollegeMyCourseComponentImpl(AppComponent appComponentParam,
        CommerceCollegeMyCourseContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final CommerceCollegeMyCourseContract.View viewParam) {
      this.commerceCollegeMyCourseModelProvider = DoubleCheck.provider(() -> {
        CommerceCollegeMyCourseModel model = new CommerceCollegeMyCourseModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        CommerceCollegeMyCourseModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        CommerceCollegeMyCourseModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      this.commerceCollegeMyCoursePresenterProvider = DoubleCheck.provider(() -> {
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
      BaseActivity_MembersInjector.injectMPresenter(instance, commerceCollegeMyCoursePresenterProvider.get());
      return instance;
    }
  }
}
