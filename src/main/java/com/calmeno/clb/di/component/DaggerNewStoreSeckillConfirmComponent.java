/*
 * Wires NewStoreSeckillConfirmActivity to its presenter. The builder takes the view and the
 * AppComponent, and build() refuses to continue unless both are present. The private component
 * keeps two DoubleCheck providers. The model one builds the model from the repository manager and
 * then sets Gson and the Application as fields. The presenter one pulls that model and adds the
 * view plus the error handler, Application, image loader and app manager. inject() writes the
 * single cached presenter into the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewStoreSeckillConfirmContract;
import com.calmeno.clb.mvp.model.NewStoreSeckillConfirmModel;
import com.calmeno.clb.mvp.model.NewStoreSeckillConfirmModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStoreSeckillConfirmPresenter;
import com.calmeno.clb.mvp.ui.activity.NewStoreSeckillConfirmActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewStoreSeckillConfirmComponent {
  private DaggerNewStoreSeckillConfirmComponent() {
  }

  /**
   * A new builder on every call, so separate activity instances normally get separate components
   * and presenters.
   */
  public static NewStoreSeckillConfirmComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewStoreSeckillConfirmComponent.Builder {
    private NewStoreSeckillConfirmContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewStoreSeckillConfirmContract.View view) {
      // Null fails immediately with a NullPointerException; a second call overwrites the first
      // value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewStoreSeckillConfirmComponent build() {
      // Both checks run before anything is built, and either missing value throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(view, NewStoreSeckillConfirmContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewStoreSeckillConfirmComponentImpl(appComponent, view);
    }
  }

  private static final class NewStoreSeckillConfirmComponentImpl implements NewStoreSeckillConfirmComponent {
    private Provider<NewStoreSeckillConfirmModel> newStoreSeckillConfirmModelProvider;

    private Provider<NewStoreSeckillConfirmPresenter> newStoreSeckillConfirmPresenterProvider;

    private NewStoreSeckillConfirmComponentImpl(AppComponent appComponentParam,
        NewStoreSeckillConfirmContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewStoreSeckillConfirmContract.View viewParam) {
      // DoubleCheck runs this lambda once, on the first get(), and returns the same model
      // afterwards, even when get() is called concurrently.
      this.newStoreSeckillConfirmModelProvider = DoubleCheck.provider(() -> {
        NewStoreSeckillConfirmModel model = new NewStoreSeckillConfirmModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        NewStoreSeckillConfirmModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewStoreSeckillConfirmModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // Asking for the presenter first asks for the model, so the first inject() creates both in
      // that order. Any null service from AppComponent fails at that point with a
      // NullPointerException.
      this.newStoreSeckillConfirmPresenterProvider = DoubleCheck.provider(() -> new NewStoreSeckillConfirmPresenter(
          newStoreSeckillConfirmModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewStoreSeckillConfirmActivity activity) {
      injectNewStoreSeckillConfirmActivity(activity);
    }

    private NewStoreSeckillConfirmActivity injectNewStoreSeckillConfirmActivity(NewStoreSeckillConfirmActivity instance) {
      // Assigns the presenter into the activity's presenter field; the activity is passed in
      // already constructed and is only filled, not created.
      BaseActivity_MembersInjector.injectMPresenter(instance, newStoreSeckillConfirmPresenterProvider.get());
      return instance;
    }
  }
}
