package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Service;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 新增服务 / 编辑服务 of the old version (ServiceActivity): a service read by its id, a new bar code, a service added or
 * changed.
 */
public interface ServiceContract {
    interface View extends IView {
        void showLoading(String message);

        void hideLoading(String message);

        void addServiceResult(boolean isSuc);

        void editServiceResult(boolean isSuc);

        void getBarCodeResult(String ret);

        void getServiceResult(Service service);
    }

    interface Model extends IModel {
        Observable<Service> getService(HashMap<String, String> map);

        Observable<String> getBarCode(HashMap<String, String> map);

        Observable<Boolean> saveService(HashMap<String, String> map);
    }
}
