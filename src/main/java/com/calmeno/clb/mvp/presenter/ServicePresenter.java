/*
 * Builds the service screen's requests from plain strings. Each call lays out alternating key and
 * value pairs with AppUtils.getRequestData, passes the map through AppUtils.getHashMapData, and
 * hands the model's Observable plus a View callback to Requests.request. Adding and editing share
 * one layout (fields) and one model call, saveService. They differ only in the act value, the
 * extra id key and the View method told of the result. It has no @Inject, so whoever creates it
 * passes the model, the View and the error handler.
 */
package com.calmeno.clb.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.ServiceContract;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of ServiceActivity: each call posts the token it is given.
 */
public class ServicePresenter extends BasePresenter<ServiceContract.Model, ServiceContract.View> {
    /**
     * Cleared in onDestroy; request hands it to Requests.request.
     */
    private RxErrorHandler mErrorHandler;

    public ServicePresenter(ServiceContract.Model model, ServiceContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    private <T> void request(Observable<T> observable, Consumer<T> show) {
        Requests.request(mRootView, mErrorHandler, observable, show);
    }

    public void getService(String token, String id) {
        // Sends act service_info with the token and the service id; the reply goes to
        // getServiceResult.
        request(mModel.getService(AppUtils.getHashMapData(AppUtils.getRequestData("act", "service_info", "token", token, "id", id))), mRootView::getServiceResult);
    }

    public void getBarCode(String token) {
        // Only the token goes with act getBarCode.
        request(mModel.getBarCode(AppUtils.getHashMapData(AppUtils.getRequestData("act", "getBarCode", "token", token))), mRootView::getBarCodeResult);
    }

    /**
     * The parameter order here differs from editService's: pym comes after memberPrice here but
     * after name there. fields receives its arguments by position in its own order, so price
     * always lands under sell_price and memberPrice under member_price.
     */
    public void addService(String token, String name, String typeid, String barcode, String price, String memberPrice, String pym,
                           String nodaze, String betweentime) {
        request(mModel.saveService(AppUtils.getHashMapData(fields("add_service", token, name, typeid, barcode, price, memberPrice, pym, nodaze, betweentime))),
                mRootView::addServiceResult);
    }

    public void editService(String token, String id, String name, String pym, String typeid, String barcode, String price,
                            String memberPrice, String nodaze, String betweentime) {
        HashMap<String, String> map = fields("edit_service", token, name, typeid, barcode, price, memberPrice, pym, nodaze, betweentime);
        // Put after fields has built the map, so the id joins the shared keys in the same request;
        // for example, id "7" adds the pair id=7 to act edit_service.
        map.put("id", id);
        request(mModel.saveService(AppUtils.getHashMapData(map)), mRootView::editServiceResult);
    }

    /** A service under the names that the old service record (Service) reads back. */
    private static HashMap<String, String> fields(String act, String token, String name, String typeid, String barcode, String price,
                                                  String memberPrice, String pym, String nodaze, String betweentime) {
        // After act and token the keys run in pairs: name, typeid, barcode, sell_price,
        // member_price, pym, nodaze, betweentime. price and memberPrice are renamed; the rest keep
        // their parameter names.
        return AppUtils.getRequestData("act", act, "token", token, "name", name, "typeid", typeid, "barcode", barcode,
                "sell_price", price, "member_price", memberPrice, "pym", pym, "nodaze", nodaze, "betweentime", betweentime);
    }
}
