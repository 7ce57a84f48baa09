/*
 * Dagger module that keeps the MemberVaccineRecordContract.View given at construction and provides
 * it, with MemberVaccineRecordModel as the contract's Model, under fragment scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.mvp.contract.MemberVaccineRecordContract;
import com.calmeno.clb.mvp.model.MemberVaccineRecordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MemberVaccineRecordModule {
    private MemberVaccineRecordContract.View view;

    /**
     * 构建MemberVaccineRecordModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public MemberVaccineRecordModule(MemberVaccineRecordContract.View view) {
        this.view = view;
    }

    /**
     * Fragment scope requires a FragmentScope component, which then reuses one result per
     * component instance.
     */
    @FragmentScope
    @Provides
    public MemberVaccineRecordContract.View provideMemberVaccineRecordView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public MemberVaccineRecordContract.Model provideMemberVaccineRecordModel(MemberVaccineRecordModel model) {
        return model;
    }
}
