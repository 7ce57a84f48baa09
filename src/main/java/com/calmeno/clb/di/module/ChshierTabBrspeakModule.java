/*
 * Dagger module binding ChshierTabBrspeakContract.Model to ChshierTabBrspeakModel, so requests for
 * the contract type receive that concrete model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ChshierTabBrspeakContract;
import com.calmeno.clb.mvp.model.ChshierTabBrspeakModel;

import dagger.Binds;

@dagger.Module
public abstract class ChshierTabBrspeakModule {

    @Binds
    abstract ChshierTabBrspeakContract.Model bindChshierTabBrspeakModel(ChshierTabBrspeakModel model);

}
