/*
 * Dagger component in activity scope that injects AddAddressActivity from AddAdressModule and
 * AppComponent. It declares no builder, so Dagger's generated default builder is used.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddAdressModule;
import com.calmeno.clb.mvp.ui.activity.AddAddressActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddAdressModule.class, dependencies = AppComponent.class)
public interface AddAdressComponent {
    void inject(AddAddressActivity activity);
}
