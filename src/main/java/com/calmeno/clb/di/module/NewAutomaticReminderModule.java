/*
 * Provides a view supplied when the module is built and a Dagger-built NewAutomaticReminderModel,
 * each cached once per activity-scoped component.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.NewAutomaticReminderContract;
import com.calmeno.clb.mvp.model.NewAutomaticReminderModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NewAutomaticReminderModule {
    /**
     * Only the constructor sets this; Dagger calls the provider later, so a null view throws there
     * rather than at construction.
     */
    private NewAutomaticReminderContract.View view;

    /**
     * 构建NewAutomaticReminderModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public NewAutomaticReminderModule(NewAutomaticReminderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public NewAutomaticReminderContract.View provideNewAutomaticReminderView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public NewAutomaticReminderContract.Model provideNewAutomaticReminderModel(NewAutomaticReminderModel model) {
        return model;
    }
}
