/*
 * Contract for the agent list. The model takes request parameters and emits an ArrayList of Agent,
 * which the view receives in showAgentList.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Agent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 进货商城入口: the agents (suppliers) whose mall the shop can enter.
 */
public interface EnterStoreContract {
    interface View extends IView {

        void showAgentList(ArrayList<Agent> list);
    }

    interface Model extends IModel {

        Observable<ArrayList<Agent>> getAgentList(HashMap<String, String> params);
    }
}
