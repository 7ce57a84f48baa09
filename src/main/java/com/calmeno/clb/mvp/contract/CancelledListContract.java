/*
 * Contract for a list of Cancelled records. The model fetches a page by token, search key and
 * offset, and it deletes or acts on one record by id.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Cancelled;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface CancelledListContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {
        int getDataSize();
        void renderCancelledListResult(ArrayList<Cancelled> datas);
        void deleteCancelledResult(boolean isSuccess, String msg);
        void CancelledResult(boolean isSuccess, String msg);
    }

    interface Model extends IModel {
        Observable<ArrayList<Cancelled>> getCancelledList(String token, String key, int offset);
        /**
         * Both single-record calls return the server's BaseResponse, which the view receives as a
         * success flag plus a message.
         */
        Observable<ReceiveData.BaseResponse> deleteCancelled(String token, int id);
        Observable<ReceiveData.BaseResponse> Cancelled(String token, int id);
    }
}
