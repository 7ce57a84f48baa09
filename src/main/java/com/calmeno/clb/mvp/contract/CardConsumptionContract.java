package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.CardConsumption;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Card consumption records, paged: a refresh reads from the start, a load-more from the rows already shown.
 */
public interface CardConsumptionContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void startLoadMore();

        void endLoadMore();

        void renderDataResult(CardConsumption data);

        /** The card whose uses are listed, null for all the shop's cards. */
        String cardId();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<CardConsumption> getConsumptionList(HashMap map);
    }
}
