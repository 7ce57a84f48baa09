/*
 * Serves one activity and two fragments of the member-detail screen, plus the card-about-to-expire
 * and inactive-users detail activities, all from one component. The builder takes a view and an
 * AppComponent, both required. initialize() creates one memoized model provider and three memoized
 * presenter providers. Each presenter provider is built from that single model and the same view,
 * so all three presenter types share one NewMenberDetailModel instance per component. The
 * member-detail activity and both fragments share a single NewMenberDetailPresenter. The other two
 * activities each get their own presenter type through a dedicated members injector that receives
 * the provider itself.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewMenberDetailContract;
import com.calmeno.clb.mvp.model.NewMenberDetailModel;
import com.calmeno.clb.mvp.presenter.NewCardAboutExpireDetailsPresenter;
import com.calmeno.clb.mvp.presenter.NewInactiveUsersDetailsPresenter;
import com.calmeno.clb.mvp.presenter.NewMenberDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.NewCardAboutExpireDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.NewCardAboutExpireDetailsActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.NewInactiveUsersDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.NewInactiveUsersDetailsActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.NewMenberDetailActivity;

import com.calmeno.clb.mvp.ui.fragment.NewMenberDetailFragment;
import com.calmeno.clb.mvp.ui.fragment.NewMenberPetDetailFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewMenberDetailComponent {
  /**
   * Private constructor; builder() is the entry point.
   */
  private DaggerNewMenberDetailComponent() {
  }

  public static NewMenberDetailComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewMenberDetailComponent.Builder {
    private NewMenberDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewMenberDetailContract.View view) {
      // Rejects a null view at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewMenberDetailComponent build() {
      // Throws IllegalStateException when either setter was skipped, before any provider exists.
      Preconditions.checkBuilderRequirement(view, NewMenberDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewMenberDetailComponentImpl(appComponent, view);
    }
  }

  private static final class NewMenberDetailComponentImpl implements NewMenberDetailComponent {
    /**
     * A single DoubleCheck model provider feeds all three presenter providers, so they share one
     * model.
     */
    private Provider<NewMenberDetailModel> newMenberDetailModelProvider;

    /**
     * Shared by NewMenberDetailActivity, NewMenberDetailFragment and NewMenberPetDetailFragment;
     * the presenter is built once on the first of those injections.
     */
    private Provider<NewMenberDetailPresenter> newMenberDetailPresenterProvider;

    /**
     * Used only by the card-about-to-expire activity's members injector.
     */
    private Provider<NewCardAboutExpireDetailsPresenter> newCardAboutExpireDetailsPresenterProvider;

    /**
     * Used only by the inactive-users activity's members injector.
     */
    private Provider<NewInactiveUsersDetailsPresenter> newInactiveUsersDetailsPresenterProvider;

    private NewMenberDetailComponentImpl(AppComponent appComponentParam, NewMenberDetailContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final NewMenberDetailContract.View viewParam) {
      // The AppComponent services are fetched lazily, on the first request for the model by any of
      // the three presenters.
      this.newMenberDetailModelProvider = DoubleCheck.provider(() -> new NewMenberDetailModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Reads newMenberDetailModelProvider when it runs, so whichever presenter is built first
      // also triggers the model's construction.
      this.newMenberDetailPresenterProvider = DoubleCheck.provider(() -> new NewMenberDetailPresenter(
          newMenberDetailModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
      // This presenter receives the same model and view as NewMenberDetailPresenter; e.g. opening
      // the detail activity and then this activity through one component builds one model but two
      // presenters.
      this.newCardAboutExpireDetailsPresenterProvider = DoubleCheck.provider(() -> new NewCardAboutExpireDetailsPresenter(
          newMenberDetailModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
      // Also built on the shared model and view. Calling get() on all three presenter providers
      // yields three presenters and a single model.
      this.newInactiveUsersDetailsPresenterProvider = DoubleCheck.provider(() -> new NewInactiveUsersDetailsPresenter(
          newMenberDetailModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewMenberDetailActivity activity) {
      injectNewMenberDetailActivity(activity);
    }

    private NewMenberDetailActivity injectNewMenberDetailActivity(NewMenberDetailActivity instance) {
      // Builds the detail presenter on the first call, or returns the one already built for either
      // detail fragment.
      BaseActivity_MembersInjector.injectMPresenter(instance, newMenberDetailPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(NewCardAboutExpireDetailsActivity activity) {
      // The members injector receives the provider itself rather than a presenter. DoubleCheck
      // keeps any get() it makes returning one instance per component.
      NewCardAboutExpireDetailsActivity_MembersInjector.create(newCardAboutExpireDetailsPresenterProvider).injectMembers(activity);
    }

    @Override
    public void inject(NewInactiveUsersDetailsActivity activity) {
      // Same pattern as the expire-details activity, backed by the inactive-users presenter
      // provider.
      NewInactiveUsersDetailsActivity_MembersInjector.create(newInactiveUsersDetailsPresenterProvider).injectMembers(activity);
    }

    @Override
    public void inject(NewMenberDetailFragment fragment) {
      // Assigns mPresenter directly without a helper, using the same presenter instance the detail
      // activity receives.
      BaseFragment_MembersInjector.injectMPresenter(fragment, newMenberDetailPresenterProvider.get());
    }

    @Override
    public void inject(NewMenberPetDetailFragment fragment) {
      // The pet-detail fragment shares the detail presenter as well, so state held by that
      // presenter is visible to the activity and to both fragments.
      BaseFragment_MembersInjector.injectMPresenter(fragment, newMenberDetailPresenterProvider.get());
    }
  }
}
