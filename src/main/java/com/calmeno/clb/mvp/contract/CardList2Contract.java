package com.calmeno.clb.mvp.contract;

import com.calmeno.clb.mvp.model.entity.CardList2;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;

/**
 * 会员卡列表: the cards that one member holds, a page at a time.
 */
public interface CardList2Contract {
    interface View extends IView {
        void showData(ArrayList<CardList2> list);
    }

    interface Model extends IModel {
        Observable<ArrayList<CardList2>> getData(HashMap<String, String> map);
    }
}
