/*
 * Serves four injection targets from one builder-made component, and a single lazily created model
 * backs every presenter it hands out. Both activities receive the same memoized product-manage
 * presenter. The tab fragment gets its own memoized presenter. The gift-goods fragment gets a
 * presenter built fresh for each inject call. Every presenter takes that model, the product-manage
 * view, and the error handler, application, image loader and app manager from the app component.
 * The view and the app component must both be set before build.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPhoneProductManageContract;
import com.calmeno.clb.mvp.model.NewPhoneProductManageModel;
import com.calmeno.clb.mvp.presenter.NewGiftGoodsListPresenter;
import com.calmeno.clb.mvp.presenter.NewPhoneProductManagePresenter;
import com.calmeno.clb.mvp.presenter.NewTabProductPresenter;
import com.calmeno.clb.mvp.ui.activity.NewMenberSeleteProductManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneProductManageActivity;
import com.calmeno.clb.mvp.ui.fragment.NewGiftGoodsListFragment;
import com.calmeno.clb.mvp.ui.fragment.NewGiftGoodsListFragment_MembersInjector;
import com.calmeno.clb.mvp.ui.fragment.NewTabProductFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPhoneProductManageComponent {
  private DaggerNewPhoneProductManageComponent() {
  }

  /**
   * Returns a new builder, which needs view and appComponent before build.
   */
  public static NewPhoneProductManageComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPhoneProductManageComponent.Builder {
    private NewPhoneProductManageContract.View view;

    private AppComponent appComponent;

    /**
     * Rejects a null view immediately, so the one view shared by all presenters is never null.
     */
    @Override
    public Builder view(NewPhoneProductManageContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPhoneProductManageComponent build() {
      // Throws if view was never set. The app component is checked after it.
      Preconditions.checkBuilderRequirement(view, NewPhoneProductManageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPhoneProductManageComponentImpl(appComponent, view);
    }
  }

  private static final class NewPhoneProductManageComponentImpl implements NewPhoneProductManageComponent {
    /**
     * These stored references are what the gift-goods injection reads, because it runs outside
     * initialize.
     */
    private final AppComponent appComponent;

    private final NewPhoneProductManageContract.View view;

    /**
     * The one model shared by all presenters in this component. For example, injecting the tab
     * fragment and then an activity constructs the model only once.
     */
    private Provider<NewPhoneProductManageModel> newPhoneProductManageModelProvider;

    private Provider<NewPhoneProductManagePresenter> newPhoneProductManagePresenterProvider;

    private Provider<NewTabProductPresenter> newTabProductPresenterProvider;

    private NewPhoneProductManageComponentImpl(AppComponent appComponentParam,
        NewPhoneProductManageContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPhoneProductManageContract.View viewParam) {
      // Memoized through DoubleCheck: the model and its null-checked app-component lookups are
      // created on the first get from any presenter.
      this.newPhoneProductManageModelProvider = DoubleCheck.provider(() -> new NewPhoneProductManageModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Shared by both activity injections. Whichever activity is injected first creates it, and
      // the other receives the same instance.
      this.newPhoneProductManagePresenterProvider = DoubleCheck.provider(() -> new NewPhoneProductManagePresenter(
          newPhoneProductManageModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
      // Memoized separately from the manage presenter, yet built from the same model and view, so
      // the tab fragment and the activities see shared model state.
      this.newTabProductPresenterProvider = DoubleCheck.provider(() -> new NewTabProductPresenter(
          newPhoneProductManageModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewTabProductFragment fragment) {
      // Assigns the memoized tab presenter through the fragment base injector, so repeated calls
      // reuse one instance.
      BaseFragment_MembersInjector.injectMPresenter(fragment, newTabProductPresenterProvider.get());
    }

    @Override
    public void inject(NewGiftGoodsListFragment fragment) {
      // Not cached: each call builds a new injector, and its lambda constructs a new presenter.
      // That presenter uses the shared model and the stored view and app component fields.
      NewGiftGoodsListFragment_MembersInjector.create(() -> new NewGiftGoodsListPresenter(
          newPhoneProductManageModelProvider.get(), view,
          Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponent.application()),
          Preconditions.checkNotNullFromComponent(appComponent.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponent.appManager()))).injectMembers(fragment);
    }

    @Override
    public void inject(NewMenberSeleteProductManageActivity activity) {
      injectNewMenberSeleteProductManageActivity(activity);
    }

    private NewMenberSeleteProductManageActivity injectNewMenberSeleteProductManageActivity(
        NewMenberSeleteProductManageActivity instance) {
      // Receives the memoized manage presenter, the same instance the other activity gets from
      // this component.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPhoneProductManagePresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(NewPhoneProductManageActivity activity) {
      injectNewPhoneProductManageActivity(activity);
    }

    private NewPhoneProductManageActivity injectNewPhoneProductManageActivity(NewPhoneProductManageActivity instance) {
      // Reuses the same cached presenter as the member-select activity, creating it only if
      // neither activity was injected before.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPhoneProductManagePresenterProvider.get());
      return instance;
    }
  }
}
