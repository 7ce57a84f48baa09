package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms' IModel (com.jess.arms.mvp): the model side of a contract.
 */
public interface IModel {

    /**
     * Called by the presenter when it is destroyed.
     */
    void onDestroy();
}
