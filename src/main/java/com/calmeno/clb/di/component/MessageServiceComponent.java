/*
 * Dagger component that fills MessageServiceActivity's @Inject fields from MessageServiceModule
 * and AppComponent; no view is bound through a builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MessageServiceModule;
import com.calmeno.clb.mvp.ui.activity.MessageServiceActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MessageServiceModule.class, dependencies = AppComponent.class)
public interface MessageServiceComponent {
    void inject(MessageServiceActivity activity);
}
