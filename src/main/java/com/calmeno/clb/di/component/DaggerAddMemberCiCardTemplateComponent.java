package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.AddMemberCiCardTemplateContract;
import com.calmeno.clb.mvp.model.AddMemberCiCardTemplateModel;
import com.calmeno.clb.mvp.presenter.AddMemberCiCardTemplatePresenter;
import com.calmeno.clb.mvp.ui.activity.AddMemberCiCardTemplateActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerAddMemberCiCardTemplateComponent {
  private DaggerAddMemberCiCardTemplateComponent() {
  }

  public static AddMemberCiCardTemplateComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AddMemberCiCardTemplateComponent.Builder {
    private AddMemberCiCardTemplateContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AddMemberCiCardTemplateContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddMemberCiCardTemplateComponent build() {
      Preconditions.checkBuilderRequirement(view, AddMemberCiCardTemplateContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddMemberCiCardTemplateComponentImpl(appComponent, view);
    }
  }

  private static final class AddMemberCiCardTemplateComponentImpl implements AddMemberCiCardTemplateComponent {
    private Provider<AddMemberCiCardTemplateModel> addMemberCiCardTemplateModelProvider;

    private Provider<AddMemberCiCardTemplatePresenter> addMemberCiCardTemplatePresenterProvider;

    private AddMemberCiCardTemplateComponentImpl(AppComponent appComponentParam, AddMemberCiCardTemplateContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final AddMemberCiCardTemplateContract.View viewParam) {
      this.addMemberCiCardTemplateModelProvider = DoubleCheck.provider(() -> new AddMemberCiCardTemplateModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      this.addMemberCiCardTemplatePresenterProvider = DoubleCheck.provider(() -> new AddMemberCiCardTemplatePresenter(
          addMemberCiCardTemplateModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(AddMemberCiCardTemplateActivity activity) {
      injectAddMemberCiCardTemplateActivity(activity);
    }

    private AddMemberCiCardTemplateActivity injectAddMemberCiCardTemplateActivity(AddMemberCiCardTemplateActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, addMemberCiCardTemplatePresenterProvider.get());
      return instance;
    }
  }
}
