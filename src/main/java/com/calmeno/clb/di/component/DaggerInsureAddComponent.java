/*
 * Provides the InsureAdd activity's presenter. The Builder collects the view and AppComponent, and
 * build() checks them and creates a private component with two memoized providers. The model is
 * created with the repository manager, after which Gson and Application are assigned through its
 * members injector. The presenter takes the finished model, the view and four AppComponent
 * services. inject() fetches the presenter and sets it on the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.InsureAddContract;
import com.calmeno.clb.mvp.model.InsureAddModel;
import com.calmeno.clb.mvp.model.InsureAddModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.InsureAddPresenter;
import com.calmeno.clb.mvp.ui.activity.InsureAddActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerInsureAddComponent {
  private DaggerInsureAddComponent() {
  }

  public static InsureAddComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements InsureAddComponent.Builder {
    private InsureAddContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(InsureAddContract.View view) {
      // A null view throws NullPointerException immediately; calling view again replaces the
      // earlier one.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public InsureAddComponent build() {
      Preconditions.checkBuilderRequirement(view, InsureAddContract.View.class);
      // Reaching build() without setting appComponent, or the view checked just before, throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new InsureAddComponentImpl(appComponent, view);
    }
  }

  private static final class InsureAddComponentImpl implements InsureAddComponent {
    private Provider<InsureAddModel> insureAddModelProvider;

    private Provider<InsureAddPresenter> insureAddPresenterProvider;

    private InsureAddComponentImpl(AppComponent appComponentParam, InsureAddContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final InsureAddContract.View viewParam) {
      // DoubleCheck delays this block until the first get() and then hands back the same model for
      // the life of this component.
      this.insureAddModelProvider = DoubleCheck.provider(() -> {
        InsureAddModel model = new InsureAddModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // These injections run after the constructor, so InsureAddModel cannot use Gson or
        // Application during construction.
        InsureAddModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        InsureAddModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // Each checkNotNullFromComponent throws NullPointerException if the AppComponent returns
      // null, at the moment the presenter is first built.
      this.insureAddPresenterProvider = DoubleCheck.provider(() -> new InsureAddPresenter(
          insureAddModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(InsureAddActivity activity) {
      injectInsureAddActivity(activity);
    }

    private InsureAddActivity injectInsureAddActivity(InsureAddActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, insureAddPresenterProvider.get());
      return instance;
    }
  }
}
