package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment that loads lazily in a pager: onFirstUserVisible runs the first time the page is both
 * created and shown to the user, onUserVisible each later time it is shown again, and
 * onUserInvisible when it is left.
 */
public abstract class LazyFragment extends Fragment {
    private boolean isPrepared;
    private boolean isFirstVisible = true;
    private boolean isVisibleToUser;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            changeVisibility(isVisibleToUser);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            changeVisibility(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            changeVisibility(false);
        }
    }

    private void changeVisibility(boolean visible) {
        if (!isPrepared || visible == isVisibleToUser) {
            return;
        }
        isVisibleToUser = visible;
        if (visible) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFirstUserVisible();
            } else {
                onUserVisible();
            }
        } else {
            onUserInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        isVisibleToUser = false;
    }

    /**
     * The first time the page is shown: load its data here.
     */
    protected void onFirstUserVisible() {
    }

    /**
     * Each later time the page is shown.
     */
    protected void onUserVisible() {
    }

    /**
     * The page was left.
     */
    protected void onUserInvisible() {
    }
}
