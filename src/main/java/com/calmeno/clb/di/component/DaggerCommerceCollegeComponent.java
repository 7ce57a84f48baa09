/*
 * Supplies CommerceCollegeActivity with its CommerceCollegePresenter. A Builder implementing the
 * component's own builder interface receives the view and the AppComponent directly, with no
 * module, and build() fails if either was never set. The component creates the model from the
 * repository manager alone. It then creates the presenter from that model, the captured view and
 * four app services. Both are memoized, so one component instance yields one presenter however
 * many times inject is called.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.CommerceCollegeContract;
import com.calmeno.clb.mvp.model.CommerceCollegeModel;
import com.calmeno.clb.mvp.presenter.CommerceCollegePresenter;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommerceCollegeComponent {
  /**
   * Not instantiable; builder() is the single entry point.
   */
  private DaggerCommerceCollegeComponent() {
  }

  /**
   * Returns the interface type, so callers never see the private Builder class.
   */
  public static CommerceCollegeComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CommerceCollegeComponent.Builder {
    private CommerceCollegeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CommerceCollegeContract.View view) {
      // The view is stored exactly as given and later passed straight into the presenter
      // constructor.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CommerceCollegeComponent build() {
      // Throws IllegalStateException if view() or appComponent() was skipped; view is checked
      // first.
      Preconditions.checkBuilderRequirement(view, CommerceCollegeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CommerceCollegeComponentImpl(view, appComponent);
    }
  }

  private static final class CommerceCollegeComponentImpl implements CommerceCollegeComponent {
    private Provider<CommerceCollegeModel> commerceCollegeModelProvider;

    private Provider<CommerceCollegePresenter> commerceCollegePresenterProvider;

    private CommerceCollegeComponentImpl(CommerceCollegeContract.View viewParam, AppComponent appComponentParam) {
      initialize(viewParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommerceCollegeContract.View viewParam, final AppComponent appComponentParam) {
      // Passes only the repository manager to this model's constructor.
      this.commerceCollegeModelProvider = DoubleCheck.provider(() -> new CommerceCollegeModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager())));
      // viewParam is captured by the lambda. The model is resolved only when the presenter is
      // first requested.
      this.commerceCollegePresenterProvider = DoubleCheck.provider(() -> new CommerceCollegePresenter(commerceCollegeModelProvider.get(),
          viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(CommerceCollegeActivity activity) {
      injectCommerceCollegeActivity(activity);
    }

    private CommerceCollegeActivity injectCommerceCollegeActivity(CommerceCollegeActivity instance) {
      // A second inject on the same component gets the same presenter, because the provider caches
      // it.
      BaseActivity_MembersInjector.injectMPresenter(instance, commerceCollegePresenterProvider.get());
      return instance;
    }
  }
}
