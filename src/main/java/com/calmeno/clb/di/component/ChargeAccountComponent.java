/*
 * Activity-scoped Dagger component built from ChargeAccountModule and AppComponent that can inject
 * two screens, ChargeAccountActivity and ChargeAccountActivity2, both fed by the same module
 * bindings through Dagger's default builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ChargeAccountModule;
import com.calmeno.clb.mvp.ui.activity.ChargeAccountActivity;
import com.calmeno.clb.mvp.ui.activity.ChargeAccountActivity2;

import dagger.Component;

@ActivityScope
@Component(modules = ChargeAccountModule.class, dependencies = AppComponent.class)
public interface ChargeAccountComponent {
    void inject(ChargeAccountActivity activity);

    void inject(ChargeAccountActivity2 activity);
}
