/*
 * The View is empty, so the Model's seven calls make up the whole contract. The calls take typed
 * arguments such as uid, cid and class_id rather than a parameter map. They emit address lists,
 * cart entry lists, a ReceiveData.BaseResponse or an OrderResult.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.CartBean;
import com.calmeno.clb.mvp.model.entity.OrderResult;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ShoppingCartContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {
    }

    interface Model extends IModel {

        Observable<ArrayList<Address>> getAddressList(String uid, String class_id);

        Observable<ArrayList<CartBean>> getCartConfirmList(String uid, String class_id);

        Observable<ArrayList<CartBean>> getCartProductList(String class_id);

        /**
         * The cart entry is picked by the int cid, while class_id and isgroup stay Strings.
         */
        Observable<ReceiveData.BaseResponse> deleteCartProduct(String uid, int cid, String class_id, String isgroup);

        Observable<ReceiveData.BaseResponse> ChangeCartNumber(String uid, int cid, int number);

        Observable<ReceiveData.BaseResponse> ChangeAttributes(String uid, int cid, int flag);

        /**
         * All eight order fields, the price included, are Strings, so any amount must be formatted
         * as text before the call.
         */
        Observable<OrderResult> commitOrder(String uid, String addressId, String couponNum, String orderPrice, String integralNum, String bonusNum, String tradeNo, String pdid);
    }
}
