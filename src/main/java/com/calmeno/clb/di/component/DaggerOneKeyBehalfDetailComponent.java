/*
 * Supplies OneKeyBehalfDetailActivity with its presenter. A Builder must receive a View and an
 * AppComponent, and build() checks both and creates the implementation, whose two cached providers
 * make the model and the presenter. The model is constructed with the repository manager and then
 * given Gson and Application through field injection. The presenter is made from that model, the
 * View and the error handler.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.OneKeyBehalfDetailContract;
import com.calmeno.clb.mvp.model.OneKeyBehalfDetailModel;
import com.calmeno.clb.mvp.model.OneKeyBehalfDetailModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.OneKeyBehalfDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerOneKeyBehalfDetailComponent {
  private DaggerOneKeyBehalfDetailComponent() {
  }

  public static OneKeyBehalfDetailComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements OneKeyBehalfDetailComponent.Builder {
    private OneKeyBehalfDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(OneKeyBehalfDetailContract.View view) {
      // Null is rejected here with NullPointerException rather than stored.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OneKeyBehalfDetailComponent build() {
      // An unset View or AppComponent makes build() throw IllegalStateException.
      Preconditions.checkBuilderRequirement(view, OneKeyBehalfDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OneKeyBehalfDetailComponentImpl(appComponent, view);
    }
  }

  private static final class OneKeyBehalfDetailComponentImpl implements OneKeyBehalfDetailComponent {
    private Provider<OneKeyBehalfDetailModel> oneKeyBehalfDetailModelProvider;

    private Provider<OneKeyBehalfDetailPresenter> oneKeyBehalfDetailPresenterProvider;

    private OneKeyBehalfDetailComponentImpl(AppComponent appComponentParam,
        OneKeyBehalfDetailContract.View viewParam) {
      // initialize only installs lambdas, so no AppComponent method runs until the presenter is
      // first requested.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final OneKeyBehalfDetailContract.View viewParam) {
      // Builds the model in three steps inside one lambda. A null repository manager, Gson or
      // Application throws NullPointerException at that step, on the first get().
      this.oneKeyBehalfDetailModelProvider = DoubleCheck.provider(() -> {
        OneKeyBehalfDetailModel model = new OneKeyBehalfDetailModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        OneKeyBehalfDetailModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        OneKeyBehalfDetailModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      this.oneKeyBehalfDetailPresenterProvider = DoubleCheck.provider(() -> new OneKeyBehalfDetailPresenter(oneKeyBehalfDetailModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler())));
    }

    @Override
    public void inject(OneKeyBehalfDetailActivity activity) {
      injectOneKeyBehalfDetailActivity(activity);
    }

    private OneKeyBehalfDetailActivity injectOneKeyBehalfDetailActivity(OneKeyBehalfDetailActivity instance) {
      // The first call builds the model and then the presenter. Later calls reuse the cached
      // presenter for this component.
      BaseActivity_MembersInjector.injectMPresenter(instance, oneKeyBehalfDetailPresenterProvider.get());
      return instance;
    }
  }
}
