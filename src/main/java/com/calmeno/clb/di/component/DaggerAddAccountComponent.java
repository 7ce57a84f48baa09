/*
 * Implements AddAccountComponent directly: a Builder gathers the AddAccountContract.View and
 * AppComponent, build() verifies both were set, and the component wires memoized providers for
 * AddAccountModel and AddAccountPresenter. Data flows from AppComponent services into the model,
 * then from the model, View and further services into the presenter, which inject stores on
 * AddAccountActivity.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.AddAccountContract;
import com.calmeno.clb.mvp.model.AddAccountModel;
import com.calmeno.clb.mvp.presenter.AddAccountPresenter;
import com.calmeno.clb.mvp.ui.activity.AddAccountActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerAddAccountComponent {
  private DaggerAddAccountComponent() {
  }

  /**
   * Each call returns a fresh Builder, and each build() creates an independent component with its
   * own model and presenter.
   */
  public static AddAccountComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AddAccountComponent.Builder {
    private AddAccountContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AddAccountContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddAccountComponent build() {
      // Both requirements are checked here, so forgetting view or appComponent surfaces at build()
      // instead of later during injection.
      Preconditions.checkBuilderRequirement(view, AddAccountContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddAccountComponentImpl(appComponent, view);
    }
  }

  private static final class AddAccountComponentImpl implements AddAccountComponent {
    private final AppComponent appComponent;

    private final AddAccountContract.View view;

    private Provider<AddAccountModel> addAccountModelProvider;

    private Provider<AddAccountPresenter> addAccountPresenterProvider;

    private AddAccountComponentImpl(AppComponent appComponentParam,
        AddAccountContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    /**
     * Nothing is constructed here; each lambda runs only when its provider's get() is first
     * called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final AddAccountContract.View viewParam) {
      // The model takes the repository manager, Gson and Application from AppComponent;
      // DoubleCheck keeps the first instance for this component's lifetime.
      this.addAccountModelProvider = DoubleCheck.provider(() -> new AddAccountModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The same memoized model goes to the presenter along with the bound View and the error
      // handler, application, image loader and app manager.
      this.addAccountPresenterProvider = DoubleCheck.provider(() -> new AddAccountPresenter(
          addAccountModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(AddAccountActivity activity) {
      injectAddAccountActivity(activity);
    }

    private AddAccountActivity injectAddAccountActivity(AddAccountActivity instance) {
      // Supplies mPresenter via BaseActivity's injector; calling inject twice on one component
      // gives both activities the same presenter instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, addAccountPresenterProvider.get());
      return instance;
    }
  }
}
