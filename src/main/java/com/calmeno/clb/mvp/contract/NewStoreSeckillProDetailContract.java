/*
 * Declares the seckill detail round trips. The Model's raw Observable calls fetch the goods
 * detail, set a reminder, list and edit addresses, and run the JDdelivery check. The View has a
 * show method for each kind of result, from StockStoreProduct to the Address list.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Contract of the seckill product detail: the product, its reminder, delivery check and the
 * shipping addresses.
 */
public interface NewStoreSeckillProDetailContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showStockStoreProduct(StockStoreProduct data);

        void showCartsp(StockStoreProduct data);

        void showStoreBuyData(Goodsdetail data);

        void showAddressStatu(Boolean data);

        void showAddressDatas(ArrayList<Address> data);

        void showJDdelivery(Goodsdetail.JdextraBean data);

        void showSeckillRemind(String data);
    }

    interface Model extends IModel {

        /**
         * getNewcomerAreaGoodsdetail and getCheckJDdelivery take a single id string rather than a
         * parameter map, and getAddressDatas takes no argument at all.
         */
        Observable getNewcomerAreaGoodsdetail(String goodsId);

        Observable getSeckillRemind(HashMap<String, String> params);

        Observable getAddressDatas();

        Observable editAddress(HashMap<String, String> params);

        Observable getCheckJDdelivery(String propertyId);
    }
}
