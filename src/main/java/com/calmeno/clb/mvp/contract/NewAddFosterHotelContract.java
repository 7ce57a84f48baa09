/*
 * Adds or edits a foster hotel record. Six model requests, each taking a raw HashMap and returning
 * an untyped Observable, cover the manager list, members, user info, add, edit and foster type
 * data. Five of them reach the view as strings, and the type data arrives as a List of
 * NewFosterListTypeData.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface NewAddFosterHotelContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showManagerList(String str);

        void showMemberList(String str);

        void showUserInfoData(String str);

        void showAddFosterHotel(String strAdd);

        void showEditFosterHotel(String strGet);
        void showFosterInfo(List<NewFosterListTypeData> newFosterListTypeDatas);
    }

    //使用IModel接口来实现统一的Model层
    interface Model extends IModel {
        Observable getManagerList(HashMap params);

        Observable getMemberList(HashMap params);

        Observable getUserInfo(HashMap params);

        Observable getAddFosterHotel(HashMap params);

        Observable getEditFosterHotel(HashMap params);
        Observable getFosterInfo(HashMap params);
    }
}
