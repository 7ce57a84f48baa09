/*
 * Activity-scoped Dagger component that fills a WriteAddressActivity's injectable fields from
 * WriteAddressModule and the provisions AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.WriteAddressModule;
import com.calmeno.clb.mvp.ui.activity.WriteAddressActivity;

import dagger.Component;

@ActivityScope
@Component(modules = WriteAddressModule.class, dependencies = AppComponent.class)
public interface WriteAddressComponent {
    void inject(WriteAddressActivity activity);
}
