/*
 * Dagger module binding GroupBookAreaContract.Model to GroupBookAreaModel for the component that
 * installs it.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.GroupBookAreaContract;
import com.calmeno.clb.mvp.model.GroupBookAreaModel;

import dagger.Binds;

@dagger.Module
public abstract class GroupBookAreaModule {

    @Binds
    abstract GroupBookAreaContract.Model bindGroupBookAreaModel(GroupBookAreaModel model);

}
