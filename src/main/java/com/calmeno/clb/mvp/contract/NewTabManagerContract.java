/*
 * Pairs a manager-list fetch and a delete with two View callbacks. Both Model calls take
 * string-to-string parameter maps and return raw Observables. The View receives the list as a
 * String and the delete's outcome as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface NewTabManagerContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        void showManagerListData(String data);

        void showDeleteManagerState(Boolean isSuccess);
    }

    interface Model extends IModel {

        Observable getManagerList(HashMap<String, String> params);

        Observable deleteManager(HashMap<String, String> params);
    }
}
