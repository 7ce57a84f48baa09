/*
 * Supplies BusinessDataActivity with a presenter backed by a BusinessDataModel. The builder
 * collects the view and the AppComponent, build() validates both, and the component installs two
 * caching, lazy providers, with the presenter depending on the model. Nothing is constructed until
 * the first inject, and one component instance never makes more than one of each.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.BusinessDataContract;
import com.calmeno.clb.mvp.model.BusinessDataModel;
import com.calmeno.clb.mvp.presenter.BusinessDataPresenter;
import com.calmeno.clb.mvp.ui.activity.BusinessDataActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerBusinessDataComponent {
  private DaggerBusinessDataComponent() {
  }

  /**
   * Returns the private Builder under its interface type.
   */
  public static BusinessDataComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements BusinessDataComponent.Builder {
    private BusinessDataContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BusinessDataContract.View view) {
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
    public BusinessDataComponent build() {
      // Throws IllegalStateException if view(...) or appComponent(...) was omitted.
      Preconditions.checkBuilderRequirement(view, BusinessDataContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BusinessDataComponentImpl(appComponent, view);
    }
  }

  private static final class BusinessDataComponentImpl implements BusinessDataComponent {
    private final AppComponent appComponent;

    private final BusinessDataContract.View view;

    private Provider<BusinessDataModel> businessDataModelProvider;

    private Provider<BusinessDataPresenter> businessDataPresenterProvider;

    private BusinessDataComponentImpl(AppComponent appComponentParam,
        BusinessDataContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final BusinessDataContract.View viewParam) {
      // Constructed only on the first get(). A null repositoryManager, gson or application from
      // AppComponent throws NullPointerException at that moment, not at build().
      this.businessDataModelProvider = DoubleCheck.provider(() -> new BusinessDataModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter lambda reads the model provider field when it runs. Since initialize
      // completes inside the constructor, the field is always set before any inject.
      this.businessDataPresenterProvider = DoubleCheck.provider(() -> new BusinessDataPresenter(
          businessDataModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(BusinessDataActivity activity) {
      injectBusinessDataActivity(activity);
    }

    private BusinessDataActivity injectBusinessDataActivity(BusinessDataActivity instance) {
      // For example, a second inject on the same component returns the presenter created by the
      // first, with no new model.
      BaseActivity_MembersInjector.injectMPresenter(instance, businessDataPresenterProvider.get());
      return instance;
    }
  }
}
