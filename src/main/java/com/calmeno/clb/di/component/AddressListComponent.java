/*
 * Activity-scoped Dagger component that joins AddressListModule to AppComponent's bindings to
 * inject AddressListActivity; no builder is declared, so Dagger's default builder applies.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddressListModule;
import com.calmeno.clb.mvp.ui.activity.AddressListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddressListModule.class, dependencies = AppComponent.class)
public interface AddressListComponent {
    void inject(AddressListActivity activity);
}
