package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Contract of the seckill (限时秒杀) screen: its time slots, the goods of a slot, the reminder and
 * the goods detail that the buy popup reads.
 */
public interface StoreSeckillContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showSeckillList(String data);

        void showSeckillDetail(String data);

        void showSeckillRemind(String data, int position);

        void showStoreBuyData(Goodsdetail data);
    }

    interface Model extends IModel {

        Observable getSeckillList(HashMap hashMap);

        Observable getSeckillDetail(HashMap hashMap);

        Observable getSeckillRemind(HashMap hashMap);

        Observable getNewcomerAreaGoodsdetail(String goodId);
    }
}
