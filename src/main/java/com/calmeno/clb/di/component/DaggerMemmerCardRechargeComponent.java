/*
 * Wires a MemmerCardRechargeFragment to a MemmerCardRechargePresenter through a Dagger component.
 * The builder comes back typed as MemmerCardRechargeComponent.Builder and takes the view and the
 * AppComponent directly. build validates both and hands them to the implementation. The
 * implementation's initialize chains two memoizing providers, model then presenter, and inject
 * places the single cached presenter into the fragment's mPresenter field.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.MemmerCardRechargeContract;
import com.calmeno.clb.mvp.model.MemmerCardRechargeModel;
import com.calmeno.clb.mvp.presenter.MemmerCardRechargePresenter;
import com.calmeno.clb.mvp.ui.fragment.MemmerCardRechargeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerMemmerCardRechargeComponent {
  private DaggerMemmerCardRechargeComponent() {
  }

  public static MemmerCardRechargeComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MemmerCardRechargeComponent.Builder {
    private MemmerCardRechargeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MemmerCardRechargeContract.View view) {
      // Null is refused immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MemmerCardRechargeComponent build() {
      // Calling build without first setting view or appComponent throws IllegalStateException
      // naming the class that is missing.
      Preconditions.checkBuilderRequirement(view, MemmerCardRechargeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MemmerCardRechargeComponentImpl(appComponent, view);
    }
  }

  private static final class MemmerCardRechargeComponentImpl implements MemmerCardRechargeComponent {
    private Provider<MemmerCardRechargeModel> memmerCardRechargeModelProvider;

    private Provider<MemmerCardRechargePresenter> memmerCardRechargePresenterProvider;

    /**
     * The parameters are only captured by the provider lambdas in initialize and are not kept as
     * fields.
     */
    private MemmerCardRechargeComponentImpl(AppComponent appComponentParam, MemmerCardRechargeContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final MemmerCardRechargeContract.View viewParam) {
      // The model is created lazily on the first get and then cached by DoubleCheck; a null
      // repository manager, Gson or Application from the AppComponent throws NullPointerException
      // at that moment.
      this.memmerCardRechargeModelProvider = DoubleCheck.provider(() -> new MemmerCardRechargeModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Declared after the model provider because its lambda dereferences that field; its first
      // get also triggers the model's creation.
      this.memmerCardRechargePresenterProvider = DoubleCheck.provider(() -> new MemmerCardRechargePresenter(
          memmerCardRechargeModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(MemmerCardRechargeFragment fragment) {
      injectMemmerCardRechargeFragment(fragment);
    }

    private MemmerCardRechargeFragment injectMemmerCardRechargeFragment(MemmerCardRechargeFragment instance) {
      // Only the first injection pays the construction cost; every later one reuses the same
      // presenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, memmerCardRechargePresenterProvider.get());
      return instance;
    }
  }
}
