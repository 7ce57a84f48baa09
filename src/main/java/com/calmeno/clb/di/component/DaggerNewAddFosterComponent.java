/*
 * Provides a NewAddFosterActivity with its presenter. The builder takes the view and the
 * AppComponent and requires both. Unlike constructor-only models, this model receives the
 * repository manager through its constructor and then gets Gson and the application set as fields
 * by its members injector. Both providers are cached and are created directly in the constructor.
 * inject() stores the presenter in the activity's mPresenter.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewAddFosterContract;
import com.calmeno.clb.mvp.model.NewAddFosterModel;
import com.calmeno.clb.mvp.model.NewAddFosterModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewAddFosterPresenter;
import com.calmeno.clb.mvp.ui.activity.NewAddFosterActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerNewAddFosterComponent {
  private DaggerNewAddFosterComponent() {
  }

  public static NewAddFosterComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewAddFosterComponent.Builder {
    private NewAddFosterContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewAddFosterContract.View view) {
      // A null view throws a NullPointerException immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewAddFosterComponent build() {
      // build() throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(view, NewAddFosterContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewAddFosterComponentImpl(appComponent, view);
    }
  }

  private static final class NewAddFosterComponentImpl implements NewAddFosterComponent {
    private Provider<NewAddFosterModel> newAddFosterModelProvider;

    private Provider<NewAddFosterPresenter> newAddFosterPresenterProvider;

    private NewAddFosterComponentImpl(final AppComponent appComponentParam, final NewAddFosterContract.View viewParam) {
      // This provider's lambda runs once, on the first get(). The cached result is the model after
      // its fields are filled, not the bare constructed object.
      this.newAddFosterModelProvider = DoubleCheck.provider(() -> {
        NewAddFosterModel model = new NewAddFosterModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // Gson and the application reach the model through field injection after construction, so
        // they are not yet set while the constructor runs. A null from AppComponent throws.
        NewAddFosterModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewAddFosterModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // The first get() triggers creation of the fully injected model before the presenter is
      // built with the view and the AppComponent services.
      this.newAddFosterPresenterProvider = DoubleCheck.provider(() -> new NewAddFosterPresenter(
          newAddFosterModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewAddFosterActivity target) {
      // Repeated injects from one component instance receive the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(target, newAddFosterPresenterProvider.get());
    }
  }
}
