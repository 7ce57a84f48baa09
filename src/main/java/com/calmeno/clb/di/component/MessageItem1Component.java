/*
 * Dagger component that fills MessageItemUserActivity's @Inject fields from MessageItem1Module and
 * AppComponent; no view is bound through a builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MessageItem1Module;
import com.calmeno.clb.mvp.ui.activity.MessageItemUserActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MessageItem1Module.class, dependencies = AppComponent.class)
public interface MessageItem1Component {
    void inject(MessageItemUserActivity activity);
}
