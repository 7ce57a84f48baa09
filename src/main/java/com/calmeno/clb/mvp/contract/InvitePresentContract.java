/*
 * Drives an invitation reward page. Three requests, each taking a raw HashMap and returning an
 * untyped Observable, supply the invite record counts, the lottery list and the share data. These
 * reach the view as a List of InviteRecordCount, an ArrayList of LotteryListBean and a ShareBean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.InviteRecordCount;
import com.calmeno.clb.mvp.model.entity.LotteryListBean;
import com.calmeno.clb.mvp.model.entity.ShareBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
public interface InvitePresentContract {
    interface View extends IView {
        void getInviteRecordCountResult(List<InviteRecordCount> inviteRecordCounts);

        void getLotteryListResult(ArrayList<LotteryListBean> lotteryListBeans);

        void getShareDataResult(ShareBean shareBean);
    }

    //使用IModel接口来实现统一的Model层
    interface Model extends IModel {
        Observable getLotteryList(HashMap params);

        Observable getInviteRecordCount(HashMap params);

        Observable getShareData(HashMap params);
    }
}
