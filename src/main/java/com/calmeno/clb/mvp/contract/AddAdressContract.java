/*
 * Pairs the address screen's View, an IView that receives region lists, add and edit outcomes and
 * single addresses, with a Model, an IModel whose requests return RxJava Observables. A subscriber
 * hands what a Model Observable emits to the View method of matching type. For example, the
 * Observable<Boolean> from addAddress matches addAddressResult, and the Address from
 * getAddress(userKey, id) matches getAddressResult.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Address1;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface AddAdressContract {
    //对于经常使用的监听，可以define一个接口类
    interface View extends IView {

        void showAddressResult(ArrayList<Address1> addressResult);

        void addAddressResult(boolean isSuccess);

        void editAddressResult(boolean isSuccess);

        void showAddress(Boolean isSuccess);

        void showAddressResult2(ArrayList<Address1> addressResult);

        void showAddressEditResult(Address addressEditResult, int flag);

        void getAddressResult(Address addressResult);
    }

    interface Model extends IModel {
        /**
         * mbrId is a String here and in editAddress, where the address id beside it is an int.
         */
        Observable<Boolean> addAddress(String mbrId, String contactsName, String contactsMobile, String addrDetail, int isDefaultAddress, HashMap<String, String> latlon);

        Observable<Boolean> editAddress(String mbrId, int addrId, String contactsName, String contactsMobile, String addrDetail, int isdefault, HashMap<String, String> latlon);

        Observable getAddressEdit(HashMap<String, String> params1);

        /**
         * getAddress is overloaded. This form takes three strings and emits a list of Address1,
         * while the form below takes a key and an int id and emits one Address.
         */
        Observable<ArrayList<Address1>> getAddress(String token, String parentId, String type);

        Observable<Address> getAddress(String userKey, int id);

        Observable deleAddress(String token, String id);
    }
}
