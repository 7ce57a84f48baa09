package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MemberCodeEntity;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Member detail (info tab and pets tab): the member's record, WeChat unbinding, sending the card activation, the member code, the member's pets.
 */
public interface NewMenberDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showUserInfoData(String data);

        void setUnbindWXResult(boolean data);

        void setActivationCodeResult(boolean data);

        void getMemberCodeResult(MemberCodeEntity data);

        /**
         * The pets tab overrides these; the info tab and the screen leave them empty.
         */
        default void showPetListData(String data) {
        }

        default void showDeletePetState(Boolean state) {
        }
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<String> getUserInfo(HashMap map);

        Observable<Boolean> unbindWX(HashMap map);

        Observable<Boolean> sendActivationCode(HashMap map);

        Observable<MemberCodeEntity> getMemberCode(HashMap map);

        Observable<String> getPetList(HashMap map);

        Observable<Boolean> deletePet(HashMap map);
    }
}
