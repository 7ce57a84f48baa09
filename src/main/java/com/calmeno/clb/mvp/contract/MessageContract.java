/*
 * Declares the MVP pair of a reminder screen: the model reads a reminder summary and a dated list
 * for a token, and sends a reminder or an SMS by id, each emitting a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Remind;
import com.calmeno.clb.mvp.model.entity.RemindItem;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface MessageContract {
    interface View extends IView {
        void renderRemind(Remind remind);

        void renderRemindList(ArrayList<RemindItem> remindItems);

        void renderSendRemindResult(Boolean result);

        void renderSendSMSResult(Boolean result);

        /**
         * The view hands out its RxPermissions for a permission request, and
         * onRequestPermissionSuccess receives a phone string.
         */
        RxPermissions getRxPermissions();

        void onRequestPermissionSuccess(String phone);
    }

    interface Model extends IModel {
        Observable<Remind> getRemind(String token);

        /**
         * begin and end bound the list and are passed as strings.
         */
        Observable<ArrayList<RemindItem>> getRemindList(String token, String begin, String end);

        Observable<Boolean> sendRemind(String token, int id);

        Observable<Boolean> sendSMS(String token, int id, String type);
    }
}
