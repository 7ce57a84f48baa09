/*
 * Dagger module binding MemberCardTemplateContract.Model to MemberCardTemplateModel for the
 * component that installs this module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberCardTemplateContract;
import com.calmeno.clb.mvp.model.MemberCardTemplateModel;

import dagger.Binds;

@dagger.Module
public abstract class MemberCardTemplateModule {

    @Binds
    abstract MemberCardTemplateContract.Model bindMemberCardTemplateModel(MemberCardTemplateModel model);

}
