/*
 * Activity-scoped Dagger component that injects CardConsumptionActivity from CardConsumptionModule
 * and AppComponent's bindings, created through Dagger's default builder because none is declared.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CardConsumptionModule;
import com.calmeno.clb.mvp.ui.activity.CardConsumptionActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CardConsumptionModule.class, dependencies = AppComponent.class)
public interface CardConsumptionComponent {
    void inject(CardConsumptionActivity activity);
}
