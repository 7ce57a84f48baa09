/*
 * Fragment-scoped Dagger graph that injects the recharge-record fragment from its module and the
 * app component, through Dagger's default generated builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.RechargeRecordModule;
import com.calmeno.clb.mvp.ui.fragment.RechargeRecordFragment;

import dagger.Component;

@FragmentScope
@Component(modules = RechargeRecordModule.class, dependencies = AppComponent.class)
public interface RechargeRecordComponent {
    void inject(RechargeRecordFragment fragment);
}
