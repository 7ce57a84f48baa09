/*
 * Dagger component that fills IncomeMoneyDetailsActivity's @Inject fields from
 * IncomeMoneyDetailsModule and AppComponent; no view is bound here, so the generated default
 * builder only takes AppComponent and the module.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.IncomeMoneyDetailsModule;
import com.calmeno.clb.mvp.ui.activity.IncomeMoneyDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = IncomeMoneyDetailsModule.class, dependencies = AppComponent.class)
public interface IncomeMoneyDetailsComponent {
    void inject(IncomeMoneyDetailsActivity activity);
}
