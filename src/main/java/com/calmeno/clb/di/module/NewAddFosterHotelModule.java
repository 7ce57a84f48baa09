/*
 * Declares to Dagger that NewAddFosterHotelContract.Model is fulfilled by NewAddFosterHotelModel,
 * with no provider body to run.
 */
package com.calmeno.clb.di.module;

import dagger.Binds;

import com.calmeno.clb.mvp.contract.NewAddFosterHotelContract;
import com.calmeno.clb.mvp.model.NewAddFosterHotelModel;

@dagger.Module
public abstract class NewAddFosterHotelModule {

    @Binds
    abstract NewAddFosterHotelContract.Model bindNewAddFosterHotelModel(NewAddFosterHotelModel model);

}
