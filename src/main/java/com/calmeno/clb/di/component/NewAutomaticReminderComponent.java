/*
 * Declares the Dagger component that injects NewAutomaticReminderActivity from
 * NewAutomaticReminderModule and AppComponent. Its builder is generated by Dagger, since none is
 * declared.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewAutomaticReminderModule;
import com.calmeno.clb.mvp.ui.activity.NewAutomaticReminderActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NewAutomaticReminderModule.class, dependencies = AppComponent.class)
public interface NewAutomaticReminderComponent {
    void inject(NewAutomaticReminderActivity activity);
}
