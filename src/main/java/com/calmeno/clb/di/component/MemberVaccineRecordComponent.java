/*
 * Fragment-scoped Dagger component that fills MemberVaccineRecordFragment's @Inject fields from
 * MemberVaccineRecordModule and AppComponent; no view is bound through a builder here.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.MemberVaccineRecordModule;
import com.calmeno.clb.mvp.ui.fragment.MemberVaccineRecordFragment;

import dagger.Component;

@FragmentScope
@Component(modules = MemberVaccineRecordModule.class, dependencies = AppComponent.class)
public interface MemberVaccineRecordComponent {
    void inject(MemberVaccineRecordFragment fragment);
}
