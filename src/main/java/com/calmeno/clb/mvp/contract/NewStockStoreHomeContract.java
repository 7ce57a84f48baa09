/*
 * Declares a store-home contract whose four Model requests each take a HashMap<String, String> and
 * return a raw Observable. Results reach View as an Address, an Address list or Strings after a
 * cast.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface NewStockStoreHomeContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showAddressEditResult(Address data);

        /**
         * Takes ArrayList<Address> specifically, so a List of another implementation must be
         * copied into an ArrayList before it is passed.
         */
        void showAddressList(ArrayList<Address> data);

        void showCouponPush(String data);


        void showUserDistrict(String data);
    }

    interface Model extends IModel {

        Observable getAddressEdit(HashMap<String, String> params);

        Observable getAddressList(HashMap<String, String> params);

        Observable getCouponPush(HashMap<String, String> params);

        Observable getUserDistrict(HashMap<String, String> params);
    }
}
