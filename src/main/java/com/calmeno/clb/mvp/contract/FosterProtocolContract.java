/*
 * Contract with a single call: the model fetches the FosterPrint for the given token, and the view
 * receives it in FosterPrintResult.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.FosterPrint;

import io.reactivex.Observable;

public interface FosterProtocolContract {
    interface View extends IView {
        /** The shop's foster-agreement template (text and number). */
        void FosterPrintResult(FosterPrint data);
    }

    interface Model extends IModel {
        Observable<FosterPrint> FosterPrint(String token);
    }
}
