/*
 * Activity-scoped Dagger graph shared by two activities and two fragments. Each caller builds its
 * own instance from a view and AppComponent and passes itself to the matching inject overload, so
 * NewPhoneProductManageModule's scoped objects are never shared between separately built
 * instances.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPhoneProductManageModule;
import com.calmeno.clb.mvp.contract.NewPhoneProductManageContract;
import com.calmeno.clb.mvp.ui.activity.NewMenberSeleteProductManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneProductManageActivity;
import com.calmeno.clb.mvp.ui.fragment.NewGiftGoodsListFragment;
import com.calmeno.clb.mvp.ui.fragment.NewTabProductFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPhoneProductManageModule.class, dependencies = AppComponent.class)
public interface NewPhoneProductManageComponent {
    /**
     * The overload is chosen by the argument's static type; an unlisted screen cannot be injected
     * here.
     */
    void inject(NewPhoneProductManageActivity activity);

    void inject(NewMenberSeleteProductManageActivity activity);

    /**
     * Fragments use this activity-scoped component type too; they share scoped objects only when
     * injected through the same built instance.
     */
    void inject(NewTabProductFragment fragment);

    void inject(NewGiftGoodsListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Whichever screen builds the component becomes its NewPhoneProductManageContract.View.
         */
        @BindsInstance
        NewPhoneProductManageComponent.Builder view(NewPhoneProductManageContract.View view);

        NewPhoneProductManageComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either setter was skipped.
         */
        NewPhoneProductManageComponent build();
    }
}
