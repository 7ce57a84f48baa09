package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmeno.clb.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * 微信: a title bar only (its binding binds the back image and the title, and routes no click); the back image closes it.
 */
public class WeiXinActivity extends BaseActivity<IPresenter> {
    ImageView navBack;
    TextView navTvTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wei_xin;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTvTitle.setText("微信");
        navBack.setOnClickListener(v -> finish());
    }
}
