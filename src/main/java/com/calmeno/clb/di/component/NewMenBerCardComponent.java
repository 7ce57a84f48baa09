/*
 * Dagger graph shared by the member card fragment and its phone variant. Each built instance
 * combines NewMenBerCardModule, the bound view and what AppComponent exposes, and fragment-scoped
 * bindings are cached for the life of that instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewMenBerCardModule;
import com.calmeno.clb.mvp.contract.NewMenBerCardContract;
import com.calmeno.clb.mvp.ui.fragment.NewMenBerCardFragment;
import com.calmeno.clb.mvp.ui.fragment.NewMenBerCardPhoneFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewMenBerCardModule.class, dependencies = AppComponent.class)
public interface NewMenBerCardComponent {
    void inject(NewMenBerCardFragment fragment);

    /**
     * The overload is chosen by the argument's static type, so only the two fragment classes
     * declared here can be injected.
     */
    void inject(NewMenBerCardPhoneFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Satisfies every request for NewMenBerCardContract.View in this graph; Dagger rejects a
         * null argument with NullPointerException.
         */
        @BindsInstance
        Builder view(NewMenBerCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewMenBerCardComponent build();
    }
}
