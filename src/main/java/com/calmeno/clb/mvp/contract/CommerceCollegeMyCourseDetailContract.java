package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * 课程详情: one course of the business school, its video and its parts.
 */
public interface CommerceCollegeMyCourseDetailContract {
    interface View extends IView {

        void showCourseDetail(String json);
    }

    interface Model extends IModel {

        Observable<String> getCourseDetail(HashMap<String, String> params);
    }
}
