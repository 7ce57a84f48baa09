/*
 * Gives OneKeyBehalfNewComfirmActivity a presenter assembled from a View and an AppComponent. The
 * Builder collects both, and build() refuses to continue if either is missing. Inside the
 * implementation, one cached provider makes the model, with the repository manager passed through
 * the constructor and Gson and Application set afterwards. A second cached provider makes the
 * presenter from that model, the View and the error handler, and inject() reads the second.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.OneKeyBehalfNewComfirmContract;
import com.calmeno.clb.mvp.model.OneKeyBehalfNewComfirmModel;
import com.calmeno.clb.mvp.model.OneKeyBehalfNewComfirmModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfNewComfirmPresenter;
import com.calmeno.clb.mvp.ui.activity.OneKeyBehalfNewComfirmActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerOneKeyBehalfNewComfirmComponent {
  private DaggerOneKeyBehalfNewComfirmComponent() {
  }

  /**
   * Callers see only the OneKeyBehalfNewComfirmComponent.Builder interface, because the Builder
   * class itself is private.
   */
  public static OneKeyBehalfNewComfirmComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements OneKeyBehalfNewComfirmComponent.Builder {
    private OneKeyBehalfNewComfirmContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(OneKeyBehalfNewComfirmContract.View view) {
      // Fails fast with NullPointerException on a null View.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OneKeyBehalfNewComfirmComponent build() {
      // Throws IllegalStateException naming the missing type if view() or appComponent() was
      // skipped.
      Preconditions.checkBuilderRequirement(view, OneKeyBehalfNewComfirmContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OneKeyBehalfNewComfirmComponentImpl(appComponent, view);
    }
  }

  private static final class OneKeyBehalfNewComfirmComponentImpl implements OneKeyBehalfNewComfirmComponent {
    private Provider<OneKeyBehalfNewComfirmModel> oneKeyBehalfNewComfirmModelProvider;

    private Provider<OneKeyBehalfNewComfirmPresenter> oneKeyBehalfNewComfirmPresenterProvider;

    private OneKeyBehalfNewComfirmComponentImpl(AppComponent appComponentParam,
        OneKeyBehalfNewComfirmContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final OneKeyBehalfNewComfirmContract.View viewParam) {
      // This provider is assigned before the presenter provider, whose lambda reads it. Because of
      // DoubleCheck, both lambdas run at most once however many times get() is called.
      this.oneKeyBehalfNewComfirmModelProvider = DoubleCheck.provider(() -> {
        OneKeyBehalfNewComfirmModel model = new OneKeyBehalfNewComfirmModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        OneKeyBehalfNewComfirmModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        OneKeyBehalfNewComfirmModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      this.oneKeyBehalfNewComfirmPresenterProvider = DoubleCheck.provider(() -> new OneKeyBehalfNewComfirmPresenter(oneKeyBehalfNewComfirmModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler())));
    }

    @Override
    public void inject(OneKeyBehalfNewComfirmActivity activity) {
      injectOneKeyBehalfNewComfirmActivity(activity);
    }

    private OneKeyBehalfNewComfirmActivity injectOneKeyBehalfNewComfirmActivity(OneKeyBehalfNewComfirmActivity instance) {
      // Injecting a second activity with the same component hands it the same presenter, which is
      // still tied to the original View.
      BaseActivity_MembersInjector.injectMPresenter(instance, oneKeyBehalfNewComfirmPresenterProvider.get());
      return instance;
    }
  }
}
