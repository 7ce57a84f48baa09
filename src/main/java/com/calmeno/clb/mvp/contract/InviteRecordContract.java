/*
 * Shows invite record counts: one model request takes a raw HashMap, and its untyped Observable
 * carries the InviteRecordCount list that the view receives.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.InviteRecordCount;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface InviteRecordContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getInviteRecordCountResult(List<InviteRecordCount> inviteRecordCounts);
    }

    //使用IModel接口来实现统一的Model层
    interface Model extends IModel {
        Observable getInviteRecordCount(HashMap params);
    }
}
