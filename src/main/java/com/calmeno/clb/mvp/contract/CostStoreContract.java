package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Agent;

import java.util.ArrayList;

/**
 * 进货商城: the shell of the mall's four pages; each page loads its own data.
 */
public interface CostStoreContract {
    interface View extends IView {

        void showAgentList(ArrayList<Agent> agentList);
    }

    interface Model extends IModel {
    }
}
