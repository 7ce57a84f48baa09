/*
 * Pairs reading a configuration, emitted as a String for showConfigInfo, with saving one, whose
 * Boolean outcome matches showSysConfigInfoState. Both Model calls take a string-to-string
 * parameter map.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface NewTabSysConfigEditContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showConfigInfo(String configInfo);

        void showSysConfigInfoState(Boolean aBoolean);
    }

    interface Model extends IModel {

        Observable<String> getConfigInfo(HashMap<String, String> map);

        Observable<Boolean> editSysConfigInfo(HashMap<String, String> map);
    }
}
