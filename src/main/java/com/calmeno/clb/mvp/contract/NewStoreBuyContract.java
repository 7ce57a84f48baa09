package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.HandleCartsGoods;
import com.calmeno.clb.mvp.model.entity.NewStoreBuy;
import com.calmeno.clb.mvp.model.entity.NewStoreBuy2;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface NewStoreBuyContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showStockStoreProduct1(Boolean data);

        void showstoreBuyHandle(Boolean data);

        void showCartList(NewStoreBuy2 data);

        void showdelGoods(Boolean data);

        void showAddress(ArrayList<Address> data);

        void showHandleCartsgoods(HandleCartsGoods data);

        void showChangeProperty(Boolean data);

        /**
         * The only callback with a second argument, so every caller must supply type alongside the
         * property data.
         */
        void showGoodsProperty(NewStoreBuy.BrandBean.ListsBean data, String type);

        void showChooseActivity(Boolean data);
    }

    interface Model extends IModel {

        /**
         * cartId, propertyId and addressId are all Strings, so the compiler does not enforce their
         * order.
         */
        Observable addStockStoreProduct(String cartId, String propertyId, String addressId);

        Observable getAddress();

        Observable getStoreBuyDataType(HashMap params);

        /**
         * count is an int while every other argument here is a String or a map, so callers
         * must convert it before calling.
         */
        Observable storeBuyHandle(String cartId, int count);

        Observable getCartList(HashMap params);

        Observable delGoods(HashMap params);

        Observable getHandleCartsgoods(HashMap params);

        Observable getChangeProperty(HashMap params);

        Observable getGoodsProperty(HashMap params);

        Observable getChooseActivity(HashMap params);

    }
}
