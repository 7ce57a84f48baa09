package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 套餐组合列表: lists the combos (act package_activity_list) and deletes one (act delete_package_activity).
 */
public interface NewActivityPackageListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /** The list page as JSON (empty when the server has none). */
        void showPackageActivityList(String data);

        /** The delete answer as JSON; empty when nothing was deleted. */
        void showDeletePackageActivity(String data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<String> getPackageActivityList(HashMap<String, String> map);

        Observable<String> getDeletePackageActivity(HashMap<String, String> map);
    }
}
