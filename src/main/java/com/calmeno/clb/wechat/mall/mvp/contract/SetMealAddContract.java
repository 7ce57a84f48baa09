package com.calmeno.clb.wechat.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Contract for creating or editing a set meal (act add_gift or edit_gift in params).
 */
public interface SetMealAddContract {
    interface View extends IView {
        void addSetMealResult(Boolean isSuccess);
    }

    interface Model extends IModel {
        Observable<Boolean> addSetMeal(HashMap<String, Object> params);
    }
}
