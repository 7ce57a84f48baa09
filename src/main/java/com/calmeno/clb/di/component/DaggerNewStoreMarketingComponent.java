/*
 * Builds and injects a NewStoreMarketingFragment's presenter, along with the model behind it. The
 * caller supplies the view and AppComponent through the Builder, and build() checks that both are
 * present. The component keeps memoized providers, so its one model and one presenter are created
 * on the first inject() and then reused. The presenter is constructed from the model and view
 * alone, and the other four AppComponent values are set on its fields afterwards.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewStoreMarketingContract;
import com.calmeno.clb.mvp.model.NewStoreMarketingModel;
import com.calmeno.clb.mvp.model.NewStoreMarketingModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStoreMarketingPresenter;
import com.calmeno.clb.mvp.presenter.NewStoreMarketingPresenter_MembersInjector;
import com.calmeno.clb.mvp.ui.fragment.NewStoreMarketingFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewStoreMarketingComponent {
  /**
   * No instances; builder() is the way to obtain a component.
   */
  private DaggerNewStoreMarketingComponent() {
  }

  public static NewStoreMarketingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter stores its argument or throws NullPointerException for null.
   */
  private static final class Builder implements NewStoreMarketingComponent.Builder {
    private NewStoreMarketingContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewStoreMarketingContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewStoreMarketingComponent build() {
      // Both requirements are checked before anything is created. A missing one throws
      // IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(view, NewStoreMarketingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewStoreMarketingComponentImpl(appComponent, view);
    }
  }

  /**
   * Two memoized providers that produce nothing until inject() first requests the presenter.
   */
  private static final class NewStoreMarketingComponentImpl implements NewStoreMarketingComponent {
    private Provider<NewStoreMarketingModel> newStoreMarketingModelProvider;

    private Provider<NewStoreMarketingPresenter> newStoreMarketingPresenterProvider;

    private NewStoreMarketingComponentImpl(AppComponent appComponentParam,
        NewStoreMarketingContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewStoreMarketingContract.View viewParam) {
      // DoubleCheck runs this lambda once per component. Gson and Application are not yet set
      // while the model's constructor runs.
      this.newStoreMarketingModelProvider = DoubleCheck.provider(() -> {
        NewStoreMarketingModel model = new NewStoreMarketingModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        NewStoreMarketingModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewStoreMarketingModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // Reading the model provider inside this lambda is what makes presenter creation also create
      // the model.
      this.newStoreMarketingPresenterProvider = DoubleCheck.provider(() -> {
        NewStoreMarketingPresenter presenter = new NewStoreMarketingPresenter(newStoreMarketingModelProvider.get(), viewParam);
        // Field injection follows construction, so these four values are unavailable to the
        // presenter's constructor. Each one is null-checked against what AppComponent returns.
        NewStoreMarketingPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()));
        NewStoreMarketingPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.appManager()));
        NewStoreMarketingPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()));
        NewStoreMarketingPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return presenter;
      });
    }

    @Override
    public void inject(NewStoreMarketingFragment fragment) {
      injectNewStoreMarketingFragment(fragment);
    }

    private NewStoreMarketingFragment injectNewStoreMarketingFragment(NewStoreMarketingFragment instance) {
      // Repeated inject() calls hand the same memoized presenter to every fragment injected
      // through this component.
      BaseFragment_MembersInjector.injectMPresenter(instance, newStoreMarketingPresenterProvider.get());
      return instance;
    }
  }
}
