/*
 * Activity-scoped Dagger graph reused by three activities and two fragments. Each caller builds
 * its own instance from a view and AppComponent, then passes itself to the matching inject
 * overload. Scoped bindings from NewMenberDetailModule live as long as that one instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewMenberDetailModule;
import com.calmeno.clb.mvp.contract.NewMenberDetailContract;
import com.calmeno.clb.mvp.ui.activity.NewCardAboutExpireDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.NewInactiveUsersDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenberDetailActivity;

import com.calmeno.clb.mvp.ui.fragment.NewMenberDetailFragment;
import com.calmeno.clb.mvp.ui.fragment.NewMenberPetDetailFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewMenberDetailModule.class, dependencies = AppComponent.class)
public interface NewMenberDetailComponent {
    void inject(NewMenberDetailActivity activity);

    void inject(NewCardAboutExpireDetailsActivity activity);

    void inject(NewInactiveUsersDetailsActivity activity);

    /**
     * Fragments inject through the same activity-scoped component type. Scoped objects are shared
     * only with targets injected through the very same built instance.
     */
    void inject(NewMenberDetailFragment fragment);

    void inject(NewMenberPetDetailFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Whichever screen builds the component supplies the NewMenberDetailContract.View, so
         * bindings that need the view receive that screen.
         */
        @BindsInstance
        Builder view(NewMenberDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if view or appComponent was skipped.
         */
        NewMenberDetailComponent build();
    }
}
