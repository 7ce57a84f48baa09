/*
 * Wires NewAddPDConfirmActivity to its presenter: the builder collects the screen's view and the
 * app-wide AppComponent. The component lazily creates one model and one presenter and keeps both
 * for its lifetime. The presenter receives that model, the builder's view, and the AppComponent's
 * error handler, Application, image loader and app manager.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewAddPDConfirmContract;
import com.calmeno.clb.mvp.model.NewAddPDConfirmModel;
import com.calmeno.clb.mvp.presenter.NewAddPDConfirmPresenter;
import com.calmeno.clb.mvp.ui.activity.NewAddPDConfirmActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewAddPDConfirmComponent {
  private DaggerNewAddPDConfirmComponent() {
  }

  public static NewAddPDConfirmComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewAddPDConfirmComponent.Builder {
    private NewAddPDConfirmContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewAddPDConfirmContract.View view) {
      // A null argument throws NullPointerException here, so build never sees a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewAddPDConfirmComponent build() {
      // Throws IllegalStateException if view or appComponent was never set. Calling build again
      // creates a second component with separate cached objects.
      Preconditions.checkBuilderRequirement(view, NewAddPDConfirmContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewAddPDConfirmComponentImpl(appComponent, view);
    }
  }

  private static final class NewAddPDConfirmComponentImpl implements NewAddPDConfirmComponent {
    private final AppComponent appComponent;

    private final NewAddPDConfirmContract.View view;

    /**
     * Memoizing provider, so the model is constructed at most once per component even after
     * several gets.
     */
    private Provider<NewAddPDConfirmModel> newAddPDConfirmModelProvider;

    private Provider<NewAddPDConfirmPresenter> newAddPDConfirmPresenterProvider;

    private NewAddPDConfirmComponentImpl(AppComponent appComponentParam,
        NewAddPDConfirmContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewAddPDConfirmContract.View viewParam) {
      // Nothing is created here. The AppComponent getters run, and are checked for null, only when
      // the first get reaches this lambda.
      this.newAddPDConfirmModelProvider = DoubleCheck.provider(() -> new NewAddPDConfirmModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Obtains the model via its cached provider, which was assigned just above, so every
      // presenter request sees the same model.
      this.newAddPDConfirmPresenterProvider = DoubleCheck.provider(() -> new NewAddPDConfirmPresenter(
          newAddPDConfirmModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewAddPDConfirmActivity activity) {
      injectNewAddPDConfirmActivity(activity);
    }

    private NewAddPDConfirmActivity injectNewAddPDConfirmActivity(NewAddPDConfirmActivity instance) {
      // Every inject on this component assigns the same presenter instance to the activity.
      BaseActivity_MembersInjector.injectMPresenter(instance, newAddPDConfirmPresenterProvider.get());
      return instance;
    }
  }
}
