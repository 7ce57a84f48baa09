package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms' IPresenter (com.jess.arms.mvp).
 */
public interface IPresenter {

    void onStart();

    /**
     * Called when the view that holds the presenter is destroyed.
     */
    void onDestroy();
}
