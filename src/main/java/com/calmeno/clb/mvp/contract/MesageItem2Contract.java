/*
 * Declares the MVP pair of a paged pet list, in which the model emits PetInfo items for a token
 * and an offset.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.PetInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface MesageItem2Contract {
    interface View extends IView {
        /**
         * Paired with endLoadMore around each page read.
         */
        void startLoadMore();

        void endLoadMore();

        void renderPetListResult(ArrayList<PetInfo> data);
    }

    interface Model extends IModel {
        Observable<ArrayList<PetInfo>> getUserList(String token, int offset);
    }
}
