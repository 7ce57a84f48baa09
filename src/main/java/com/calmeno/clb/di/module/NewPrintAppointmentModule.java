/*
 * Maps NewPrintAppointmentContract.Model onto NewPrintAppointmentModel so Dagger can inject the
 * contract without a hand-written provider.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintAppointmentContract;
import com.calmeno.clb.mvp.model.NewPrintAppointmentModel;

import dagger.Binds;

@dagger.Module
public abstract class NewPrintAppointmentModule {

    @Binds
    abstract NewPrintAppointmentContract.Model bindNewPrintAppointmentModel(NewPrintAppointmentModel model);

}
