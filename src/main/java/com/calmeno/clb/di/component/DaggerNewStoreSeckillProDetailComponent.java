/*
 * Supplies NewStoreSeckillProDetailActivity with its presenter. The builder gathers the view and
 * the AppComponent, and build() checks both before constructing the private component. Unlike
 * models that get fields set after construction, this model receives the repository manager and
 * Gson together through its constructor, and it is given no Application. The presenter combines
 * that model with the view and four services from AppComponent. Both objects are cached per
 * component, so repeated inject() calls share them.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewStoreSeckillProDetailContract;
import com.calmeno.clb.mvp.model.NewStoreSeckillProDetailModel;
import com.calmeno.clb.mvp.presenter.NewStoreSeckillProDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.NewStoreSeckillProDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewStoreSeckillProDetailComponent {
  private DaggerNewStoreSeckillProDetailComponent() {
  }

  public static NewStoreSeckillProDetailComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewStoreSeckillProDetailComponent.Builder {
    private NewStoreSeckillProDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewStoreSeckillProDetailContract.View view) {
      // Null is refused here with a NullPointerException instead of being stored for build() to
      // catch later.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewStoreSeckillProDetailComponent build() {
      // Throws IllegalStateException naming the type when a required builder call was skipped.
      Preconditions.checkBuilderRequirement(view, NewStoreSeckillProDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewStoreSeckillProDetailComponentImpl(appComponent, view);
    }
  }

  private static final class NewStoreSeckillProDetailComponentImpl implements NewStoreSeckillProDetailComponent {
    private Provider<NewStoreSeckillProDetailModel> newStoreSeckillProDetailModelProvider;

    private Provider<NewStoreSeckillProDetailPresenter> newStoreSeckillProDetailPresenterProvider;

    private NewStoreSeckillProDetailComponentImpl(AppComponent appComponentParam,
        NewStoreSeckillProDetailContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewStoreSeckillProDetailContract.View viewParam) {
      // Because all dependencies go through the constructor, the model is complete when it is
      // returned. It is still only created on the first get(), and then kept.
      this.newStoreSeckillProDetailModelProvider = DoubleCheck.provider(() -> new NewStoreSeckillProDetailModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
            Preconditions.checkNotNullFromComponent(appComponentParam.gson())));
      // The first get() on this provider also triggers the model provider. A null from
      // rxErrorHandler(), application(), imageLoader() or appManager() throws at that moment,
      // during inject().
      this.newStoreSeckillProDetailPresenterProvider = DoubleCheck.provider(() -> new NewStoreSeckillProDetailPresenter(
          newStoreSeckillProDetailModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewStoreSeckillProDetailActivity activity) {
      injectNewStoreSeckillProDetailActivity(activity);
    }

    private NewStoreSeckillProDetailActivity injectNewStoreSeckillProDetailActivity(NewStoreSeckillProDetailActivity instance) {
      // Sets the activity's presenter field to the shared cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newStoreSeckillProDetailPresenterProvider.get());
      return instance;
    }
  }
}
