/*
 * Dagger component for LiveLocalVideoActivity: the builder takes the view and AppComponent, and
 * inject() fills the activity's @Inject fields from LiveLocalVideoModule and AppComponent's
 * bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LiveLocalVideoModule;
import com.calmeno.clb.mvp.contract.LiveLocalVideoContract;
import com.calmeno.clb.mvp.ui.activity.LiveLocalVideoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiveLocalVideoModule.class, dependencies = AppComponent.class)
public interface LiveLocalVideoComponent {
    void inject(LiveLocalVideoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds LiveLocalVideoContract.View for the module's providers; build() fails if this was
         * never called.
         */
        @BindsInstance
        Builder view(LiveLocalVideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiveLocalVideoComponent build();
    }
}
