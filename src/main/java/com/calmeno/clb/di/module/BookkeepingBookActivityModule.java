/*
 * Abstract Dagger module that answers BookkeepingBookActivityContract.Model requests with the
 * BookkeepingBookActivityModel the graph supplies.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BookkeepingBookActivityContract;
import com.calmeno.clb.mvp.model.BookkeepingBookActivityModel;

import dagger.Binds;

@dagger.Module
public abstract class BookkeepingBookActivityModule {

    @Binds
    abstract BookkeepingBookActivityContract.Model bindBookkeepingBookActivityModel(BookkeepingBookActivityModel model);

}
