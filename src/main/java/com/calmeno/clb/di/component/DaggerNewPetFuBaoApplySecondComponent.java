/*
 * Builds a component that, on each inject call, gives the second-step activity a presenter made
 * from the view alone. The builder still requires both the view and the app component before build
 * succeeds.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.contract.NewPetFuBaoApplySecondContract;
import com.calmeno.clb.mvp.presenter.NewPetFuBaoApplySecondPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPetFuBaoApplySecondActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * The second step's component in the generated style: the step's injector with a presenter on the given view.
 */
public final class DaggerNewPetFuBaoApplySecondComponent {
  private DaggerNewPetFuBaoApplySecondComponent() {
  }

  public static NewPetFuBaoApplySecondComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPetFuBaoApplySecondComponent.Builder {
    private NewPetFuBaoApplySecondContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPetFuBaoApplySecondContract.View view) {
      // A null view is rejected here at once, so build only has to catch a setter that was never
      // called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPetFuBaoApplySecondComponent build() {
      Preconditions.checkBuilderRequirement(view, NewPetFuBaoApplySecondContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Copying the field into a local fixes the view the returned injector uses, so a later
      // view() call on this builder cannot change it.
      NewPetFuBaoApplySecondContract.View rootView = view;
      // Nothing is cached here: every inject call creates a new members injector and a new
      // presenter for that activity.
      return activity -> NewPetFuBaoApplySecondActivity_MembersInjector.create(() -> new NewPetFuBaoApplySecondPresenter(rootView))
          .injectMembers(activity);
    }
  }
}
