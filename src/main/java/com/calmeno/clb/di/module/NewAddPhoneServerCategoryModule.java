/*
 * Tells Dagger which class backs NewAddPhoneServerCategoryContract.Model:
 * NewAddPhoneServerCategoryModel, whose constructor Dagger calls when the interface is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewAddPhoneServerCategoryContract;
import com.calmeno.clb.mvp.model.NewAddPhoneServerCategoryModel;

import dagger.Binds;

@dagger.Module
public abstract class NewAddPhoneServerCategoryModule {

    @Binds
    abstract NewAddPhoneServerCategoryContract.Model bindNewAddPhoneServerCategoryModel(NewAddPhoneServerCategoryModel model);

}
