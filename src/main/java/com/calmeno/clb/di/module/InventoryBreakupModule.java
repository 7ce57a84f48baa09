/*
 * Dagger module binding InventoryBreakupContract.Model to InventoryBreakupModel for whichever
 * component includes it.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.InventoryBreakupContract;
import com.calmeno.clb.mvp.model.InventoryBreakupModel;

import dagger.Binds;

@dagger.Module
public abstract class InventoryBreakupModule {

    @Binds
    abstract InventoryBreakupContract.Model bindInventoryBreakupModel(InventoryBreakupModel model);

}
