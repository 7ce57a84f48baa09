/*
 * Dagger binding from NewMenBerCardContract.Model to NewMenBerCardModel, which is created through
 * the model's injectable constructor.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMenBerCardContract;
import com.calmeno.clb.mvp.model.NewMenBerCardModel;

import dagger.Binds;

@dagger.Module
public abstract class NewMenBerCardModule {

    @Binds
    abstract NewMenBerCardContract.Model bindNewMenBerCardModel(NewMenBerCardModel model);

}
