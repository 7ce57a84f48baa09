/*
 * Describes a paged address list: the model turns a string map of request values into an
 * Observable list of Address, and the view renders that list and hears when a further load starts
 * and ends.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface AddressListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void renderAddressListResult(ArrayList<Address> addressList);

        void startLoadMore();

        void endLoadMore();
    }

    //使用IModel接口来实现统一的Model层
    interface Model extends IModel {
        Observable<ArrayList<Address>> getAddressList(HashMap<String,String> params);
    }
}
