/*
 * Links OnekeyBehalfCartActivity to a OneKeyBehalfCartPresenter. A Builder records a View and an
 * AppComponent, build() verifies both and creates the implementation, and initialize() registers
 * two cached providers. The first builds the model from the repository manager and then sets Gson
 * and Application as fields. The second makes the presenter from that model, the View and the
 * error handler. Objects come into being only when inject() first reads the presenter.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.OneKeyBehalfCartContract;
import com.calmeno.clb.mvp.model.OneKeyBehalfCartModel;
import com.calmeno.clb.mvp.model.OneKeyBehalfCartModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfCartPresenter;
import com.calmeno.clb.mvp.ui.activity.OnekeyBehalfCartActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerOnekeyBehalCartComponent {
  private DaggerOnekeyBehalCartComponent() {
  }

  /**
   * Returns a new Builder typed as the component interface's Builder.
   */
  public static OnekeyBehalCartComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements OnekeyBehalCartComponent.Builder {
    private OneKeyBehalfCartContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(OneKeyBehalfCartContract.View view) {
      // A null View throws NullPointerException immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OnekeyBehalCartComponent build() {
      // A missing View or AppComponent makes build() throw IllegalStateException, and nothing is
      // constructed.
      Preconditions.checkBuilderRequirement(view, OneKeyBehalfCartContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OnekeyBehalCartComponentImpl(appComponent, view);
    }
  }

  private static final class OnekeyBehalCartComponentImpl implements OnekeyBehalCartComponent {
    private Provider<OneKeyBehalfCartModel> oneKeyBehalfCartModelProvider;

    private Provider<OneKeyBehalfCartPresenter> oneKeyBehalfCartPresenterProvider;

    private OnekeyBehalCartComponentImpl(AppComponent appComponentParam,
        OneKeyBehalfCartContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final OneKeyBehalfCartContract.View viewParam) {
      // Gson and Application are written into the model before the lambda returns it. DoubleCheck
      // caches the result, so one model serves the presenter for the component's lifetime.
      this.oneKeyBehalfCartModelProvider = DoubleCheck.provider(() -> {
        OneKeyBehalfCartModel model = new OneKeyBehalfCartModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        OneKeyBehalfCartModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        OneKeyBehalfCartModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      this.oneKeyBehalfCartPresenterProvider = DoubleCheck.provider(() -> new OneKeyBehalfCartPresenter(oneKeyBehalfCartModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler())));
    }

    @Override
    public void inject(OnekeyBehalfCartActivity activity) {
      injectOnekeyBehalfCartActivity(activity);
    }

    private OnekeyBehalfCartActivity injectOnekeyBehalfCartActivity(OnekeyBehalfCartActivity instance) {
      // Later injections through this component receive the same presenter, bound to the View
      // given to the builder.
      BaseActivity_MembersInjector.injectMPresenter(instance, oneKeyBehalfCartPresenterProvider.get());
      return instance;
    }
  }
}
