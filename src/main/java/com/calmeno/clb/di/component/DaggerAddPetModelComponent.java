/*
 * Assembles the presenter for AddPetModelActivity from a module rather than a view setter. The
 * public Builder takes an AddPetModelModule and an AppComponent, and build asks the module for the
 * view. The component then memoizes one AddPetModelModel, built from the repository manager, Gson
 * and Application. It also memoizes one AddPetModelPresenter that combines that model with the
 * view and four more AppComponent services. inject writes that presenter into the activity's
 * mPresenter field.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.AddPetModelModule;
import com.calmeno.clb.mvp.contract.AddPetModelContract;
import com.calmeno.clb.mvp.model.AddPetModelModel;
import com.calmeno.clb.mvp.presenter.AddPetModelPresenter;
import com.calmeno.clb.mvp.ui.activity.AddPetModelActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerAddPetModelComponent {
  private DaggerAddPetModelComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AddPetModelModule addPetModelModule;

    private AppComponent appComponent;

    /**
     * Private, so instances come only from DaggerAddPetModelComponent.builder().
     */
    private Builder() {
    }

    public Builder addPetModelModule(AddPetModelModule addPetModelModule) {
      // A null module throws NullPointerException at once.
      this.addPetModelModule = Preconditions.checkNotNull(addPetModelModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AddPetModelComponent build() {
      // Both the module and appComponent are required; a missing one makes build throw
      // IllegalStateException before the module is asked for anything.
      Preconditions.checkBuilderRequirement(addPetModelModule, AddPetModelModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // provideAddPetModelView is called once, here, and its result is the view given to the
      // presenter of this component.
      return new AddPetModelComponentImpl(appComponent, addPetModelModule.provideAddPetModelView());
    }
  }

  private static final class AddPetModelComponentImpl implements AddPetModelComponent {
    private Provider<AddPetModelModel> addPetModelModelProvider;

    private Provider<AddPetModelPresenter> addPetModelPresenterProvider;

    private AddPetModelComponentImpl(AppComponent appComponentParam, AddPetModelContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final AddPetModelContract.View viewParam) {
      // DoubleCheck caches the first model built, so the component holds one; any null from
      // AppComponent throws at construction time.
      this.addPetModelModelProvider = DoubleCheck.provider(() -> new AddPetModelModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter fetches the model from the provider above only on its own first creation, so
      // both are built on the first inject and stay shared.
      this.addPetModelPresenterProvider = DoubleCheck.provider(() -> new AddPetModelPresenter(
          addPetModelModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(AddPetModelActivity activity) {
      injectAddPetModelActivity(activity);
    }

    private AddPetModelActivity injectAddPetModelActivity(AddPetModelActivity instance) {
      // Repeated injects through one component reuse the same cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, addPetModelPresenterProvider.get());
      return instance;
    }
  }
}
