/*
 * Declares the MVP pair of a message center: the model emits a MessageCenters read and a Boolean
 * for a push switch, both built from parameter maps.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MessageCenters;

import java.util.HashMap;

import io.reactivex.Observable;

public interface MessageCentersContract {
    interface View extends IView {
        void showData(MessageCenters messageCenters);

        /**
         * Two callbacks take a MessageCenters and two take a Boolean, while the model has one
         * method of each kind.
         */
        void showJpushStatis(MessageCenters messageCenters);

        void showSwitchJpushNewStat(Boolean data);

        void showSwitchJpushState(Boolean data);
    }

    interface Model extends IModel {
        Observable<MessageCenters> getData(HashMap<String, String> params);

        Observable<Boolean> switchJpushState(HashMap<String, String> params);
    }
}
