/*
 * Activity-scoped Dagger graph that injects both the service-settings activity and the product-set
 * list activity from one module and the app component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ServiceSetModule;
import com.calmeno.clb.mvp.ui.activity.ServiceSetActivity;
import com.calmeno.clb.mvp.ui.activity.ProductSetListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ServiceSetModule.class, dependencies = AppComponent.class)
public interface ServiceSetComponent {
    void inject(ServiceSetActivity activity);

    void inject(ProductSetListActivity activity);
}
