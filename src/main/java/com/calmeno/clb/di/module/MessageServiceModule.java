package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MessageServiceContract;
import com.calmeno.clb.mvp.model.MessageServiceModel;

import dagger.Binds;

@dagger.Module
public abstract class MessageServiceModule {

    @Binds
    abstract MessageServiceContract.Model bindMessageServiceModel(MessageServiceModel model);

}
