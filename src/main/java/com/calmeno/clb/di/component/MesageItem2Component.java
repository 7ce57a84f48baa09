/*
 * Dagger component that fills MessageItem2Activity's @Inject fields from MesageItem2Module and
 * AppComponent; no view is bound through a builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MesageItem2Module;
import com.calmeno.clb.mvp.ui.activity.MessageItem2Activity;

import dagger.Component;

@ActivityScope
@Component(modules = MesageItem2Module.class, dependencies = AppComponent.class)
public interface MesageItem2Component {
    void inject(MessageItem2Activity activity);
}
