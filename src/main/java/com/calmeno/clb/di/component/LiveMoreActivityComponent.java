/*
 * Dagger component for LiveMoreActivityActivity: the builder takes the view and AppComponent, and
 * inject() fills the activity's @Inject fields from LiveMoreActivityModule and AppComponent's
 * bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LiveMoreActivityModule;
import com.calmeno.clb.mvp.contract.LiveMoreActivityContract;
import com.calmeno.clb.mvp.ui.activity.LiveMoreActivityActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiveMoreActivityModule.class, dependencies = AppComponent.class)
public interface LiveMoreActivityComponent {
    void inject(LiveMoreActivityActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds LiveMoreActivityContract.View for the module's providers; build() fails if this
         * was never called.
         */
        @BindsInstance
        Builder view(LiveMoreActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiveMoreActivityComponent build();
    }
}
