package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calmeno.clb.R;
import com.jess.arms.mvp.IPresenter;

/**
 * Base list screen (refreshable RecyclerView with paging, search panel and empty view) of the
 * older settings lists. The list logic is BaseLoadOutStorageActivity's; its layout adds the title
 * bar with two right-hand actions (nav_right_text1 search, nav_right_text2).
 */
public abstract class BaseRRCActivity<P extends IPresenter> extends BaseLoadOutStorageActivity<P> {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_base_recyclerview;
    }
}
