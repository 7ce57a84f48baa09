/*
 * The model returns an untyped Observable for the award list, so its element type is not fixed
 * here; the view receives an ArrayList of MineAward.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MineAward;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Contract of 我的奖品: the invitation prizes the shop has won.
 */
public interface InviteAwardContract {
    interface View extends IView {

        void showAwardList(ArrayList<MineAward> list);
    }

    interface Model extends IModel {

        Observable getAwardList(HashMap<String, String> params);
    }
}
