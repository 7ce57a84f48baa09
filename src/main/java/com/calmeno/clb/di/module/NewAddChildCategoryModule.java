/*
 * Maps the NewAddChildCategoryContract.Model interface onto NewAddChildCategoryModel for Dagger,
 * so presenters are coupled only to the contract.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewAddChildCategoryContract;
import com.calmeno.clb.mvp.model.NewAddChildCategoryModel;

import dagger.Binds;

@dagger.Module
public abstract class NewAddChildCategoryModule {

    @Binds
    abstract NewAddChildCategoryContract.Model bindNewAddChildCategoryModel(NewAddChildCategoryModel model);

}
