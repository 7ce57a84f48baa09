/*
 * Wires the teacher-detail screen and the live-anchor screen to their presenters through Dagger. A
 * caller sets a TeacherDetailModule and an AppComponent on the Builder. build() then asks the
 * module for the view once and hands it, with the AppComponent, to the component implementation.
 * The implementation keeps three memoizing providers: one model shared by both presenters, and one
 * presenter per screen, each filled from AppComponent services when first requested. inject() puts
 * the matching presenter into the activity, so objects are created lazily on first injection and
 * reused for the life of this component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.TeacherDetailContract;
import com.calmeno.clb.mvp.model.TeacherDetailModel;
import com.calmeno.clb.mvp.model.TeacherDetailModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.LiveAnchorActivityPresenter;
import com.calmeno.clb.mvp.presenter.TeacherDetailPresenter;
import com.calmeno.clb.mvp.presenter.TeacherDetailPresenter_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.LiveAnchorActivityActivity;
import com.calmeno.clb.mvp.ui.activity.LiveAnchorActivityActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.TeacherDetailActivity;

import com.calmeno.clb.di.module.TeacherDetailModule;
import com.calmeno.clb.di.module.TeacherDetailModule_ProvideTeacherDetailViewFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerTeacherDetailComponent {
  private DaggerTeacherDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build(). Each rejects null at once with a
   * NullPointerException, so a skipped setter is reported at build() instead.
   */
  public static final class Builder {
    private TeacherDetailModule teacherDetailModule;

    private AppComponent appComponent;

    public Builder teacherDetailModule(TeacherDetailModule teacherDetailModule) {
      this.teacherDetailModule = Preconditions.checkNotNull(teacherDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TeacherDetailComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped; the
      // module is checked first.
      Preconditions.checkBuilderRequirement(teacherDetailModule, TeacherDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The view is pulled from the module here, eagerly and once, so the module's provide method
      // runs during build() and its result stays fixed for this component.
      return new TeacherDetailComponentImpl(appComponent, TeacherDetailModule_ProvideTeacherDetailViewFactory.create(teacherDetailModule).get());
    }
  }

  private static final class TeacherDetailComponentImpl implements TeacherDetailComponent {
    /**
     * Each provider below wraps its lambda in DoubleCheck, which runs the lambda on the first
     * get() and returns that same object afterwards, with locking so concurrent callers still see
     * one instance.
     */
    private Provider<TeacherDetailModel> teacherDetailModelProvider;

    private Provider<TeacherDetailPresenter> teacherDetailPresenterProvider;

    private Provider<LiveAnchorActivityPresenter> liveAnchorActivityPresenterProvider;

    private TeacherDetailComponentImpl(AppComponent appComponentParam,
        TeacherDetailContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final TeacherDetailContract.View viewParam) {
      // The model gets the repository manager through its constructor, then Gson and the
      // Application as fields. checkNotNullFromComponent throws if AppComponent returns null for
      // any of them.
      this.teacherDetailModelProvider = DoubleCheck.provider(() -> {
        TeacherDetailModel model = new TeacherDetailModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        TeacherDetailModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        TeacherDetailModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // Calling teacherDetailModelProvider.get() here means the first presenter request also
      // creates the model, and both presenters end up sharing that one model.
      this.teacherDetailPresenterProvider = DoubleCheck.provider(() -> {
        TeacherDetailPresenter presenter = new TeacherDetailPresenter(teacherDetailModelProvider.get(), viewParam);
        TeacherDetailPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()));
        TeacherDetailPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.appManager()));
        TeacherDetailPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()));
        TeacherDetailPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return presenter;
      });
      // Receives the same model instance and the same view as the teacher-detail presenter. It is
      // only created when a LiveAnchorActivityActivity is injected.
      this.liveAnchorActivityPresenterProvider = DoubleCheck.provider(() -> {
        LiveAnchorActivityPresenter presenter = new LiveAnchorActivityPresenter(teacherDetailModelProvider.get(), viewParam);
        TeacherDetailPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()));
        TeacherDetailPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.appManager()));
        TeacherDetailPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()));
        TeacherDetailPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return presenter;
      });
    }

    @Override
    public void inject(TeacherDetailActivity activity) {
      injectTeacherDetailActivity(activity);
    }

    @Override
    public void inject(LiveAnchorActivityActivity activity) {
      // Unlike the teacher-detail path, the provider itself is passed to the activity's members
      // injector rather than an already-fetched presenter.
      LiveAnchorActivityActivity_MembersInjector.create(liveAnchorActivityPresenterProvider).injectMembers(activity);
    }

    private TeacherDetailActivity injectTeacherDetailActivity(TeacherDetailActivity instance) {
      // Sets the presenter field declared in the base activity. Calling inject again on the same
      // component hands over the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, teacherDetailPresenterProvider.get());
      return instance;
    }
  }
}
