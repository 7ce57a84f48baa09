package com.jess.arms.mvp;

import android.content.Intent;

/**
 * Stand-in for MVPArms' IView (com.jess.arms.mvp): the view side of a contract. Activities and
 * fragments implement it through their Contract.View.
 */
public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(String message);

    default void launchActivity(Intent intent) {
    }

    default void killMyself() {
    }
}
