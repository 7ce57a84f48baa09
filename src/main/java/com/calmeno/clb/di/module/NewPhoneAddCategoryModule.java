/*
 * Dagger binding that resolves NewPhoneAddCategoryContract.Model to NewPhoneAddCategoryModel,
 * created through the model's own injectable constructor.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPhoneAddCategoryContract;
import com.calmeno.clb.mvp.model.NewPhoneAddCategoryModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPhoneAddCategoryModule {

    @Binds
    abstract NewPhoneAddCategoryContract.Model bindNewPhoneAddCategoryModel(NewPhoneAddCategoryModel model);

}
