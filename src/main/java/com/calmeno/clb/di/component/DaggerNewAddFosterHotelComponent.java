/*
 * Hands a NewAddFosterHotelActivity its presenter. The builder needs the view and the
 * AppComponent; build() checks both and passes them to the implementation's constructor. The
 * constructor sets up two cached providers. The model is constructed with the repository manager,
 * then receives Gson and the application through its members injector. The presenter combines that
 * model, the view and four AppComponent services. inject() reads the presenter, building
 * everything on first use, and sets the activity's mPresenter.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewAddFosterHotelContract;
import com.calmeno.clb.mvp.model.NewAddFosterHotelModel;
import com.calmeno.clb.mvp.model.NewAddFosterHotelModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewAddFosterHotelPresenter;
import com.calmeno.clb.mvp.ui.activity.NewAddFosterHotelActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerNewAddFosterHotelComponent {
  private DaggerNewAddFosterHotelComponent() {
  }

  public static NewAddFosterHotelComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewAddFosterHotelComponent.Builder {
    private NewAddFosterHotelContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewAddFosterHotelContract.View view) {
      // Null is rejected at this call with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewAddFosterHotelComponent build() {
      // A skipped setter causes build() to throw IllegalStateException.
      Preconditions.checkBuilderRequirement(view, NewAddFosterHotelContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewAddFosterHotelComponentImpl(appComponent, view);
    }
  }

  private static final class NewAddFosterHotelComponentImpl implements NewAddFosterHotelComponent {
    private Provider<NewAddFosterHotelModel> newAddFosterHotelModelProvider;

    private Provider<NewAddFosterHotelPresenter> newAddFosterHotelPresenterProvider;

    private NewAddFosterHotelComponentImpl(final AppComponent appComponentParam, final NewAddFosterHotelContract.View viewParam) {
      // The lambda runs on the first get() only. Later reads return the same model object with its
      // injected fields already in place.
      this.newAddFosterHotelModelProvider = DoubleCheck.provider(() -> {
        NewAddFosterHotelModel model = new NewAddFosterHotelModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // These two fields are assigned after the constructor returns, so the constructor sees
        // only the repository manager. A null Gson or application from AppComponent throws.
        NewAddFosterHotelModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewAddFosterHotelModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // The presenter's first creation pulls the fully injected model, then reads the error
      // handler, application, image loader and app manager.
      this.newAddFosterHotelPresenterProvider = DoubleCheck.provider(() -> new NewAddFosterHotelPresenter(
          newAddFosterHotelModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewAddFosterHotelActivity target) {
      // The presenter comes from the cache, so every activity injected from this component
      // instance gets the same one.
      BaseActivity_MembersInjector.injectMPresenter(target, newAddFosterHotelPresenterProvider.get());
    }
  }
}
