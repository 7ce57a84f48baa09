/*
 * Contract for reminders. The model loads them as CurrentRemind entities and deletes, adds or
 * edits one from a parameter map. Each change emits a Boolean that the view receives through its
 * own state callback.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.CurrentRemind;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface CurrentRemindContract {
    interface View extends IView {
        void showData(ArrayList<CurrentRemind> currentReminds);

        void showDelectState(Boolean isState);

        void showMessageState(Boolean isState);

        void showWeChatState(Boolean isState);

        void showAadReminState(Boolean isState);

        void showEditReminState(Boolean isState);
    }

    interface Model extends IModel {
        /**
         * Every value in the map is a String, so numbers such as ids travel as text.
         */
        Observable<ArrayList<CurrentRemind>> getData(HashMap<String, String> params);

        Observable<Boolean> delRemin(HashMap<String, String> params);

        Observable<Boolean> addRemin(HashMap<String, String> params);

        Observable<Boolean> editRemin(HashMap<String, String> params);
    }
}
