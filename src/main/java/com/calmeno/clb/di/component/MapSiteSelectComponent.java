/*
 * Dagger component for MapSiteSelectActivity: the builder takes the view and AppComponent, and
 * inject() fills the activity's @Inject fields from MapSiteSelectModule and AppComponent's
 * bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MapSiteSelectModule;
import com.calmeno.clb.mvp.contract.MapSiteSelectContract;
import com.calmeno.clb.mvp.ui.activity.MapSiteSelectActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MapSiteSelectModule.class, dependencies = AppComponent.class)
public interface MapSiteSelectComponent {
    void inject(MapSiteSelectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds MapSiteSelectContract.View for the module's providers; build() fails if it is
         * absent.
         */
        @BindsInstance
        Builder view(MapSiteSelectContract.View view);

        Builder appComponent(AppComponent appComponent);

        MapSiteSelectComponent build();
    }
}
