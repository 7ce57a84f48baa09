/*
 * Provides the manage fragment with its presenter. The builder takes the view and the app
 * component, and build fails unless both were set. The implementation creates one model lazily,
 * from the repository manager, Gson and application, and one presenter. The presenter receives
 * that model, the view, and the error handler, application, image loader and app manager. These
 * instances are memoized per component, so repeated inject calls share them.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPhoneManageContract;
import com.calmeno.clb.mvp.model.NewPhoneManageModel;
import com.calmeno.clb.mvp.presenter.NewPhoneManagePresenter;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneManageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPhoneManageComponent {
  private DaggerNewPhoneManageComponent() {
  }

  /**
   * Gives a new builder, and both of its setters must be called before build.
   */
  public static NewPhoneManageComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPhoneManageComponent.Builder {
    private NewPhoneManageContract.View view;

    private AppComponent appComponent;

    /**
     * Rejects null immediately so the fault is tied to the call that passed it.
     */
    @Override
    public Builder view(NewPhoneManageContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPhoneManageComponent build() {
      // Throws when view was never supplied. The next line checks appComponent the same way.
      Preconditions.checkBuilderRequirement(view, NewPhoneManageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPhoneManageComponentImpl(appComponent, view);
    }
  }

  private static final class NewPhoneManageComponentImpl implements NewPhoneManageComponent {
    /**
     * Stored per component, while the providers capture the constructor parameters directly.
     */
    private final AppComponent appComponent;

    private final NewPhoneManageContract.View view;

    private Provider<NewPhoneManageModel> newPhoneManageModelProvider;

    private Provider<NewPhoneManagePresenter> newPhoneManagePresenterProvider;

    private NewPhoneManageComponentImpl(AppComponent appComponentParam,
        NewPhoneManageContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPhoneManageContract.View viewParam) {
      // Lazy and cached: the model and its null-checked app-component lookups happen only on the
      // first get.
      this.newPhoneManageModelProvider = DoubleCheck.provider(() -> new NewPhoneManageModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Also cached. It takes the model from the provider, so a single model backs the presenter
      // for the component's lifetime.
      this.newPhoneManagePresenterProvider = DoubleCheck.provider(() -> new NewPhoneManagePresenter(
          newPhoneManageModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPhoneManageFragment fragment) {
      injectNewPhoneManageFragment(fragment);
    }

    private NewPhoneManageFragment injectNewPhoneManageFragment(NewPhoneManageFragment instance) {
      // Assigns the memoized presenter through the fragment base injector, so fragments injected
      // through one component share it.
      BaseFragment_MembersInjector.injectMPresenter(instance, newPhoneManagePresenterProvider.get());
      return instance;
    }
  }
}
