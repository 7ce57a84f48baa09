/*
 * Dagger module binding MeituanShippingInformationContract.Model to
 * MeituanShippingInformationModel, so any request for the contract's Model receives that class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanShippingInformationContract;
import com.calmeno.clb.mvp.model.MeituanShippingInformationModel;

import dagger.Binds;

@dagger.Module
public abstract class MeituanShippingInformationModule {

    @Binds
    abstract MeituanShippingInformationContract.Model bindMeituanShippingInformationModel(MeituanShippingInformationModel model);

}
