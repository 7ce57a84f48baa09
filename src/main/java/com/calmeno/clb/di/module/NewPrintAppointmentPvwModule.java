/*
 * Binds NewPrintAppointmentPvwContract.Model to NewPrintAppointmentPvwModel; the method is
 * abstract and only tells Dagger which implementation to construct.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintAppointmentPvwContract;
import com.calmeno.clb.mvp.model.NewPrintAppointmentPvwModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPrintAppointmentPvwModule {

    @Binds
    abstract NewPrintAppointmentPvwContract.Model bindNewPrintAppointmentPvwModel(NewPrintAppointmentPvwModel model);

}
