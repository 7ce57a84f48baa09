/*
 * Binds ReservationServiceDetailContract.Model to ReservationServiceDetailModel, so any injection
 * of the contract type receives that model.
 */
package com.calmeno.clb.di.module;

import dagger.Binds;

import com.calmeno.clb.mvp.contract.ReservationServiceDetailContract;
import com.calmeno.clb.mvp.model.ReservationServiceDetailModel;

@dagger.Module
public abstract class ReservationServiceDetailModule {

    @Binds
    abstract ReservationServiceDetailContract.Model bindReservationServiceDetailModel(ReservationServiceDetailModel model);

}
