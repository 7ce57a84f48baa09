package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * 会员营销: the members to reach (card_valid_list, balance_list, member_loss_list), the batch screens that send them
 * one SMS (add_group_sms) and the group SMS records (group_sms_list, delete_group_sms).
 */
public interface NewGroupSMSContract {
    interface View extends IView {
        /** A list's rows as JSON ("" when the server has none). */
        void showRecords(String data);

        /** The answer of a send or a delete as JSON. */
        void showDone(String data);
    }

    interface Model extends IModel {
        Observable<String> post(HashMap<String, String> map);
    }
}
