/*
 * Wires the pet selection screen. The Builder takes the screen's view and the AppComponent, and
 * build() returns a PetSelectComponentImpl that creates a PetSelectModel and a PetSelectPresenter
 * on demand. The view is bound straight from the builder rather than through a module, so the
 * presenter receives the very object passed to view(). Both objects are memoized, so one component
 * yields one model and one presenter however many times inject() runs.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.PetSelectContract;
import com.calmeno.clb.mvp.model.PetSelectModel;
import com.calmeno.clb.mvp.presenter.PetSelectPresenter;
import com.calmeno.clb.mvp.ui.activity.PetSelectActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerPetSelectComponent {
  private DaggerPetSelectComponent() {
  }

  /**
   * Returns the concrete Builder typed as the interface, so callers see only the setters that
   * PetSelectComponent.Builder declares.
   */
  public static PetSelectComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements PetSelectComponent.Builder {
    private PetSelectContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PetSelectContract.View view) {
      // A null view is rejected at once with NullPointerException, and calling view() again
      // overwrites the previous one.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PetSelectComponent build() {
      // Throws IllegalStateException if view() or appComponent() was never called.
      Preconditions.checkBuilderRequirement(view, PetSelectContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PetSelectComponentImpl(appComponent, view);
    }
  }

  private static final class PetSelectComponentImpl implements PetSelectComponent {
    private final AppComponent appComponent;

    private final PetSelectContract.View view;

    private Provider<PetSelectModel> petSelectModelProvider;

    private Provider<PetSelectPresenter> petSelectPresenterProvider;

    private PetSelectComponentImpl(AppComponent appComponentParam,
        PetSelectContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final PetSelectContract.View viewParam) {
      // The model pulls three services from AppComponent only when first requested. Any of them
      // returning null throws NullPointerException at that point rather than in build().
      this.petSelectModelProvider = DoubleCheck.provider(() -> new PetSelectModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // viewParam is captured directly, so the presenter talks to exactly the view given to the
      // builder.
      this.petSelectPresenterProvider = DoubleCheck.provider(() -> new PetSelectPresenter(
          petSelectModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(PetSelectActivity activity) {
      injectPetSelectActivity(activity);
    }

    private PetSelectActivity injectPetSelectActivity(PetSelectActivity instance) {
      // The first call builds the model and then the presenter. A later inject on another
      // PetSelectActivity through this same component reuses that presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, petSelectPresenterProvider.get());
      return instance;
    }
  }
}
