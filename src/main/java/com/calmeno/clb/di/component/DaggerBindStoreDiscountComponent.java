/*
 * Creates and caches the presenter for BindStoreDiscountActivity. The builder requires a view and
 * the AppComponent, and build() checks both. The component itself keeps only two lazy providers, a
 * model and a presenter, and passes the view straight into the presenter's factory instead of
 * storing it in a field. inject forces the presenter on first use and reuses it afterwards.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.BindStoreDiscountContract;
import com.calmeno.clb.mvp.model.BindStoreDiscountModel;
import com.calmeno.clb.mvp.presenter.BindStoreDiscountPresenter;
import com.calmeno.clb.mvp.ui.activity.BindStoreDiscountActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerBindStoreDiscountComponent {
  private DaggerBindStoreDiscountComponent() {
  }

  /**
   * The only way to create this component.
   */
  public static BindStoreDiscountComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements BindStoreDiscountComponent.Builder {
    private BindStoreDiscountContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BindStoreDiscountContract.View view) {
      // A null view fails here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BindStoreDiscountComponent build() {
      // Both setters are mandatory; a missing one throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, BindStoreDiscountContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BindStoreDiscountComponentImpl(appComponent, view);
    }
  }

  private static final class BindStoreDiscountComponentImpl implements BindStoreDiscountComponent {
    private Provider<BindStoreDiscountModel> bindStoreDiscountModelProvider;

    private Provider<BindStoreDiscountPresenter> bindStoreDiscountPresenterProvider;

    /**
     * The builder's arguments are captured only by the lambdas set up in initialize.
     */
    private BindStoreDiscountComponentImpl(AppComponent appComponentParam,
        BindStoreDiscountContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final BindStoreDiscountContract.View viewParam) {
      // The model is created once, on first request. Each AppComponent value it uses must be
      // non-null, or NullPointerException is thrown then.
      this.bindStoreDiscountModelProvider = DoubleCheck.provider(() -> new BindStoreDiscountModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
            Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
            Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The first get() builds the model if needed and then the presenter. For example, three
      // inject calls create one model and one presenter.
      this.bindStoreDiscountPresenterProvider = DoubleCheck.provider(() -> new BindStoreDiscountPresenter(
          bindStoreDiscountModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(BindStoreDiscountActivity activity) {
      injectBindStoreDiscountActivity(activity);
    }

    private BindStoreDiscountActivity injectBindStoreDiscountActivity(BindStoreDiscountActivity instance) {
      // The activity receives the component's single presenter through the base-class injector.
      BaseActivity_MembersInjector.injectMPresenter(instance, bindStoreDiscountPresenterProvider.get());
      return instance;
    }
  }
}
