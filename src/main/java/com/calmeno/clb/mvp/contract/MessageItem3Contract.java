/*
 * Declares the MVP pair of a paged product list: the model emits Product items for a token and an
 * offset, and emits a Boolean from noInventoryRemind for one product id.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import com.calmeno.clb.mvp.model.entity.Product;

import java.util.ArrayList;

public interface MessageItem3Contract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {
        void startLoadMore();

        void endLoadMore();

        void renderProductListResult(ArrayList<Product> data);

        /**
         * Takes a primitive boolean, whereas noInventoryRemind emits a Boolean that is unboxed on
         * the way.
         */
        void renderNoInventoryRemind(boolean flag);
    }

    interface Model extends IModel {
        Observable<ArrayList<Product>> getProductList(String token, int offset);

        Observable<Boolean> noInventoryRemind(String token, int productid);
    }
}
