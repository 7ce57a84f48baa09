/*
 * Dagger component that fills MessageActivity's @Inject fields from MessageModule and
 * AppComponent; no view is bound through a builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MessageModule;
import com.calmeno.clb.mvp.ui.activity.MessageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageActivity activity);
}
