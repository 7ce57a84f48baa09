package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MemberCodeEntity;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Add or edit a member: the save hands the saved member's JSON text to the View, the code lookup
 * a generated member code.
 */
public interface AddNewMenbersContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showMenberDataState(String data);

        void getMemberCodeResult(MemberCodeEntity data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<String> saveMenberData(HashMap<String, String> map);

        Observable<MemberCodeEntity> getMemberCode(HashMap<String, Object> map);
    }
}
