/*
 * Dagger component for NewPhoneAddProductActivity. A builder takes the view and AppComponent,
 * build() creates the activity-scoped graph over NewPhoneAddProductModule, and inject() fills the
 * activity's fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPhoneAddProductModule;
import com.calmeno.clb.mvp.contract.NewPhoneAddProductContract;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddProductActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPhoneAddProductModule.class, dependencies = AppComponent.class)
public interface NewPhoneAddProductComponent {
    /**
     * Call once after build(); scoped bindings are cached per component instance.
     */
    void inject(NewPhoneAddProductActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view that module bindings receive; Dagger rejects null.
         */
        @BindsInstance
        NewPhoneAddProductComponent.Builder view(NewPhoneAddProductContract.View view);

        NewPhoneAddProductComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both builder setters are required, or IllegalStateException is thrown.
         */
        NewPhoneAddProductComponent build();
    }
}
