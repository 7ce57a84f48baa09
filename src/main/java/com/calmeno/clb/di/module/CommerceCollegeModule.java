/*
 * Dagger module binding CommerceCollegeContract.Model to its CommerceCollegeModel implementation
 * for the component that installs it.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CommerceCollegeContract;
import com.calmeno.clb.mvp.model.CommerceCollegeModel;

import dagger.Binds;

@dagger.Module
public abstract class CommerceCollegeModule {

    @Binds
    abstract CommerceCollegeContract.Model bindCommerceCollegeModel(CommerceCollegeModel model);

}
