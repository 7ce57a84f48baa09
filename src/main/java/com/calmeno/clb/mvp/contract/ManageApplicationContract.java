package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * The shop's apps, split into the ones on the manage tab (is_common "1") and the others.
 */
public interface ManageApplicationContract {
    interface View extends IView {

        void showManageApplication(String data);

        void saveResult(Boolean success);
    }

    interface Model extends IModel {

        Observable<String> getManageApplication(HashMap<String, String> params);

        /**
         * One change per app; true when every one was taken.
         */
        Observable<Boolean> saveManageApplication(List<HashMap<String, String>> changes);
    }
}
