/*
 * Abstract Dagger module that answers AddMemberCardTemplateContract.Model requests with the
 * AddMemberCardTemplateModel the graph supplies.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddMemberCardTemplateContract;
import com.calmeno.clb.mvp.model.AddMemberCardTemplateModel;

import dagger.Binds;

@dagger.Module
public abstract class AddMemberCardTemplateModule {

    @Binds
    abstract AddMemberCardTemplateContract.Model bindAddMemberCardTemplateModel(AddMemberCardTemplateModel model);

}
