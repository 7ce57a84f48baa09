/*
 * Connects LivingSelectActivity to a presenter through a builder that takes the activity's view
 * and the AppComponent. The component builds a LivingSelectModel and fills its Gson and
 * Application through LivingPadModel_MembersInjector. It passes that model, the view and the app
 * services into a LivingPadPresenter, the same presenter type the pad fragment uses. The model and
 * presenter are created on the first inject and cached per component.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.wechat.mall.mvp.contract.LivingSelectContract;
import com.calmeno.clb.wechat.mall.mvp.model.LivingPadModel_MembersInjector;
import com.calmeno.clb.wechat.mall.mvp.model.LivingSelectModel;
import com.calmeno.clb.wechat.mall.mvp.presenter.LivingPadPresenter;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.LivingSelectActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerLivingSelectComponent {
  private DaggerLivingSelectComponent() {
  }

  public static LivingSelectComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements LivingSelectComponent.Builder {
    private LivingSelectContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LivingSelectContract.View view) {
      // A null view is rejected at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected at once with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LivingSelectComponent build() {
      // Both setters must have run; a missing input makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(view, LivingSelectContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LivingSelectComponentImpl(appComponent, view);
    }
  }

  private static final class LivingSelectComponentImpl implements LivingSelectComponent {
    /**
     * Memoized, so this component only ever holds one model, built on the first presenter request.
     */
    private Provider<LivingSelectModel> livingSelectModelProvider;

    private Provider<LivingPadPresenter> livingPadPresenterProvider;

    private LivingSelectComponentImpl(AppComponent appComponentParam,
        LivingSelectContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final LivingSelectContract.View viewParam) {
      // Only the repository manager goes through the constructor; Gson and Application are written
      // into this LivingSelectModel afterwards by the pad model's injector.
      this.livingSelectModelProvider = DoubleCheck.provider(() -> {
        LivingSelectModel instance = new LivingSelectModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        LivingPadModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        LivingPadModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return instance;
      });
      // The lambda reads livingSelectModelProvider when get() runs, so the presenter receives the
      // single cached model, and a null app service throws NullPointerException at that point.
      this.livingPadPresenterProvider = DoubleCheck.provider(() -> new LivingPadPresenter(
          livingSelectModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(LivingSelectActivity activity) {
      // The presenter field is set directly, with no helper method; repeated calls on one
      // component hand out the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(activity, livingPadPresenterProvider.get());
    }
  }
}
