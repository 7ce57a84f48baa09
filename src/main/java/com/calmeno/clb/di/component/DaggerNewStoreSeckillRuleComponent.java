/*
 * Connects NewStoreSeckillRuleActivity to a presenter through a builder and a private component.
 * The builder requires both a view and an AppComponent, and build() checks them. The component
 * also keeps both values as fields. The model here takes only the repository manager. The
 * presenter is built from that model, the view and four AppComponent services. Both are wrapped in
 * DoubleCheck providers, so nothing is constructed until inject() first asks for the presenter,
 * and later calls reuse it.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewStoreSeckillRuleContract;
import com.calmeno.clb.mvp.model.NewStoreSeckillRuleModel;
import com.calmeno.clb.mvp.presenter.NewStoreSeckillRulePresenter;
import com.calmeno.clb.mvp.ui.activity.NewStoreSeckillRuleActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewStoreSeckillRuleComponent {
  private DaggerNewStoreSeckillRuleComponent() {
  }

  public static NewStoreSeckillRuleComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewStoreSeckillRuleComponent.Builder {
    private NewStoreSeckillRuleContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewStoreSeckillRuleContract.View view) {
      // Rejects null with a NullPointerException; a repeated call replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewStoreSeckillRuleComponent build() {
      // Both requirements are checked before the component exists; either missing one throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(view, NewStoreSeckillRuleContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewStoreSeckillRuleComponentImpl(appComponent, view);
    }
  }

  private static final class NewStoreSeckillRuleComponentImpl implements NewStoreSeckillRuleComponent {
    private final AppComponent appComponent;

    private final NewStoreSeckillRuleContract.View view;

    private Provider<NewStoreSeckillRuleModel> newStoreSeckillRuleModelProvider;

    private Provider<NewStoreSeckillRulePresenter> newStoreSeckillRulePresenterProvider;

    private NewStoreSeckillRuleComponentImpl(AppComponent appComponentParam,
        NewStoreSeckillRuleContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // The providers set up by initialize() capture the parameters directly, so they work
      // independently of the two fields assigned above.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewStoreSeckillRuleContract.View viewParam) {
      // The model gets no Gson or Application, only the repository manager, fetched when this
      // lambda first runs.
      this.newStoreSeckillRuleModelProvider = DoubleCheck.provider(() -> new NewStoreSeckillRuleModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager())));
      // Pulling the model inside this lambda makes model creation part of the first presenter
      // creation. After that the same model and presenter are returned.
      this.newStoreSeckillRulePresenterProvider = DoubleCheck.provider(() -> new NewStoreSeckillRulePresenter(
          newStoreSeckillRuleModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewStoreSeckillRuleActivity activity) {
      injectNewStoreSeckillRuleActivity(activity);
    }

    private NewStoreSeckillRuleActivity injectNewStoreSeckillRuleActivity(NewStoreSeckillRuleActivity instance) {
      // For example, injecting a recreated activity through this same component hands it the
      // presenter already made for the first one.
      BaseActivity_MembersInjector.injectMPresenter(instance, newStoreSeckillRulePresenterProvider.get());
      return instance;
    }
  }
}
