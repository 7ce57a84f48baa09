package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 开卡/充值: opens a discount card for a member, or recharges one the member holds; the clerks to pick
 * the salesperson from come with it.
 */
public interface AddMemberCardContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showManagerList(String data);

        void showSaveCardState(Boolean state);

        /** The member (get_user_by_id) whose card is recharged, where the screen picks the member. */
        default void showMember(String data) {
        }
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<String> getManagerList(HashMap<String, String> map);

        Observable<Boolean> saveCard(HashMap<String, String> map);

        Observable<String> getMember(HashMap<String, String> map);
    }
}
