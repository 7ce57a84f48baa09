package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * 商学院首页: the school's courses, all or those matching a search.
 */
public interface CommerceCollegeContract {
    interface View extends IView {

        void showCourseList(String json);

        void showLiveList(String json);
    }

    interface Model extends IModel {

        Observable<String> getCourseList(HashMap<String, String> params);
    }
}
