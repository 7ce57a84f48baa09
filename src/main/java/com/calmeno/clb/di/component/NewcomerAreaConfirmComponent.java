/*
 * Builds one activity-scoped Dagger graph shared by three screens: newcomer confirmation, the
 * group shopping cart and group order confirmation. Each screen gets its fields from the same
 * module and the view bound in the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewcomerAreaConfirmModule;
import com.calmeno.clb.mvp.contract.NewcomerAreaConfirmContract;
import com.calmeno.clb.mvp.ui.activity.GroupOrderConfirmDetailActivity;
import com.calmeno.clb.mvp.ui.activity.GroupShoppingCartActivity;
import com.calmeno.clb.mvp.ui.activity.NewcomerAreaConfirmActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewcomerAreaConfirmModule.class, dependencies = AppComponent.class)
public interface NewcomerAreaConfirmComponent {
    void inject(NewcomerAreaConfirmActivity activity);

    /** The group buy's cart (its address) and order confirmation post through the same presenter. */
    void inject(GroupShoppingCartActivity activity);

    /**
     * Like the other overloads, this resolves fields from the one module, so the bound view must
     * implement the confirm contract's View.
     */
    void inject(GroupOrderConfirmDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewcomerAreaConfirmContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewcomerAreaConfirmComponent build();
    }
}
