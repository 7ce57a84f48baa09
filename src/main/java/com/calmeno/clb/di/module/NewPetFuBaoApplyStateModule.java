/*
 * Maps NewPetFuBaoApplyStateContract.Model to NewPetFuBaoApplyStateModel for Dagger; the abstract
 * signature is all Dagger needs to generate the binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPetFuBaoApplyStateContract;
import com.calmeno.clb.mvp.model.NewPetFuBaoApplyStateModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewPetFuBaoApplyStateModule {

    @Binds
    abstract NewPetFuBaoApplyStateContract.Model bindNewPetFuBaoApplyStateModel(NewPetFuBaoApplyStateModel model);
}
