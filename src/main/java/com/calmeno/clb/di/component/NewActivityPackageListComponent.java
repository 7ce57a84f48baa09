/*
 * Declares one Dagger component shared by three activities and a fragment, so all four draw on the
 * same NewActivityPackageListModule bindings, on what AppComponent exposes, and on a single bound
 * View. Each screen builds an instance with a View and the AppComponent, then passes itself to the
 * matching inject overload.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewActivityPackageListModule;
import com.calmeno.clb.mvp.contract.NewActivityPackageListContract;
import com.calmeno.clb.mvp.ui.activity.NewActivityPackageListActivity;
import com.calmeno.clb.mvp.ui.activity.NewDiscountsActivity;
import com.calmeno.clb.mvp.ui.activity.NewDiscountsSeleteActivity;
import com.calmeno.clb.mvp.ui.fragment.NewActivityPackageListFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewActivityPackageListModule.class, dependencies = AppComponent.class)
public interface NewActivityPackageListComponent {
    void inject(NewActivityPackageListActivity activity);

    void inject(NewActivityPackageListFragment fragment);

    void inject(NewDiscountsActivity activity);

    void inject(NewDiscountsSeleteActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewActivityPackageListContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewActivityPackageListComponent build();
    }
}
