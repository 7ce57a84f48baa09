/*
 * Dagger component that fills MessageCentersActivity's @Inject fields from MessageCentersModule
 * and AppComponent; no view is bound through a builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MessageCentersModule;
import com.calmeno.clb.mvp.ui.activity.MessageCentersActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MessageCentersModule.class, dependencies = AppComponent.class)
public interface MessageCentersComponent {
    void inject(MessageCentersActivity activity);
}
