/*
 * Declares the MVP pair of adding or editing a foster device, in which each model call emits a
 * string answer for a map and the view has one callback per call.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.HashMap;

import io.reactivex.Observable;

public interface NewFosterAddDeviceContract {
    interface View extends IView {
        void showAddDevice(String ok);
        void showEditDevice(String ok);
    }

    interface Model extends IModel {
        Observable<String> getAddDevice(HashMap<String, String> map);
        Observable<String> getEditDevice(HashMap<String, String> map);
    }
}
